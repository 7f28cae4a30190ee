/*
 * Adds nothing to StyledButton; its one constructor passes the string to the superclass.
 */
package unnamed;

import com.StyledButton;

public class MessageException extends StyledButton {
    public MessageException(String string) {
        super(string);
    }
}
