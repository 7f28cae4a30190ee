package unnamed;

/**
 * Time of the last transfer of a relayed connection, shared by its two pumps.
 */
public class TransferClock {
	private volatile long last = System.currentTimeMillis();

	void touch() {
		this.last = System.currentTimeMillis();
	}

	long idleMillis() {
		return System.currentTimeMillis() - this.last;
	}
}
