package unnamed;

/**
 * A SOCKS5 authentication method of a proxy session.
 */
public interface SessionOption {
}
