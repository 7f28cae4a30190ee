package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A communication port whose received bytes are read from a stream.
 */
public abstract class StreamPort {
	public abstract InputStream getInputStream() throws IOException;
}
