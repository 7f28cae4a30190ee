package unnamed;

/** Receiver of the lines Archive writes while it walks a remote folder. */
public interface LogSink {
    void log(String line);
}
