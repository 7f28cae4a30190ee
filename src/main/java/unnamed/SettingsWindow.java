package unnamed;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/** The window of the mail settings page (MailSettingsPanel), with the log of its tests. */
public class SettingsWindow extends JFrame {
    final MessageLog log = new MessageLog();

    public SettingsWindow() {
        getContentPane().add(new JScrollPane(log));
    }

    public MessageLog getLog() {
        return log;
    }
}
