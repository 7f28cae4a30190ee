package unnamed;

import com.Codec;
import com.StringDecoder;
import com.CipherWrapper;
import com.SigningKey;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.apache.commons.io.FileUtils;

class FileSaveListener implements ActionListener {
    final KeyIdentityFrame window;
    final boolean isNewRecord;

    FileSaveListener(KeyIdentityFrame frame, boolean newRecord) {
        this.window = frame;
        this.isNewRecord = newRecord;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        try {
            String[] strings = FlowFlags.current();
            Object[] args;
            Method method;

            Object frame = StringDecoder.field(603606008534273859L).get(this);
            Object form = StringDecoder.field(482002669080232033L).get(frame);
            args = StringDecoder.noArgs();
            method = StringDecoder.method(139927727350187157L);
            try {
                method.invoke(form, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            frame = StringDecoder.field(603606008534273859L).get(this);
            form = StringDecoder.field(482002669080232033L).get(frame);
            args = StringDecoder.noArgs();
            method = StringDecoder.method(251376083349311680L);
            JTextField keyfilePathField;
            try {
                keyfilePathField = (JTextField) method.invoke(form, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            frame = StringDecoder.field(603606008534273859L).get(this);
            form = StringDecoder.field(482002669080232033L).get(frame);
            args = StringDecoder.noArgs();
            method = StringDecoder.method(619418841642223843L);
            JTextField profileNameField;
            try {
                profileNameField = (JTextField) method.invoke(form, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            frame = StringDecoder.field(603606008534273859L).get(this);
            form = StringDecoder.field(482002669080232033L).get(frame);
            args = StringDecoder.noArgs();
            method = StringDecoder.method(536651445993482274L);
            JPasswordField passwordField;
            try {
                passwordField = (JPasswordField) method.invoke(form, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            String rootPath = keyfilePathField.getText();

            boolean rejected = StringDecoder.field(615068421900999353L).getBoolean(this);
            if (strings != null) {
                if (!rejected) {
                    frame = StringDecoder.field(603606008534273859L).get(this);
                    ProfileKey profileKey = new ProfileKey();
                    StringDecoder.field(207141121032052158L).set(frame, profileKey);
                }

                frame = StringDecoder.field(603606008534273859L).get(this);
                form = StringDecoder.field(482002669080232033L).get(frame);
                args = StringDecoder.noArgs();
                method = StringDecoder.method(619418841642223843L);
                JTextField nameField;
                try {
                    nameField = (JTextField) method.invoke(form, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                String profileName = nameField.getText();
                args = StringDecoder.args(profileName);
                method = StringDecoder.method(330094358428833085L);
                try {
                    rejected = (Boolean) method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }

            if (rejected) {
                JOptionPane.showMessageDialog((KeyIdentityFrame) StringDecoder.field(603606008534273859L).get(this),
                        decodeString(6373, 30939));
                profileNameField.requestFocus();
                return;
            }

            String password = new String(passwordField.getPassword());
            boolean verified;
            String errorMessage = "";

            try {
                SigningKey key;
                args = StringDecoder.args(rootPath);
                method = StringDecoder.method(330094358428833085L);
                boolean pathEmpty;
                try {
                    pathEmpty = (Boolean) method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                if (strings != null && !pathEmpty) {
                    File file = new File(rootPath);
                    args = StringDecoder.args(rootPath);
                    method = StringDecoder.method(330094358428833085L);
                    boolean pathBlank;
                    try {
                        pathBlank = (Boolean) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (!pathBlank && file.length() > maxFileSize) {
                        throw new Exception(decodeString(6371, 14933));
                    }

                    args = StringDecoder.args(rootPath);
                    method = StringDecoder.method(496335176330579488L);
                    try {
                        key = (CipherWrapper) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } else {
                    boolean allowed = pathEmpty;
                    if (strings != null) {
                        allowed = StringDecoder.field(615068421900999353L).getBoolean(this);
                    }
                    if (!allowed) {
                        throw new Exception(decodeString(6368, 7559));
                    }

                    frame = StringDecoder.field(603606008534273859L).get(this);
                    args = StringDecoder.args(StringDecoder.field(207141121032052158L).get(frame));
                    method = StringDecoder.method(181303880124437871L);
                    try {
                        key = (CipherWrapper) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }

                byte[] passwordBytes = null;
                boolean valid = key.isValid();
                if (strings == null) {
                    verified = valid;
                } else if (valid) {
                    if (password != null) {
                        args = StringDecoder.args(password);
                        method = StringDecoder.method(556691693894836467L);
                        String digest;
                        try {
                            digest = (String) method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        passwordBytes = Codec.toBytes(digest);
                    }

                    verified = key.verify(passwordBytes);
                    if (!verified) {
                        errorMessage = decodeString(6374, -18036);
                        passwordField.requestFocus();
                    }
                } else {
                    // a key that is not valid is only accepted without a password
                    args = StringDecoder.args(password);
                    method = StringDecoder.method(330094358428833085L);
                    boolean passwordEmpty;
                    try {
                        passwordEmpty = (Boolean) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (passwordEmpty) {
                        verified = true;
                    } else {
                        verified = false;
                        errorMessage = decodeString(6372, 29416);
                        passwordField.setText("");
                        passwordField.requestFocus();
                    }
                }
            } catch (Exception e) {
                verified = false;
                e.printStackTrace();
                errorMessage = e.getMessage();
                boolean known = errorMessage != null && errorMessage.contains(decodeString(6369, -7066));
                if (strings == null) {
                    verified = known;
                } else if (known) {
                    errorMessage = decodeString(6370, 22297);
                }
            }

            if (!verified) {
                JOptionPane.showMessageDialog((KeyIdentityFrame) StringDecoder.field(603606008534273859L).get(this),
                        errorMessage);
                if (strings != null) {
                    return;
                }
            }

            try {
                long timestamp = System.currentTimeMillis();
                Object profile;
                Object registry;
                boolean skipFile = StringDecoder.field(615068421900999353L).getBoolean(this);
                if (strings != null) {
                    if (!skipFile) {
                        frame = StringDecoder.field(603606008534273859L).get(this);
                        profile = StringDecoder.field(207141121032052158L).get(frame);
                        args = StringDecoder.longArgs(timestamp);
                        method = StringDecoder.method(632174181210947576L);
                        try {
                            method.invoke(profile, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }

                        args = StringDecoder.noArgs();
                        method = StringDecoder.method(270389152141252877L);
                        try {
                            registry = method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }

                        args = StringDecoder.noArgs();
                        method = StringDecoder.method(306266403902896148L);
                        Object store;
                        try {
                            store = method.invoke(registry, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }

                        args = StringDecoder.noArgs();
                        method = StringDecoder.method(626356373183057367L);
                        ArrayList profiles;
                        try {
                            profiles = (ArrayList) method.invoke(store, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }

                        frame = StringDecoder.field(603606008534273859L).get(this);
                        profiles.add((ProfileKey) StringDecoder.field(207141121032052158L).get(frame));
                    }

                    skipFile = rootPath.equals("");
                }

                if (!skipFile) {
                    byte[] fileData = FileUtils.readFileToByteArray(new File(rootPath));
                    frame = StringDecoder.field(603606008534273859L).get(this);
                    profile = StringDecoder.field(207141121032052158L).get(frame);
                    args = StringDecoder.args(fileData);
                    method = StringDecoder.method(622750082590203090L);
                    try {
                        method.invoke(profile, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }

                frame = StringDecoder.field(603606008534273859L).get(this);
                profile = StringDecoder.field(207141121032052158L).get(frame);
                args = StringDecoder.args(profileNameField.getText());
                method = StringDecoder.method(193904661956891993L);
                try {
                    method.invoke(profile, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                frame = StringDecoder.field(603606008534273859L).get(this);
                profile = StringDecoder.field(207141121032052158L).get(frame);
                args = StringDecoder.args(new String(passwordField.getPassword()));
                method = StringDecoder.method(271672579734969828L);
                try {
                    method.invoke(profile, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                frame = StringDecoder.field(603606008534273859L).get(this);
                profile = StringDecoder.field(207141121032052158L).get(frame);
                args = StringDecoder.longArgs(timestamp);
                method = StringDecoder.method(448034136929726083L);
                try {
                    method.invoke(profile, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                args = StringDecoder.noArgs();
                method = StringDecoder.method(270389152141252877L);
                try {
                    registry = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.noArgs();
                method = StringDecoder.method(578864097947885485L);
                try {
                    method.invoke(registry, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                args = StringDecoder.noArgs();
                method = StringDecoder.method(270389152141252877L);
                try {
                    registry = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.noArgs();
                method = StringDecoder.method(612604310671515822L);
                Object child;
                try {
                    child = method.invoke(registry, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.noArgs();
                method = StringDecoder.method(200561288808923907L);
                try {
                    method.invoke(child, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                AppEvent change = new AppEvent(StringDecoder.field(456349507517882113L).getInt(null));
                args = StringDecoder.noArgs();
                method = StringDecoder.method(270389152141252877L);
                try {
                    registry = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.args(change);
                method = StringDecoder.method(473928376202613579L);
                try {
                    method.invoke(registry, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                ((KeyIdentityFrame) StringDecoder.field(603606008534273859L).get(this)).setVisible(false);
            } catch (IOException var28) {
                var28.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;
    private static final long maxFileSize;

    // fills the table of encoded strings
    static {
        String[] strings = new String[7];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char partLength = '\b';
        int offset = -1;
        int key = 54;
        boolean secondPart = false;
        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + partLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 26;
                        break;
                    case 1:
                        mask = 126;
                        break;
                    case 2:
                        mask = 92;
                        break;
                    case 3:
                        mask = 11;
                        break;
                    case 4:
                        mask = 54;
                        break;
                    case 5:
                        mask = 38;
                        break;
                    default:
                        mask = 63;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((offset += partLength) < packedLength) {
                partLength = packed.charAt(offset);
                continue;
            }
            if (secondPart) {
                break;
            }
            // the second block is read with its own key
            packed = "";
            packedLength = "".length();
            partLength = '\u0005';
            offset = -1;
            key = 9;
            secondPart = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[7];
        maxFileSize = 65536L;
    }

    private static Exception unwrapException(Exception var0) {
        return var0;
    }

    // decodes one of the encoded strings and caches it
    private static String decodeString(int code, int key) {
        int hash = (code ^ 6368) & '\uffff';
        if (decodedStrings[hash] == null) {
            char[] chars = encodedStrings[hash].toCharArray();

            int k1;
            label974:
            switch (chars[0] & 255) {
                case 0:
                    k1 = 235;
                    break label974;
                case 1:
                    k1 = 90;
                    break label974;
                case 2:
                    k1 = 29;
                    break label974;
                case 3:
                    k1 = 55;
                    break label974;
                case 4:
                    k1 = 218;
                    break label974;
                case 5:
                    k1 = 87;
                    break label974;
                case 6:
                    k1 = 132;
                    break label974;
                case 7:
                    k1 = 219;
                    break label974;
                case 8:
                    k1 = 197;
                    break label974;
                case 9:
                    k1 = 16;
                    break label974;
                case 10:
                    k1 = 252;
                    break label974;
                case 11:
                    k1 = 95;
                    break label974;
                case 12:
                    k1 = 5;
                    break label974;
                case 13:
                    k1 = 129;
                    break label974;
                case 14:
                    k1 = 144;
                    break label974;
                case 15:
                    k1 = 42;
                    break label974;
                case 16:
                    k1 = 79;
                    break label974;
                case 17:
                    k1 = 192;
                    break label974;
                case 18:
                    k1 = 62;
                    break label974;
                case 19:
                    k1 = 141;
                    break label974;
                case 20:
                    k1 = 139;
                    break label974;
                case 21:
                    k1 = 41;
                    break label974;
                case 22:
                    k1 = 204;
                    break label974;
                case 23:
                    k1 = 194;
                    break label974;
                case 24:
                    k1 = 124;
                    break label974;
                case 25:
                    k1 = 10;
                    break label974;
                case 26:
                    k1 = 239;
                    break label974;
                case 27:
                    k1 = 11;
                    break label974;
                case 28:
                    k1 = 233;
                    break label974;
                case 29:
                    k1 = 20;
                    break label974;
                case 30:
                    k1 = 172;
                    break label974;
                case 31:
                    k1 = 116;
                    break label974;
                case 32:
                    k1 = 9;
                    break label974;
                case 33:
                    k1 = 93;
                    break label974;
                case 34:
                    k1 = 119;
                    break label974;
                case 35:
                    k1 = 28;
                    break label974;
                case 36:
                    k1 = 39;
                    break label974;
                case 37:
                    k1 = 57;
                    break label974;
                case 38:
                    k1 = 27;
                    break label974;
                case 39:
                    k1 = 146;
                    break label974;
                case 40:
                    k1 = 249;
                    break label974;
                case 41:
                    k1 = 196;
                    break label974;
                case 42:
                    k1 = 17;
                    break label974;
                case 43:
                    k1 = 120;
                    break label974;
                case 44:
                    k1 = 22;
                    break label974;
                case 45:
                    k1 = 243;
                    break label974;
                case 46:
                    k1 = 97;
                    break label974;
                case 47:
                    k1 = 2;
                    break label974;
                case 48:
                    k1 = 185;
                    break label974;
                case 49:
                    k1 = 37;
                    break label974;
                case 50:
                    k1 = 45;
                    break label974;
                case 51:
                    k1 = 117;
                    break label974;
                case 52:
                    k1 = 134;
                    break label974;
                case 53:
                    k1 = 38;
                    break label974;
                case 54:
                    k1 = 193;
                    break label974;
                case 55:
                    k1 = 215;
                    break label974;
                case 56:
                    k1 = 234;
                    break label974;
                case 57:
                    k1 = 165;
                    break label974;
                case 58:
                    k1 = 138;
                    break label974;
                case 59:
                    k1 = 75;
                    break label974;
                case 60:
                    k1 = 143;
                    break label974;
                case 61:
                    k1 = 189;
                    break label974;
                case 62:
                    k1 = 118;
                    break label974;
                case 63:
                    k1 = 255;
                    break label974;
                case 64:
                    k1 = 68;
                    break label974;
                case 65:
                    k1 = 167;
                    break label974;
                case 66:
                    k1 = 173;
                    break label974;
                case 67:
                    k1 = 12;
                    break label974;
                case 68:
                    k1 = 14;
                    break label974;
                case 69:
                    k1 = 170;
                    break label974;
                case 70:
                    k1 = 47;
                    break label974;
                case 71:
                    k1 = 53;
                    break label974;
                case 72:
                    k1 = 171;
                    break label974;
                case 73:
                    k1 = 36;
                    break label974;
                case 74:
                    k1 = 102;
                    break label974;
                case 75:
                    k1 = 227;
                    break label974;
                case 76:
                    k1 = 83;
                    break label974;
                case 77:
                    k1 = 153;
                    break label974;
                case 78:
                    k1 = 18;
                    break label974;
                case 79:
                    k1 = 32;
                    break label974;
                case 80:
                    k1 = 105;
                    break label974;
                case 81:
                    k1 = 109;
                    break label974;
                case 82:
                    k1 = 220;
                    break label974;
                case 83:
                    k1 = 147;
                    break label974;
                case 84:
                    k1 = 187;
                    break label974;
                case 85:
                    k1 = 77;
                    break label974;
                case 86:
                    k1 = 199;
                    break label974;
                case 87:
                    k1 = 115;
                    break label974;
                case 88:
                    k1 = 149;
                    break label974;
                case 89:
                    k1 = 19;
                    break label974;
                case 90:
                    k1 = 225;
                    break label974;
                case 91:
                    k1 = 126;
                    break label974;
                case 92:
                    k1 = 156;
                    break label974;
                case 93:
                    k1 = 127;
                    break label974;
                case 94:
                    k1 = 174;
                    break label974;
                case 95:
                    k1 = 175;
                    break label974;
                case 96:
                    k1 = 152;
                    break label974;
                case 97:
                    k1 = 101;
                    break label974;
                case 98:
                    k1 = 176;
                    break label974;
                case 99:
                    k1 = 81;
                    break label974;
                case 100:
                    k1 = 67;
                    break label974;
                case 101:
                    k1 = 35;
                    break label974;
                case 102:
                    k1 = 182;
                    break label974;
                case 103:
                    k1 = 251;
                    break label974;
                case 104:
                    k1 = 89;
                    break label974;
                case 105:
                    k1 = 229;
                    break label974;
                case 106:
                    k1 = 91;
                    break label974;
                case 107:
                    k1 = 43;
                    break label974;
                case 108:
                    k1 = 76;
                    break label974;
                case 109:
                    k1 = 52;
                    break label974;
                case 110:
                    k1 = 86;
                    break label974;
                case 111:
                    k1 = 248;
                    break label974;
                case 112:
                    k1 = 164;
                    break label974;
                case 113:
                    k1 = 70;
                    break label974;
                case 114:
                    k1 = 163;
                    break label974;
                case 115:
                    k1 = 108;
                    break label974;
                case 116:
                    k1 = 157;
                    break label974;
                case 117:
                    k1 = 223;
                    break label974;
                case 118:
                    k1 = 0;
                    break label974;
                case 119:
                    k1 = 33;
                    break label974;
                case 120:
                    k1 = 222;
                    break label974;
                case 121:
                    k1 = 212;
                    break label974;
                case 122:
                    k1 = 106;
                    break label974;
                case 123:
                    k1 = 84;
                    break label974;
                case 124:
                    k1 = 92;
                    break label974;
                case 125:
                    k1 = 188;
                    break label974;
                case 126:
                    k1 = 50;
                    break label974;
                case 127:
                    k1 = 142;
                    break label974;
                case 128:
                    k1 = 64;
                    break label974;
                case 129:
                    k1 = 216;
                    break label974;
                case 130:
                    k1 = 26;
                    break label974;
                case 131:
                    k1 = 80;
                    break label974;
                case 132:
                    k1 = 54;
                    break label974;
                case 133:
                    k1 = 104;
                    break label974;
                case 134:
                    k1 = 178;
                    break label974;
                case 135:
                    k1 = 7;
                    break label974;
                case 136:
                    k1 = 113;
                    break label974;
                case 137:
                    k1 = 99;
                    break label974;
                case 138:
                    k1 = 253;
                    break label974;
                case 139:
                    k1 = 179;
                    break label974;
                case 140:
                    k1 = 145;
                    break label974;
                case 141:
                    k1 = 60;
                    break label974;
                case 142:
                    k1 = 98;
                    break label974;
                case 143:
                    k1 = 245;
                    break label974;
                case 144:
                    k1 = 205;
                    break label974;
                case 145:
                    k1 = 131;
                    break label974;
                case 146:
                    k1 = 34;
                    break label974;
                case 147:
                    k1 = 242;
                    break label974;
                case 148:
                    k1 = 150;
                    break label974;
                case 149:
                    k1 = 56;
                    break label974;
                case 150:
                    k1 = 1;
                    break label974;
                case 151:
                    k1 = 177;
                    break label974;
                case 152:
                    k1 = 186;
                    break label974;
                case 153:
                    k1 = 48;
                    break label974;
                case 154:
                    k1 = 151;
                    break label974;
                case 155:
                    k1 = 23;
                    break label974;
                case 156:
                    k1 = 137;
                    break label974;
                case 157:
                    k1 = 250;
                    break label974;
                case 158:
                    k1 = 180;
                    break label974;
                case 159:
                    k1 = 210;
                    break label974;
                case 160:
                    k1 = 240;
                    break label974;
                case 161:
                    k1 = 247;
                    break label974;
                case 162:
                    k1 = 15;
                    break label974;
                case 163:
                    k1 = 183;
                    break label974;
                case 164:
                    k1 = 66;
                    break label974;
                case 165:
                    k1 = 58;
                    break label974;
                case 166:
                    k1 = 190;
                    break label974;
                case 167:
                    k1 = 72;
                    break label974;
                case 168:
                    k1 = 121;
                    break label974;
                case 169:
                    k1 = 61;
                    break label974;
                case 170:
                    k1 = 158;
                    break label974;
                case 171:
                    k1 = 228;
                    break label974;
                case 172:
                    k1 = 140;
                    break label974;
                case 173:
                    k1 = 154;
                    break label974;
                case 174:
                    k1 = 30;
                    break label974;
                case 175:
                    k1 = 69;
                    break label974;
                case 176:
                    k1 = 169;
                    break label974;
                case 177:
                    k1 = 237;
                    break label974;
                case 178:
                    k1 = 155;
                    break label974;
                case 179:
                    k1 = 217;
                    break label974;
                case 180:
                    k1 = 59;
                    break label974;
                case 181:
                    k1 = 221;
                    break label974;
                case 182:
                    k1 = 191;
                    break label974;
                case 183:
                    k1 = 195;
                    break label974;
                case 184:
                    k1 = 214;
                    break label974;
                case 185:
                    k1 = 135;
                    break label974;
                case 186:
                    k1 = 207;
                    break label974;
                case 187:
                    k1 = 114;
                    break label974;
                case 188:
                    k1 = 241;
                    break label974;
                case 189:
                    k1 = 125;
                    break label974;
                case 190:
                    k1 = 202;
                    break label974;
                case 191:
                    k1 = 159;
                    break label974;
                case 192:
                    k1 = 110;
                    break label974;
                case 193:
                    k1 = 209;
                    break label974;
                case 194:
                    k1 = 133;
                    break label974;
                case 195:
                    k1 = 123;
                    break label974;
                case 196:
                    k1 = 78;
                    break label974;
                case 197:
                    k1 = 230;
                    break label974;
                case 198:
                    k1 = 181;
                    break label974;
                case 199:
                    k1 = 51;
                    break label974;
                case 200:
                    k1 = 130;
                    break label974;
                case 201:
                    k1 = 184;
                    break label974;
                case 202:
                    k1 = 254;
                    break label974;
                case 203:
                    k1 = 74;
                    break label974;
                case 204:
                    k1 = 96;
                    break label974;
                case 205:
                    k1 = 100;
                    break label974;
                case 206:
                    k1 = 238;
                    break label974;
                case 207:
                    k1 = 162;
                    break label974;
                case 208:
                    k1 = 128;
                    break label974;
                case 209:
                    k1 = 13;
                    break label974;
                case 210:
                    k1 = 4;
                    break label974;
                case 211:
                    k1 = 88;
                    break label974;
                case 212:
                    k1 = 65;
                    break label974;
                case 213:
                    k1 = 208;
                    break label974;
                case 214:
                    k1 = 201;
                    break label974;
                case 215:
                    k1 = 166;
                    break label974;
                case 216:
                    k1 = 200;
                    break label974;
                case 217:
                    k1 = 94;
                    break label974;
                case 218:
                    k1 = 107;
                    break label974;
                case 219:
                    k1 = 168;
                    break label974;
                case 220:
                    k1 = 236;
                    break label974;
                case 221:
                    k1 = 44;
                    break label974;
                case 222:
                    k1 = 71;
                    break label974;
                case 223:
                    k1 = 160;
                    break label974;
                case 224:
                    k1 = 198;
                    break label974;
                case 225:
                    k1 = 21;
                    break label974;
                case 226:
                    k1 = 244;
                    break label974;
                case 227:
                    k1 = 85;
                    break label974;
                case 228:
                    k1 = 63;
                    break label974;
                case 229:
                    k1 = 206;
                    break label974;
                case 230:
                    k1 = 232;
                    break label974;
                case 231:
                    k1 = 82;
                    break label974;
                case 232:
                    k1 = 24;
                    break label974;
                case 233:
                    k1 = 112;
                    break label974;
                case 234:
                    k1 = 122;
                    break label974;
                case 235:
                    k1 = 103;
                    break label974;
                case 236:
                    k1 = 226;
                    break label974;
                case 237:
                    k1 = 246;
                    break label974;
                case 238:
                    k1 = 224;
                    break label974;
                case 239:
                    k1 = 46;
                    break label974;
                case 240:
                    k1 = 203;
                    break label974;
                case 241:
                    k1 = 40;
                    break label974;
                case 242:
                    k1 = 49;
                    break label974;
                case 243:
                    k1 = 148;
                    break label974;
                case 244:
                    k1 = 231;
                    break label974;
                case 245:
                    k1 = 136;
                    break label974;
                case 246:
                    k1 = 111;
                    break label974;
                case 247:
                    k1 = 6;
                    break label974;
                case 248:
                    k1 = 211;
                    break label974;
                case 249:
                    k1 = 31;
                    break label974;
                case 250:
                    k1 = 73;
                    break label974;
                case 251:
                    k1 = 213;
                    break label974;
                case 252:
                    k1 = 3;
                    break label974;
                case 253:
                    k1 = 8;
                    break label974;
                case 254:
                    k1 = 161;
                    break;
                default:
                    k1 = 25;
            }

            int seed = k1;

            int k2;
            for (k2 = (key & 255) - seed; k2 < 0; k2 += 256) {
                ;
            }

            for (k1 = ((key & '\uffff') >>> 8) - seed; k1 < 0; k1 += 256) {
                ;
            }

            for (int i = 0; i < chars.length; ++i) {
                int j = i % 2;
                char decoded;
                if (j == 0) {
                    decoded = (char) (chars[i] ^ k2);
                    chars[i] = (char) decoded;
                    k2 = ((k2 >>> 3 | k2 << 5) ^ chars[i]) & 255;
                } else {
                    decoded = (char) (chars[i] ^ k1);
                    chars[i] = (char) decoded;
                    k1 = ((k1 >>> 3 | k1 << 5) ^ chars[i]) & 255;
                }
            }

            decodedStrings[hash] = new String(chars).intern();
        }

        return decodedStrings[hash];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
