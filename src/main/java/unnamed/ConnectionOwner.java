package unnamed;

import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import net.miginfocom.swing.MigLayout;

/**
 * Form for creating or editing a {@link Settings4} profile.
 * {@link #getModel()} validates the input and reports the result as a {@link PageCheckResult}.
 */
public class ConnectionOwner extends AbstractPanel{
    
    JTextField nameField, folderField,portField,hostField;
    JPasswordField passwordField;
    JComboBox presetCombo, modeCombo;
    String labelConstraint,fieldConstraint;
    int port;
    JTextArea notesArea;
    String basePath;
    JPanel  userPanel,passwordPanel;
    String trimmedName;
    Settings4 profile;
    JCheckBox sslCheckBox, enabledCheckBox;
    JTextField hostPortField;
    boolean  editing;
    String trimmedFolder;
    JCheckBox rememberCheckBox;

    private static final String[] ENCODED;
    private static final String[] DECODED;

    /**
     * Default value of {@link #port}.
     */
    private static final int DEFAULT_PORT = 22;

    // Unpacks the masked string pool read by decode(int, int).
    static {
        String[] pool = new String[55];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0010';
        int position = -1;
        int key = 66;
        boolean secondPart = false;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 101;
                        break;
                    case 1:
                        mask = 53;
                        break;
                    case 2:
                        mask = 4;
                        break;
                    case 3:
                        mask = 125;
                        break;
                    case 4:
                        mask = 9;
                        break;
                    case 5:
                        mask = 122;
                        break;
                    default:
                        mask = 80;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            pool[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            secondPart = true;
            packed = "";
            packedLength = "".length();
            chunkLength = '\u0004';
            position = -1;
            key = 115;
        }
        ENCODED = pool;
        DECODED = new String[55];
    }
     
     public ConnectionOwner(String ref, boolean editing ) {
         
         port=DEFAULT_PORT;
         labelConstraint = decode(-3053, 7160);
         fieldConstraint = decode(-3051, 22819);
         basePath=ref;
         this.editing = editing;
         
         // Add sub-panels from methods

add(createConnectionPanel(), decode(-3042, 6912));
add(createPresetPanel(),decode(-3049, 4970)); 
add(createOptionsPanel(),decode(-3049, 4970)); 
add(createCredentialsPanel(), decode(-3049, 4970));

         JPanel p_0 = new JPanel();
         p_0.setLayout(new MigLayout(decode(-3060, 3591)));
         add(p_0, decode(-3052, 15359));
         p_0.setBorder(BorderFactory.createTitledBorder(decode(-3040, 17837)));
         
         sslCheckBox = new JCheckBox(decode(-3012, 4778), false);
         p_0.add(sslCheckBox, decode(-3063, -11470));
     }
     
     
     
