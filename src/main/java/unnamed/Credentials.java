package unnamed;

/**
 * SOCKS5 user name and password authentication.
 */
public class Credentials implements SessionOption {
	private final String user;
	private final String password;

	public Credentials(String user, String password) {
		this.user = user;
		this.password = password;
	}

	public String getUser() {
		return user;
	}

	public String getPassword() {
		return password;
	}
}
