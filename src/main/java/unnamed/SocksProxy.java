package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * A SOCKS proxy: protocol version (4 or 5), address and port of the proxy server, and the hosts
 * reached directly.
 */
public class SocksProxy {
	int type;
	InetAddress address;
	int port;
	AddressFilter addressFilter = new AddressFilter();

	SocksProxy(int type, String host, int port) throws UnknownHostException {
		this.type = type;
		this.address = InetAddress.getByName(host);
		this.port = port;
	}
}