     /**
      * Builds the panel with the name, folder, port and notes fields.
      * @return the panel
      */
JPanel createConnectionPanel(){
    JPanel p_1 =new JPanel();
    p_1.setLayout(new MigLayout(decode(-3060, 3591)));
    p_1.setBorder(BorderFactory.createTitledBorder(decode(-3019, 2034)));
    
//nameF
    JPanel p_11 =new JPanel();
    p_11.setLayout(new MigLayout(decode(-3020, -5181)));
    p_1.add(p_11, decode(-3063, -11470));
    // the label
    p_11.add(new JLabel(decode(-3010, 24700)), labelConstraint);
    // the field
    nameField= createTextField();
    p_11.add( nameField, fieldConstraint);
    
//folderF path
    JPanel p_12 =new JPanel();
    p_12.setLayout(new MigLayout(decode(-3020, -5181)));
    p_1.add(p_12,decode(-3063, -11470));
    // the label
    folderField = createTextField();
    p_12.add(new JLabel(decode(-3035, 30077)), labelConstraint);
    // the field
    p_12.add(folderField, fieldConstraint);
    
    //port field with its default text
    p_12.add(new JLabel(decode(-3041, -18093)));
    portField = createTextField();
    portField.setText(decode(-3048, 20764));
    p_12.add(portField,decode(-3045, -8895));
    
    //notes Area
    
    JPanel p_13 =new JPanel();
    p_13.setLayout(new MigLayout(decode(-3020, -5181)));
    p_1.add(p_13,decode(-3063, -11470));
    // the label
    p_13.add(new JLabel(decode(-3011, 19474)), labelConstraint+decode(-3025, -17490));
    // the field
    notesArea = createTextArea();
    p_13.add(notesArea,decode(-3013, -19889));
    notesArea.setFont(NOTES_FONT);
    
    return p_1;
}


JPanel createPresetPanel(){
    
     //  Preset Panel
         JPanel p_2 = new JPanel();
         p_2.setLayout(new MigLayout(decode(-3060, 3591)));
         p_2.setBorder(BorderFactory.createTitledBorder(decode(-3044, 16046)));
         
         // preset panel details
         JPanel p_2_1 = new JPanel();
         p_2_1.setLayout(new MigLayout(decode(-3020, -5181)));
         p_2.add(p_2_1, decode(-3063, -11470));
         
         p_2_1.add(new JLabel(decode(-3017, -30803)), labelConstraint);
         
         presetCombo = new JComboBox();
         presetCombo.setEnabled(true);
         presetCombo.addItem(decode(-3039, 8084));
         presetCombo.addItem(decode(-3014, 21051));
         presetCombo.addItem(decode(-3064, -9822));
         presetCombo.addItem(decode(-3047, -30206));
         presetCombo.addItem(decode(-3016, -8983));
         presetCombo.addItem(decode(-3059, 13273));
         presetCombo.addItem(decode(-3033, 23646));
         presetCombo.addItem(decode(-3023, -884));
         presetCombo.addItem(decode(-3022, 15332));
         p_2_1.add(presetCombo,fieldConstraint);
         presetCombo.addItemListener(new ItemToggleListener(this));
         
         KeyFieldListener listener = new KeyFieldListener(this);
         hostField = createTextField();
         hostField.addKeyListener(listener);
         hostPortField = createTextField();
         hostPortField.addKeyListener(listener);
         
         
         p_2_1.add(hostField,decode(-3030, -10756));
         p_2_1.add(hostPortField,decode(-3018, 13163));
            
         presetCombo.setSelectedItem(decode(-3026, 4442));
         
         rememberCheckBox = new JCheckBox(decode(-3032, 15138), false);
         p_2.add(rememberCheckBox,decode(-3063, -11470));
         
         
     return p_2;   
    
}

JPanel createOptionsPanel(){

     JPanel p_3 = new JPanel();
        p_3.setLayout(new MigLayout(decode(-3060, 3591)));
            p_3.setBorder(BorderFactory.createTitledBorder(decode(-3024, -19659)));
            
            enabledCheckBox = new JCheckBox(decode(-3015, 19602), true);
            p_3.add(enabledCheckBox, decode(-3063, -11470));
            
    return p_3;
        
    
}

/*
 * Splits the selected preset into the host fields and locks them;
 * otherwise fills them from the profile (or clears them) and unlocks them.
 */
void applyPreset(){
            presetCombo.getSelectedIndex();
            String test = (String) presetCombo.getSelectedItem();
            if (test.contains("")){
            int blank=test.indexOf("");
            String test1= test.substring(0,blank);
            String test2=test.substring(blank+1);
            
            hostField.setText(test1);
            hostPortField.setText(test2);
            // preset values are not editable
            hostField.setEnabled(false);
            hostPortField.setEnabled(false);
            return;
        }
        if (profile != null){
            hostField.setText("" + profile.getHostAddress());
            hostPortField.setText("" + profile.getHostPort());
        }
        else{
            hostField.setText("");
            hostPortField.setText("");
        }// profile NULL
            hostField.setEnabled(true);
            hostPortField.setEnabled(true);
}

/*
 * Builds the panel with the login mode, user and password fields.
 */
JPanel createCredentialsPanel(){
            JPanel p_4 = new JPanel();
        p_4.setLayout(new MigLayout(decode(-3055, -10212)));
            p_4.setBorder(BorderFactory.createTitledBorder(decode(-3043, -8432)));
            
            JPanel loginP = new JPanel();
            loginP.setLayout(new MigLayout(decode(-3021, 15664)));
            p_4.add(loginP,decode(-3036, -4518));
            
            // combo box
            loginP.add(new JLabel(decode(-3034, 28101)), labelConstraint);
            modeCombo = new JComboBox();
            modeCombo.setEnabled(false);
            modeCombo.addItem(decode(-3009, -31599));
            modeCombo.addItem(decode(-3057, -4632));
            loginP.add(modeCombo, fieldConstraint);
            
            
            userPanel = new JPanel();
            userPanel.setLayout(new MigLayout(decode(-3020, -5181)));
            p_4.add(userPanel, decode(-3063, -11470));
        
            userField = createTextField();
            userPanel.add(new JLabel(decode(-3050, -7122)),labelConstraint);
            userPanel.add(userField, fieldConstraint);

        
        
            passwordPanel = new JPanel();
            passwordPanel.setLayout(new MigLayout(decode(-3020, -5181)));
            p_4.add(passwordPanel,decode(-3063, -11470));
            
            passwordField = createPasswordField();
            passwordPanel.add(new JLabel (decode(-3031, -18740)), labelConstraint);
            passwordPanel.add(passwordField, fieldConstraint);
            
            notesArea.setFont(NOTES_FONT);

            
            return p_4;
        }// end createCredentialsPanel
    
        
    @Override
    public void bindModel(Settings4 comp_4){
        this.profile = comp_4;
  
        nameField.setText(profile.getName());
        
        folderField.setText(profile.getDestinationFolder());
        
        portField.setText(profile.getPortNumber()+"");
        
        notesArea.setText(profile.getNotes());
        
        userField.setText(profile.getUser());
        
        passwordField.setText(profile.getPassword());
         
        sslCheckBox.setSelected(profile.isEncrypt());
        
        enabledCheckBox.setSelected(profile.isEnabled());
        
        if (profile.getUserMode()==Settings4.STATIC){
        modeCombo.setSelectedIndex(0);
        }
        else if (profile.getUserMode()==Settings4.DYNAMIC){
        modeCombo.setSelectedIndex(1);
        }
        boolean preset = profile.isFromDirectory();
        if (preset){
        
        presetCombo.setSelectedItem(decode(-3022, 15332));
        
        }else{
        String allineeho = profile.getHostAddress() + "";
        String allineep = profile.getHostPort() + "";
        presetCombo.setSelectedItem(allineeho + allineep);
        }
        
        rememberCheckBox.setSelected(
                profile.isRemember());
        
        applyPreset();
        
    }// bindModel
    
