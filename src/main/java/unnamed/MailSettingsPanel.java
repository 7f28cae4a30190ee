package unnamed;

import com.StyledButton;
import com.TimeUtil;
import com.sun.mail.imap.IMAPStore;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import net.miginfocom.swing.MigLayout;

public class MailSettingsPanel
  extends AbstractPanel
{
  SettingsWindow settings;
  JTextField userField;
  JTextField hostField;
  JTextField portField;
  JTextField imapHostField;
  JPasswordField passwordField;
  JCheckBox sslCheckBox;
  JTextField imapPortField;
  JButton testButton;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;
  private static final long[] encodedInts;
  private static final Integer[] decodedInts;

  // start offsets for decodeString, chosen by the low byte of the first masked character
  private static final int[] STRING_KEY_TABLE = {
    125, 94, 136, 251, 176, 149, 127, 206, 139, 119,
    87, 110, 182, 21, 64, 205, 187, 186, 39, 140,
    0, 3, 216, 13, 178, 116, 74, 7, 193, 17,
    103, 192, 153, 196, 84, 115, 137, 105, 60, 111,
    11, 135, 101, 104, 78, 82, 194, 4, 77, 38,
    144, 130, 188, 112, 207, 91, 19, 50, 151, 250,
    203, 133, 201, 37, 189, 233, 227, 220, 221, 166,
    134, 73, 42, 163, 126, 102, 109, 27, 107, 222,
    121, 128, 160, 85, 28, 86, 161, 83, 191, 62,
    45, 224, 249, 159, 236, 171, 143, 10, 253, 252,
    95, 131, 248, 59, 239, 177, 228, 169, 157, 147,
    225, 219, 142, 208, 114, 40, 69, 238, 53, 58,
    198, 34, 223, 32, 173, 57, 47, 14, 122, 197,
    26, 65, 214, 92, 98, 5, 202, 1, 16, 24,
    123, 100, 217, 247, 56, 90, 213, 244, 120, 63,
    172, 113, 55, 132, 181, 75, 231, 70, 6, 150,
    138, 22, 154, 23, 200, 51, 43, 93, 230, 99,
    164, 226, 246, 141, 124, 20, 218, 155, 254, 66,
    88, 12, 175, 245, 199, 68, 41, 204, 89, 36,
    49, 61, 35, 152, 18, 195, 156, 168, 210, 15,
    48, 9, 46, 97, 215, 190, 179, 72, 232, 146,
    76, 158, 2, 211, 241, 96, 106, 44, 184, 52,
    255, 145, 209, 148, 234, 79, 8, 29, 54, 212,
    185, 243, 229, 108, 242, 129, 240, 80, 117, 118,
    33, 167, 170, 162, 25, 174, 180, 31, 30, 237,
    235, 183, 71, 81, 67, 165
  };

  // string and number constants are stored masked and unpacked once when the class loads
  static {
    try {
      String[] decoded = new String[53];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0007';
      int position = -1;
      int key = 36;
      boolean lastPart = false;
      int[] masks = {23, 109, 33, 96, 94, 47, 3};
      while (true) {
        position++;
        char[] chars = packed.substring(position, position + chunkLength).toCharArray();
        int index = 0;
        do {
          chars[index] = (char) (chars[index] ^ (key ^ masks[index % 7]));
          index++;
        } while (index < chars.length);
        decoded[count++] = new String(chars).intern();
        if ((position += chunkLength) < packedLength) {
          chunkLength = packed.charAt(position);
          continue;
        }
        if (lastPart) {
          break;
        }
        packed = "";
        packedLength = "".length();
        chunkLength = '\u0014';
        position = -1;
        key = 13;
        lastPart = true;
      }
      encodedStrings = decoded;
      decodedStrings = new String[53];

      long valueMask = 3070877718003022592L;
      long[] values = new long[9];
      int valueCount = 0;
      String packedValues = "";
      int packedValuesLength = "".length();
      int offset = 0;
      boolean lastValuePart = false;
      while (true) {
        int start = offset;
        offset += 8;
        byte[] bytes = packedValues.substring(start, offset).getBytes("");
        long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
        values[valueCount++] = value ^ valueMask;
        if (offset >= packedValuesLength) {
          if (lastValuePart) {
            break;
          }
          packedValues = "";
          packedValuesLength = "".length();
          offset = 0;
          lastValuePart = true;
        }
      }
      encodedInts = values;
      decodedInts = new Integer[9];
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  public MailSettingsPanel(SettingsWindow settings)
  {
    this.settings = settings;
    setLayout(new MigLayout("", decodeString(17851, 3696), ""));
    setBorder(BorderFactory.createTitledBorder(decodeString(17818, 1268)));
    MailSettings sharedData = MailService.getDefaultCode().getSharedData();
    String labelConstraint = new String(decodeString(17810, 7941));
    String fieldConstraint = new String(decodeString(17837, -23716));
    
    JPanel userNamePanel = new JPanel(new MigLayout(decodeString(17819, 30940)));
    userNamePanel.add(new JLabel(decodeString(17848, -23622)), labelConstraint);
    userField = new JTextField();
    SwingUtil.decorate(userField);
    userNamePanel.add(userField, fieldConstraint);
    add(userNamePanel, decodeString(17807, 28024));
    
    JPanel passwordPanel = new JPanel(new MigLayout(decodeString(17813, -21503)));
    passwordPanel.add(new JLabel(decodeString(17811, -13061)), labelConstraint);
    passwordField = new JPasswordField();
    SwingUtil.decorate(passwordField);
    passwordPanel.add(passwordField, fieldConstraint);
    add(passwordPanel, decodeString(17832, -21866));
    
    JPanel hostPanel = new JPanel(new MigLayout(decodeString(17813, -21503)));
    hostPanel.add(new JLabel(decodeString(17853, 20565)), labelConstraint);
    hostField = new JTextField();
    SwingUtil.decorate(hostField);
    hostPanel.add(hostField, fieldConstraint);
    add(hostPanel, decodeString(17832, -21866));
    
    JPanel portPanel = new JPanel(new MigLayout(decodeString(17813, -21503)));
    portPanel.add(new JLabel(decodeString(17825, 9678)), labelConstraint);
    portField = new JTextField();
    SwingUtil.decorate(portField);
    portPanel.add(portField, fieldConstraint);
    add(portPanel, decodeString(17832, -21866));
    
    JPanel imapHostPanel = new JPanel(new MigLayout(decodeString(17813, -21503)));
    imapHostPanel.add(new JLabel(decodeString(17835, -6249)), labelConstraint);
    imapHostField = new JTextField();
    SwingUtil.decorate(imapHostField);
    imapHostPanel.add(imapHostField, fieldConstraint);
    add(imapHostPanel, decodeString(17832, -21866));
    
    JPanel imapPortPanel = new JPanel(new MigLayout(decodeString(17813, -21503)));
    imapPortPanel.add(new JLabel(decodeString(17809, -10276)), labelConstraint);
    imapPortField = new JTextField();
    SwingUtil.decorate(imapPortField);
    imapPortPanel.add(imapPortField, fieldConstraint);
    add(imapPortPanel, decodeString(17832, -21866));
    

    JPanel checkBoxPanel = new JPanel(new MigLayout(decodeString(17813, -21503)));
    checkBoxPanel.add(new JLabel(""), labelConstraint);
    sslCheckBox = new JCheckBox(decodeString(17847, -13090), sharedData.isSSL());
    sslCheckBox.setEnabled(false);
    checkBoxPanel.add(new JLabel(decodeString(17812, -26164)));
    add(checkBoxPanel, decodeString(17832, -21866));
    
    final JCheckBox logCB = new JCheckBox(decodeString(17826, 29236), MailService.getDefaultCode().getSharedData().isLogEnabled());
    add(logCB, decodeString(17836, 24691));
    logCB.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        MailService.getDefaultCode().getSharedData().setLogEnabled(logCB.isSelected());
      }
    });
    add(new JPanel(), decodeString(17828, -2541));
    
    JPanel buttonPanel = new JPanel(new MigLayout(decodeString(17813, -21503)));
    
    StyledButton outputToLog = new StyledButton(decodeString(17823, 12213));
    outputToLog.setMargin(0, 0, 0, 0);
    outputToLog.setUnderlined(true);
    outputToLog.setForeground(new Color(decodeInt(18899, 5256273973565028101L), decodeInt(13034, 3358854877969091640L), decodeInt(15317, 5253699333433722117L)));
    outputToLog.setHoverColor(new Color(decodeInt(6015, 2945133168302926250L), decodeInt(15788, 84115636821328763L), decodeInt(19372, 9091617730926409078L)));
    outputToLog.setCursor(new Cursor(decodeInt(17819, 3655032129515486024L)));
    if (MailService.isDebugMode())
      passwordPanel.add(outputToLog);
    outputToLog.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        MailSettingsPanel.this.settings.getLog().clear();
      }
    });
    buttonPanel.add(outputToLog);
    testButton = new JButton(decodeString(17821, 28407));
    buttonPanel.add(testButton, decodeString(17841, 28667));
    testButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        MailSettingsPanel.this.sendTestMail();
      }
    });
    
    JButton saveButton = new JButton(decodeString(17840, 10798));
    buttonPanel.add(saveButton, decodeString(17822, -17732));
    add(buttonPanel, decodeString(17816, -7170));
    saveButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) {
        MailSettingsPanel.this.saveSettings();
      }
    });
    loadFields();
  }
  
  void sendTestMail()
  {
    testButton.setEnabled(false);
    try
    {
      saveSettings();
      MessageLog log = settings.getLog();
      MailSettings shared = MailService.getDefaultCode().getSharedData();
      Properties smtpProperties = System.getProperties();
      
      smtpProperties.setProperty(decodeString(17838, -18338), shared.getHost());
      smtpProperties.setProperty(decodeString(17833, -11859), shared.getSmtpPort() + "");
      smtpProperties.put(decodeString(17817, -27458), decodeInt(22399, 3375242510498785710L));
      smtpProperties.setProperty(decodeString(17805, 25963), decodeString(17831, -24643));
      smtpProperties.setProperty(decodeString(17852, 18134), decodeString(17845, 16393));
      smtpProperties.setProperty(decodeString(17806, -19656), decodeString(17814, 6088));
      smtpProperties.setProperty(decodeString(17815, -24585), decodeString(17846, -22240));
      smtpProperties.setProperty(decodeString(17854, 16951), shared.getImapHost());
      smtpProperties.put(decodeString(17844, 16796), shared.getImapPort());
      smtpProperties.put(decodeString(17843, 20490), decodeInt(2563, 2027638504815441111L));
      smtpProperties.put(decodeString(17842, -8579), decodeString(17814, 6088));
      smtpProperties.put(decodeString(17839, 20255), decodeString(17829, 14745));
      smtpProperties.setProperty(decodeString(17808, -9488), decodeString(17814, 6088));
      final String userName = shared.getUsername();
      final String password = shared.getDecryptedPassword();
      Session session = Session.getInstance(smtpProperties);
      log.append(decodeString(17801, -22318));
      try {
        IMAPStore store = (IMAPStore)session.getStore(decodeString(17824, -17597));
        store.connect(userName, password);
        store.close();
        log.append(decodeString(17830, -18952));
      } catch (Exception ex) {
        ex.printStackTrace();
        log.append(decodeString(17820, -20516) + ex);
        return;
      }
      log.append(decodeString(17849, -30037));
      
      session = Session.getInstance(smtpProperties, new Authenticator()
      {
        protected PasswordAuthentication getPasswordAuthentication() {
          return new PasswordAuthentication(userName, password);
        }
      });
      MimeMessage message = new MimeMessage(session);
      try {
        message.setFrom(new InternetAddress(shared.getUsername()));
        message.setSubject(decodeString(17804, -13756) + TimeUtil.format(System.currentTimeMillis()));
        message.setRecipient(Message.RecipientType.TO, new InternetAddress(shared.getUsername()));
        message.setText(decodeString(17834, -21903));
        message.saveChanges();
        Transport.send(message);
        log.append(decodeString(17855, 27837));
      } catch (MessagingException mex) {
        mex.printStackTrace();
        log.append(decodeString(17850, -2193) + mex);
      }
    } finally {
      testButton.setEnabled(true);
    }
  }
  
  void loadFields() {
    MailSettings shared = MailService.getDefaultCode().getSharedData();
    userField.setText(shared.getUsername());
    passwordField.setText(shared.getPassword());
    hostField.setText(shared.getHost());
    if (shared.getSmtpPort() > 0) portField.setText("" + shared.getSmtpPort());
    imapHostField.setText(shared.getImapHost());
    if (shared.getImapPort() > 0) imapPortField.setText(shared.getImapPort() + "");
    sslCheckBox.setSelected(shared.isSSL());
  }
  
  void saveSettings() {
    revealPassword(passwordField, MailService.getDefaultCode().getSharedData());
    MailSettings shared = MailService.getDefaultCode().getSharedData();
    try {
      shared.setSmtpPort(Integer.parseInt(portField.getText()));
      shared.setImapPort(Integer.parseInt(imapPortField.getText()));
    } catch (Exception localException) {
      JOptionPane.showMessageDialog(this, decodeString(17827, 14647));
    }
    shared.setUsername(userField.getText().trim());
    shared.setPassword(new String(passwordField.getPassword()));
    shared.setHost(hostField.getText().trim());
    shared.setImapHost(imapHostField.getText().trim());
    shared.setSSL(sslCheckBox.isSelected());
    MailService.getDefaultCode().persistSettings();
    MailService.getDefaultCode().getMailClient().sendSettings();
  }
  
  // a newly typed password is replaced by its encrypted form; an empty or unchanged field is left alone
  public static void revealPassword(JPasswordField field, MailSettings shared) {
    String PASSWORD_CHARS = new String(field.getPassword());
    if (PASSWORD_CHARS.equals("")) {
      return;
    }
    String UNCRYPTED_PASSWORD = shared == null ? "" : shared.getPassword();
    if (PASSWORD_CHARS.equals(UNCRYPTED_PASSWORD)) {
      return;
    }
    UNCRYPTED_PASSWORD = "";

    try
    {
      UNCRYPTED_PASSWORD = EncrypterDecrypter.encrypt(PASSWORD_CHARS);
    } catch (Exception e) {
      e.printStackTrace();
    }
    field.setText(UNCRYPTED_PASSWORD);
  }
  
  @Override
  public void unbindModel(Settings4 model) {}
  
  @Override
  public PageCheckResult getModel()
  {
    return null;
  }
  
  @Override
  public void bindModel(Settings4 model) {}

  private static String decodeString(int id, int key) {
    int index = (id ^ 0x45bd) & 0xffff;
    if (decodedStrings[index] == null) {
      char[] chars = encodedStrings[index].toCharArray();
      int start = STRING_KEY_TABLE[chars[0] & 0xff];
      int evenKey = (key & 0xff) - start;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((key & 0xffff) >>> 8) - start;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }

  private static int decodeInt(int id, long key) {
    int index = id ^ (int) (key & 0x7fffL) ^ 0x3ed2;
    if (decodedInts[index] == null) {
      decodedInts[index] = (int) (encodedInts[index] ^ key);
    }
    return decodedInts[index];
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
