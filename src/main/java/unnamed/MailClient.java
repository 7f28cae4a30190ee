package unnamed;

import java.util.Properties;

/**
 * The client that mails with the shared settings (MailService.getMailClient). sendSettings hands it
 * the settings as they were just saved; what it sends with them is not in the sources.
 */
public class MailClient {
    final MailSettings sharedData;
    Properties settings = new Properties();

    MailClient(MailSettings sharedData) {
        this.sharedData = sharedData;
    }

    public void sendSettings() {
        settings = sharedData.toProperties();
    }
}
