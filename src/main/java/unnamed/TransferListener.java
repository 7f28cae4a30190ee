package unnamed;

/** Listener of a transfer: a file's start with its name and length, its progress, and its end. */
public interface TransferListener {
    void initialize(int id, String name, long length);

    void invokeWithArgs(int id, long offset, int value);

    void invokeNoArgs(int id);
}
