package org.icmp4j;

/**
 * Stand-in for the echo-reply record of the icmp4j library, which no registry serves; written
 * from its callers, with their member names. It holds one echo: send time (taken when the record
 * is made), the time the reply was handled, round-trip time, responding host, TTL, sequence and
 * attempt numbers, and whether the echo succeeded. The echo itself is sent by the program's pinger.
 */
public class j {
	private final long sentAt = System.currentTimeMillis();
	private long handledAt;
	private int rtt = -1;
	private String host;
	private int ttl;
	private int sequence;
	private int attempt;
	private boolean success;

	/** Time the request was sent. */
	public long R() {
		return sentAt;
	}

	/** Sets the time the reply was handled. */
	public void i(long time) {
		handledAt = time;
	}

	public long q_4() {
		return handledAt;
	}

	/** Sets the round-trip time in milliseconds. */
	public void w(int millis) {
		rtt = millis;
	}

	/** Round-trip time in milliseconds; negative when no reply came. */
	public int r() {
		return rtt;
	}

	/** Sets the address of the host that answered. */
	public void S(String address) {
		host = address;
	}

	public String A() {
		return host;
	}

	/** Sets the time-to-live of the reply. */
	public void q(int value) {
		ttl = value;
	}

	public int H() {
		return ttl;
	}

	/** Sets the sequence number of the echo. */
	public void a(int value) {
		sequence = value;
	}

	/** Sets the number of attempts made for this echo. */
	public void n(int value) {
		attempt = value;
	}

	public void v(boolean value) {
		success = value;
	}

	public boolean q() {
		return success;
	}
}
