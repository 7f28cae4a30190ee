package unnamed;

import com.ReadOnlyArea;

/** The log a settings window shows of what a mail test did (MailSettingsPanel). */
public class MessageLog extends ReadOnlyArea {
    public void clear() {
        setText("");
    }
}