    /*
    * evaluates the registered input, informs the user in case of
    * errors, then returns a PageCheckResult object
    */
    @Override
    public PageCheckResult getModel(){
    
        clearMark(nameField);
        clearMark(folderField);
        clearMark(portField);
        
           // [ ] OUTPUT
           PageCheckResult returnObject = new PageCheckResult();
           returnObject.setData(this);
           
           // [ ] name must not be empty
           trimmedName = nameField.getText().trim();
           if (trimmedName.equals("")){
               nameField.requestFocus();
               returnObject.setNote(decode(-3058, -20961));
               returnObject.setProceed(false);
               return returnObject;
           }
           
           // [ ] name must not exist in the same directory
           if (!editing){
            File testFile = new File(basePath + File.separator + trimmedName + decode(-3029, 65));
           if (testFile.exists()){
               returnObject.setNote(decode(-3027, 24765));
               returnObject.setProceed(false);
               return returnObject;
        
           }
           }
           else{
               // modification hence, compare with the existing title
               boolean same = profile.getName().equals(trimmedName);
               if (!same){
                   // yet again check for file existence
                   File testFile = new File(
                      basePath + File.separator + trimmedName + decode(-3056, 2696));
                    if (testFile.exists()){
                        returnObject.setNote(decode(-3038, 3224));
                        returnObject.setProceed(false);
                        return returnObject;
                    }//exists
                }//!same
           }// editing
          
           // [ ] path must not be empty
           trimmedFolder = folderField.getText().trim();
           if (trimmedFolder.equals("")){
               folderField.requestFocus();
               returnObject.setNote(decode(-3028, -28349));
               returnObject.setProceed(false);
               return returnObject;
            
           }
           
           // [ ] port must be valid
           try {
                port = PortParser.getPort(portField.getText());
               }
               catch (Exception ex){
               portField.requestFocus();
               returnObject.setNote(decode(-3046, 18094));
               returnObject.setProceed(false);
               return returnObject;
               }
               
           // [ ] host and host port must not be empty
           if (hostField.getText().equals("")){
               hostField.requestFocus();
               returnObject.setNote(decode(-3062, 3669));
               returnObject.setProceed(false);
           }
           if (!hostPortField.getText().equals("")){
               // the password is encoded only once the page passes, so a retry does not encode it twice
               if (returnObject.isAlive()) updatePasswordField(passwordField, profile);
               return returnObject;
           }
           hostPortField.requestFocus();
           returnObject.setNote(decode(-3037, -23235));
           returnObject.setProceed(false);
           return returnObject;
            
    }// getModel()
    
