package unnamed;

/** A frame read from a ZModem stream. */
public abstract class ZmodemFrame {
}
