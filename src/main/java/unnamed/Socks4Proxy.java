package unnamed;

import java.net.UnknownHostException;

/**
 * A SOCKS4 proxy with the user name it sends.
 */
public class Socks4Proxy extends SocksProxy {
	String user;

	public Socks4Proxy(String host, int port, String user) throws UnknownHostException {
		super(4, host, port);
		this.user = user;
	}
}
