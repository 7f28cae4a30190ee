/*
 * SocketException that carries a second string, the detail, alongside its message, read back
 * through getDetail.
 */
package unnamed;

import java.net.SocketException;

public class DetailedSocketException extends SocketException
{
    private String detail;
    
    public DetailedSocketException(final String message, final String detail) {
        super(message);
        this.detail = detail;
    }
    
    public String getDetail() {
        return this.detail;
    }
}
