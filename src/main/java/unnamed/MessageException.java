package unnamed;

import com.ArrayUtil;

public class MessageException extends ArrayUtil {
    public MessageException(String string) {
        super(string);
    }
}
