package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/** The session frames that are open, by session id. */
public class FrameRegistry {

    private final Map<String, JFrame> frames = new HashMap<>();

    public void register(String id, JFrame frame) {
        frames.put(id, frame);
    }

    public void unregister(String id) {
        frames.remove(id);
    }
}
