package unnamed;

import java.util.Properties;

/**
 * The mail settings the application shares (MailSettingsPanel): the account, its password in
 * encrypted form, the SMTP and IMAP servers, SSL, and whether the mail log is on.
 */
public class MailSettings {
    String username = "";
    String password = "";
    String host = "";
    int smtpPort;
    String imapHost = "";
    int imapPort;
    boolean ssl;
    boolean logEnabled;

    void load(Properties p) {
        username = p.getProperty("username", "");
        password = p.getProperty("password", "");
        host = p.getProperty("host", "");
        smtpPort = Integer.parseInt(p.getProperty("smtpPort", "0"));
        imapHost = p.getProperty("imapHost", "");
        imapPort = Integer.parseInt(p.getProperty("imapPort", "0"));
        ssl = Boolean.parseBoolean(p.getProperty("ssl"));
        logEnabled = Boolean.parseBoolean(p.getProperty("logEnabled"));
    }

    Properties toProperties() {
        Properties p = new Properties();
        p.setProperty("username", username);
        p.setProperty("password", password);
        p.setProperty("host", host);
        p.setProperty("smtpPort", Integer.toString(smtpPort));
        p.setProperty("imapHost", imapHost);
        p.setProperty("imapPort", Integer.toString(imapPort));
        p.setProperty("ssl", Boolean.toString(ssl));
        p.setProperty("logEnabled", Boolean.toString(logEnabled));
        return p;
    }

    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }

    /** The password in plain text, for signing in to the servers. */
    public String getDecryptedPassword() {
        return password.isEmpty() ? "" : EncrypterDecrypter.decrypt(password);
    }

    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public int getSmtpPort() { return smtpPort; }
    public void setSmtpPort(int smtpPort) { this.smtpPort = smtpPort; }
    public String getImapHost() { return imapHost; }
    public void setImapHost(String imapHost) { this.imapHost = imapHost; }
    public int getImapPort() { return imapPort; }
    public void setImapPort(int imapPort) { this.imapPort = imapPort; }
    public boolean isSSL() { return ssl; }
    public void setSSL(boolean ssl) { this.ssl = ssl; }
    public boolean isLogEnabled() { return logEnabled; }
    public void setLogEnabled(boolean logEnabled) { this.logEnabled = logEnabled; }
}
