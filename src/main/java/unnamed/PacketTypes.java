package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Message types of PacketDecoder that carry a frame length. Which types they are is among the constants
 * the sources hide; PacketDecoder's own empty table stops it first.
 */
final class PacketTypes {
    private PacketTypes() {
    }

    static final Set<Integer> variableLengthTypes = new HashSet<>();
}
