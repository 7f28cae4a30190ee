package unnamed;

import java.io.IOException;

/** A source that loads its next item on request. */
public abstract class ItemSource {

	public abstract Object load() throws IOException;
}
