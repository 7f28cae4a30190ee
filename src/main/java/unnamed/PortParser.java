package unnamed;

/** Reads a port number typed into a form. */
class PortParser {

    /** @throws NumberFormatException if the text is no number in 1..65535 */
    static int getPort(String text) {
        int port = Integer.parseInt(text.trim());
        if (port < 1 || port > 65535) {
            throw new NumberFormatException("port out of range: " + port);
        }
        return port;
    }
}
