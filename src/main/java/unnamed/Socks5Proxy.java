package unnamed;

import java.net.UnknownHostException;
import java.util.HashMap;

/**
 * A SOCKS5 proxy with its authentication methods by method number; method 0 (none) is offered
 * until it is removed.
 */
public class Socks5Proxy extends SocksProxy {
	private static final SessionOption NO_AUTHENTICATION = new SessionOption() {
	};

	private final HashMap<Integer, SessionOption> options = new HashMap<>();

	public Socks5Proxy(String host, int port) throws UnknownHostException {
		super(5, host, port);
		options.put(0, NO_AUTHENTICATION);
	}

	public SessionOption getOption(int method) {
		return options.get(method);
	}

	public void setOption(int method, SessionOption option) {
		if (option == null) {
			options.remove(method);
		} else {
			options.put(method, option);
		}
	}
}
