package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The application's mail side (MailSettingsPanel): the shared mail settings, kept in the file named by
 * the system property "mail.settings.file" (default ~/.mail-settings.properties), and the mail client
 * that works with them. The system property "debug" set to true turns on its debug mode.
 */
public class MailService {
    private static MailService defaultCode;

    final File file;
    final MailSettings sharedData = new MailSettings();
    final MailClient mailClient = new MailClient(sharedData);

    MailService(File file) {
        this.file = file;
    }

    public static synchronized MailService getDefaultCode() {
        if (defaultCode == null) {
            defaultCode = new MailService(new File(System.getProperty("mail.settings.file",
                    new File(System.getProperty("user.home"), ".mail-settings.properties").getPath())));
            defaultCode.loadSettings();
        }
        return defaultCode;
    }

    public static boolean isDebugMode() {
        return Boolean.getBoolean("debug");
    }

    public MailSettings getSharedData() {
        return sharedData;
    }

    public MailClient getMailClient() {
        return mailClient;
    }

    void loadSettings() {
        if (!file.isFile()) {
            return;
        }
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
        sharedData.load(p);
    }

    public void persistSettings() {
        try (OutputStream out = new FileOutputStream(file)) {
            sharedData.toProperties().store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }
}