    /**
     * Replaces a changed, non-empty password in the field with its encoded form.
     * An empty password or one equal to the profile's password is left as is.
     * 
     * @param field - the password field as displayed in the dialog
     * @param profile - the current model holding the original password, may be null
     */
    public static void updatePasswordField(JPasswordField field, Settings4 profile){
        
        String test1 = new String(field.getPassword());
        if (test1.equals("")) return;
        String scrambled = "", original = "";
        // if profile is new, there is nothing to compare to
        if (profile != null) original = profile.getPassword();
        
        // comparison is with the original value
        if (test1.equals(original)){
         return;   
        }
        
        try{
            scrambled = PasswordEncoder.getString(test1);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        field.setText(scrambled);
        
    }// updatePasswordField
    
    @Override
    public void unbindModel(Settings4 comp_4){
        
           String title = nameField.getText().trim();
           comp_4.setName(title);
           
           String  folderPath = folderField.getText().trim();
           comp_4.setDestinationFolder(folderPath);
           
           int portNumber = Integer.parseInt(portField.getText().trim());
                comp_4.setPortNumber(portNumber);
                
           String user = userField.getText().trim();
           comp_4.setUser(user);
           
           String psw = new String(passwordField.getPassword());
           comp_4.setPassword(psw);
           
           boolean crypt = sslCheckBox.isSelected();
           comp_4.setEncrypt(crypt);
           
           boolean enabled = enabledCheckBox.isSelected();
           comp_4.setEnabled(enabled);
           
           int tmp = modeCombo.getSelectedIndex();
           if (tmp==0) comp_4.setUserMode(Settings4.STATIC);
           else if (tmp==1) comp_4.setUserMode(Settings4.DYNAMIC);
          
           String hostText = hostField.getText();
           String portText = hostPortField.getText();
           comp_4.setHostAddress(Integer.parseInt(hostText));
           comp_4.setHostPort(Integer.parseInt(portText));
           
           boolean isDynamic = 
            (presetCombo.getSelectedItem().equals(decode(-3054, 23583)));
            comp_4.setLoginFromDirectory(isDynamic);
            
            String storedNotes = notesArea.getText().trim();
            comp_4.setNotes(storedNotes);
            
            boolean selection = rememberCheckBox.isSelected();
            comp_4.setRemember(selection);

        
    }// end unbindModel
    
    JTextField userField;

    /*
     * Returns the pooled string with the given id, unmasking and caching it on first use.
     */
    private static String decode(int id, int seed) {
        int index = (id ^ 0xfffff43c) & 0xffff;
        if (DECODED[index] == null) {
            char[] chars = ENCODED[index].toCharArray();
            int base;
            switch (chars[0] & 0xff) {
                case 0: base = 137; break;
                case 1: base = 95; break;
                case 2: base = 148; break;
                case 3: base = 4; break;
                case 4: base = 255; break;
                case 5: base = 75; break;
                case 6: base = 157; break;
                case 7: base = 179; break;
                case 8: base = 15; break;
                case 9: base = 188; break;
                case 10: base = 212; break;
                case 11: base = 56; break;
                case 12: base = 186; break;
                case 13: base = 123; break;
                case 14: base = 156; break;
                case 15: base = 141; break;
                case 16: base = 84; break;
                case 17: base = 73; break;
                case 18: base = 228; break;
                case 19: base = 136; break;
                case 20: base = 130; break;
                case 21: base = 185; break;
                case 22: base = 92; break;
                case 23: base = 8; break;
                case 24: base = 210; break;
                case 25: base = 231; break;
                case 26: base = 183; break;
                case 27: base = 1; break;
                case 28: base = 86; break;
                case 29: base = 81; break;
                case 30: base = 44; break;
                case 31: base = 173; break;
                case 32: base = 54; break;
                case 33: base = 125; break;
                case 34: base = 58; break;
                case 35: base = 134; break;
                case 36: base = 215; break;
                case 37: base = 143; break;
                case 38: base = 169; break;
                case 39: base = 94; break;
                case 40: base = 42; break;
                case 41: base = 83; break;
                case 42: base = 226; break;
                case 43: base = 16; break;
                case 44: base = 71; break;
                case 45: base = 115; break;
                case 46: base = 46; break;
                case 47: base = 101; break;
                case 48: base = 155; break;
                case 49: base = 174; break;
                case 50: base = 222; break;
                case 51: base = 9; break;
                case 52: base = 40; break;
                case 53: base = 225; break;
                case 54: base = 198; break;
                case 55: base = 163; break;
                case 56: base = 52; break;
                case 57: base = 166; break;
                case 58: base = 100; break;
                case 59: base = 43; break;
                case 60: base = 13; break;
                case 61: base = 242; break;
                case 62: base = 104; break;
                case 63: base = 202; break;
                case 64: base = 25; break;
                case 65: base = 254; break;
                case 66: base = 249; break;
                case 67: base = 232; break;
                case 68: base = 29; break;
                case 69: base = 218; break;
                case 70: base = 116; break;
                case 71: base = 59; break;
                case 72: base = 96; break;
                case 73: base = 147; break;
                case 74: base = 99; break;
                case 75: base = 27; break;
                case 76: base = 129; break;
                case 77: base = 168; break;
                case 78: base = 245; break;
                case 79: base = 37; break;
                case 80: base = 175; break;
                case 81: base = 32; break;
                case 82: base = 233; break;
                case 83: base = 203; break;
                case 84: base = 3; break;
                case 85: base = 90; break;
                case 86: base = 176; break;
                case 87: base = 98; break;
                case 88: base = 149; break;
                case 89: base = 194; break;
                case 90: base = 187; break;
                case 91: base = 223; break;
                case 92: base = 150; break;
                case 93: base = 213; break;
                case 94: base = 106; break;
                case 95: base = 31; break;
                case 96: base = 139; break;
                case 97: base = 14; break;
                case 98: base = 238; break;
                case 99: base = 170; break;
                case 100: base = 165; break;
                case 101: base = 80; break;
                case 102: base = 158; break;
                case 103: base = 93; break;
                case 104: base = 28; break;
                case 105: base = 178; break;
                case 106: base = 112; break;
                case 107: base = 201; break;
                case 108: base = 64; break;
                case 109: base = 135; break;
                case 110: base = 35; break;
                case 111: base = 70; break;
                case 112: base = 206; break;
                case 113: base = 199; break;
                case 114: base = 196; break;
                case 115: base = 2; break;
                case 116: base = 205; break;
                case 117: base = 237; break;
                case 118: base = 146; break;
                case 119: base = 177; break;
                case 120: base = 138; break;
                case 121: base = 241; break;
                case 122: base = 30; break;
                case 123: base = 184; break;
                case 124: base = 18; break;
                case 125: base = 171; break;
                case 126: base = 48; break;
                case 127: base = 17; break;
                case 128: base = 204; break;
                case 129: base = 55; break;
                case 130: base = 229; break;
                case 131: base = 121; break;
                case 132: base = 36; break;
                case 133: base = 107; break;
                case 134: base = 240; break;
                case 135: base = 72; break;
                case 136: base = 63; break;
                case 137: base = 128; break;
                case 138: base = 117; break;
                case 139: base = 216; break;
                case 140: base = 208; break;
                case 141: base = 23; break;
                case 142: base = 111; break;
                case 143: base = 33; break;
                case 144: base = 118; break;
                case 145: base = 140; break;
                case 146: base = 12; break;
                case 147: base = 38; break;
                case 148: base = 159; break;
                case 149: base = 26; break;
                case 150: base = 190; break;
                case 151: base = 103; break;
                case 152: base = 5; break;
                case 153: base = 211; break;
                case 154: base = 200; break;
                case 155: base = 62; break;
                case 156: base = 21; break;
                case 157: base = 152; break;
                case 158: base = 120; break;
                case 159: base = 248; break;
                case 160: base = 219; break;
                case 161: base = 214; break;
                case 162: base = 24; break;
                case 163: base = 39; break;
                case 164: base = 195; break;
                case 165: base = 252; break;
                case 166: base = 97; break;
                case 167: base = 19; break;
                case 168: base = 250; break;
                case 169: base = 239; break;
                case 170: base = 45; break;
                case 171: base = 11; break;
                case 172: base = 50; break;
                case 173: base = 87; break;
                case 174: base = 167; break;
                case 175: base = 124; break;
                case 176: base = 65; break;
                case 177: base = 243; break;
                case 178: base = 109; break;
                case 179: base = 230; break;
                case 180: base = 22; break;
                case 181: base = 142; break;
                case 182: base = 79; break;
                case 183: base = 172; break;
                case 184: base = 227; break;
                case 185: base = 236; break;
                case 186: base = 66; break;
                case 187: base = 182; break;
                case 188: base = 108; break;
                case 189: base = 144; break;
                case 190: base = 76; break;
                case 191: base = 53; break;
                case 192: base = 82; break;
                case 193: base = 180; break;
                case 194: base = 77; break;
                case 195: base = 57; break;
                case 196: base = 162; break;
                case 197: base = 47; break;
                case 198: base = 0; break;
                case 199: base = 41; break;
                case 200: base = 224; break;
                case 201: base = 119; break;
                case 202: base = 131; break;
                case 203: base = 133; break;
                case 204: base = 247; break;
                case 205: base = 234; break;
                case 206: base = 192; break;
                case 207: base = 251; break;
                case 208: base = 132; break;
                case 209: base = 244; break;
                case 210: base = 67; break;
                case 211: base = 145; break;
                case 212: base = 61; break;
                case 213: base = 7; break;
                case 214: base = 221; break;
                case 215: base = 60; break;
                case 216: base = 102; break;
                case 217: base = 161; break;
                case 218: base = 105; break;
                case 219: base = 209; break;
                case 220: base = 85; break;
                case 221: base = 20; break;
                case 222: base = 114; break;
                case 223: base = 253; break;
                case 224: base = 68; break;
                case 225: base = 74; break;
                case 226: base = 197; break;
                case 227: base = 91; break;
                case 228: base = 217; break;
                case 229: base = 235; break;
                case 230: base = 153; break;
                case 231: base = 6; break;
                case 232: base = 181; break;
                case 233: base = 207; break;
                case 234: base = 151; break;
                case 235: base = 126; break;
                case 236: base = 127; break;
                case 237: base = 246; break;
                case 238: base = 193; break;
                case 239: base = 49; break;
                case 240: base = 113; break;
                case 241: base = 154; break;
                case 242: base = 34; break;
                case 243: base = 51; break;
                case 244: base = 164; break;
                case 245: base = 88; break;
                case 246: base = 78; break;
                case 247: base = 220; break;
                case 248: base = 189; break;
                case 249: base = 191; break;
                case 250: base = 110; break;
                case 251: base = 10; break;
                case 252: base = 160; break;
                case 253: base = 69; break;
                case 254: base = 122; break;
                default: base = 89; break;
            }
            int evenKey = (seed & 0xff) - base;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - base;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int position = 0; position < chars.length; position++) {
                if (position % 2 == 0) {
                    chars[position] = (char) (chars[position] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (chars[position] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            DECODED[index] = new String(chars).intern();
        }
        return DECODED[index];
    }
    
}
