/*
 * Shows a modal Swing dialog for creating or editing a database connection record and, once the
 * user confirms, validates the form, writes it into a ColumnValue and persists the connection
 * list. The constructor builds the form, fills it from the given record in edit mode, then blocks
 * in setVisible until the dialog is hidden. save() is the path that writes data back, refreshes
 * the owning page and broadcasts a change event. Labels, titles, messages, combo items and most
 * layout constraints come from lookupString, and the initial size comes from lookupInteger. Both
 * decode entries from static tables built once at class load and cache their results per slot.
 */
package unnamed;

import java.awt.Window;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

/**
 * Holds the form widgets and the record being edited, so the constructor and save() share state
 * only through these fields.
 */
public class ConnectionDialog extends JDialog {
	
	  /**
	   * Page that opened the dialog. Its window is the dialog's owner and centering reference, and
	   * save() asks it to reload and reselect.
	   */
	  ConnectionsPage owner;
	  /**
	   * Record shown in the form. In edit mode it is updated in place. Otherwise save() replaces
	   * it with a new ColumnValue, and the constructor reads ce only when editMode is true.
	   */
	  ColumnValue entry;
	  /**
	   * Chooses between creating a new record and editing entry; it is fixed at construction.
	   */
	  boolean editMode;
	  
	  JPanel fieldsPanel;
	  JPanel buttonPanel;
	   
	  JTextField nameField;
	  JTextField hostField;
	  JTextField userField;
	  JTextField portField;
	  JPasswordField passwordField;
	  Random random = new Random();
	  JComboBox typeCombo;
	  
	/**
	 * Builds the form, fills it from ce when editMode is true, and opens the dialog modally.
	 * Because setVisible(true) on a modal dialog blocks, this constructor returns only after the
	 * dialog is hidden, for example by save().
	 */
	ConnectionDialog(ConnectionsPage o, ColumnValue ce, boolean editMode) {
		super(SwingUtilities.getWindowAncestor(o));
		
		owner = o;
		entry = ce;
		this.editMode = editMode;
		
	      // Create mode uses a fixed title, while edit mode appends the record's name, so ce must
	      // be non-null there.
	      if (!editMode) {
		        this.setTitle(lookupString(5684, -1730));
		      } else {
		        this.setTitle(lookupString(5676, -976) + ce.getName());
		      }

		      ((JPanel) getContentPane()).setLayout(new MigLayout(lookupString(5667, -23010),
		              "", lookupString(5673, -32044)));

		      fieldsPanel = new JPanel();
		      fieldsPanel.setLayout(new MigLayout(lookupString(5650, -2698), lookupString(5685, 22238), lookupString(5670, 27620)));
		      this.add(fieldsPanel, lookupString(5664, 19914));

		      // Each form row gets its own sub-panel built with key 5692, which maps to slot (5692
		      // ^ 0x1632) & 0xffff = 14, so all rows share one cached constraint string.
		      JPanel panel = new JPanel(new MigLayout(lookupString(5692, 29308)));
		      fieldsPanel.add(panel, lookupString(5678, 22752));

		      JLabel label = new JLabel(lookupString(5669, 19041));
		      panel.add(label, lookupString(5688, 28402));

		      nameField = new JTextField();
		      panel.add(nameField, lookupString(5682, 24111));

		      // Rows after the name row are added to fieldsPanel with key 5665 rather than 5678,
		      // and their labels share key 5690.
		      panel = new JPanel(new MigLayout(lookupString(5692, 29308)));
		      fieldsPanel.add(panel, lookupString(5665, -12803));

		      label = new JLabel(lookupString(5687, -20638));
		      panel.add(label, lookupString(5690, 8543));

		      // A non-editable JComboBox selects the first item added, and that selection stays
		      // when an edited record matches neither type branch below.
		      typeCombo = new JComboBox();
		      typeCombo.addItem(lookupString(5677, 30950));
		      typeCombo.addItem(lookupString(5691, -29664));

		      panel.add(typeCombo, lookupString(5674, -16894));

		      panel = new JPanel(new MigLayout(lookupString(5692, 29308)));
		      fieldsPanel.add(panel, lookupString(5665, -12803));

		      label = new JLabel(lookupString(5683, 21074));
		      panel.add(label, lookupString(5690, 8543));

		      hostField = new JTextField();
		      panel.add(hostField, lookupString(5674, -16894));

		      panel = new JPanel(new MigLayout(lookupString(5692, 29308)));
		      fieldsPanel.add(panel, lookupString(5665, -12803));

		      label = new JLabel(lookupString(5675, 26573));
		      panel.add(label, lookupString(5690, 8543));

		      portField = new JTextField();
		      panel.add(portField, lookupString(5674, -16894));

		      panel = new JPanel(new MigLayout(lookupString(5692, 29308)));
		      fieldsPanel.add(panel, lookupString(5665, -12803));

		      label = new JLabel(lookupString(5680, -13249));
		      panel.add(label, lookupString(5690, 8543));

		      userField = new JTextField();
		      panel.add(userField, lookupString(5674, -16894));

		      panel = new JPanel(new MigLayout(lookupString(5692, 29308)));
		      fieldsPanel.add(panel, lookupString(5665, -12803));

		      label = new JLabel(lookupString(5694, -11702));
		      panel.add(label, lookupString(5690, 8543));

		      // The password field comes from a shared factory, and save() reads it back with
		      // getPassword().
		      passwordField = UiFactory.createPasswordField();
		      panel.add(passwordField, lookupString(5674, -16894));

		      buttonPanel = new JPanel();
		      this.add(buttonPanel, lookupString(5668, -29081));
		      buttonPanel.setLayout(new MigLayout(lookupString(5681, 11745)));

		      JButton button = new JButton(lookupString(5648, 6593));
		      // Both buttons are non-focusable, so keyboard focus stays in the form fields; each
		      // listener receives this dialog.
		      button.setFocusable(false);
		      buttonPanel.add(button);
		      button.addActionListener(new OkListener(this));

		      button = new JButton(lookupString(5651, -20712));
		      button.setFocusable(false);
		      buttonPanel.add(button);
		      button.addActionListener(new CancelListener(this));

		      // Same window the dialog was parented to, used here only to center it.
		      Window parent = SwingUtilities.getWindowAncestor(o);

		      // Edit mode copies every field of ce into the form before the dialog is shown;
		      // create mode leaves all text fields empty.
		      if (editMode) {
		        nameField.setText(ce.getName());

		        int type = ce.getType();

		        if (type == DatabaseType.DATABASE_TYPE_MYSQL) {
		          typeCombo.setSelectedItem(lookupString(5666, -15977));
		        }

		        if (type == DatabaseType.DATABASE_TYPE_ORACLE) {
		          typeCombo.setSelectedItem(lookupString(5672, 19249));
		        }

		        hostField.setText(ce.getHost());
		        // Concatenating with an empty string turns the port into text for the field.
		        portField.setText(ce.getPort() + "");
		        userField.setText(ce.getUser());
		        passwordField.setText(ce.getPassword());
		      }

		      // Both lookups resolve to cached slots. For width, seed & 0x7fff is 6672 and 21950 ^
		      // 6672 ^ 20399 = 1; for height, it is 6769 and 21982 ^ 6769 ^ 20399 = 0. pack() on
		      // the next line then resizes the dialog to its preferred size.
		      this.setSize(lookupInteger(21950, 7816302353238956560L), lookupInteger(21982, 5792242019032275569L));
		      this.pack();
		      this.setLocationRelativeTo(parent);
		      // Modality is set before setVisible, so the call below blocks until the dialog is
		      // hidden.
		      this.setModal(true);
		      this.setVisible(true);
	}

	/**
	 * Validates the form, copies it into entry, persists the list and notifies listeners. A failed
	 * check shows a message, focuses the offending field and returns before entry is touched,
	 * leaving the dialog open.
	 */
	void save() {
	    // Checks run in form order (name, host, port), so only the first empty field is reported;
	    // trim() makes whitespace-only input count as empty.
	    if (nameField.getText().trim().equals("")) {
	      JOptionPane.showMessageDialog(this, lookupString(5686, 32499));
	      nameField.requestFocus();

	      return;
	    }

	    if (hostField.getText().trim().equals("")) {
	      JOptionPane.showMessageDialog(this, lookupString(5689, -2877));
	      hostField.requestFocus();

	      return;
	    }

	    if (portField.getText().trim().equals("")) {
	      JOptionPane.showMessageDialog(this, lookupString(5695, 17949));
	      portField.requestFocus();

	      return;
	    }

	    int port = 0;

	    // Integer.parseInt accepts any int, including "0" or "-1", so only non-numeric text or
	    // out-of-range values such as "99999999999" reach the catch.
	    try {
	      port = Integer.parseInt(portField.getText().trim());
	    } catch (Exception ex) {
	      JOptionPane.showMessageDialog(this, lookupString(5679, 16036));
	      portField.requestFocus();

	      return;
	    }

	    // The new record is created only after every check passes, so a rejected save in create
	    // mode allocates nothing.
	    if (!this.editMode) {
	      entry = new ColumnValue();
	    }

	    entry.setHost(hostField.getText().trim());
	    entry.setName(nameField.getText().trim());
	    // getPassword() returns a char array that is converted into the stored String; an empty
	    // field gives an empty password.
	    entry.setPassword(new String(passwordField.getPassword()));
	    entry.setPort(port);

	    // The comparison uses the lowercased item. If it matches neither key, setType is not
	    // called and the record keeps the type it already had.
	    String str = ((String) typeCombo.getSelectedItem()).toLowerCase();

	    if (str.equals(lookupString(5671, 27648))) {
	      entry.setType(DatabaseType.DATABASE_TYPE_ORACLE);
	    } else if (str.equals(lookupString(5693, -21233))) {
	      entry.setType(DatabaseType.DATABASE_TYPE_MYSQL);
	    }

	    entry.setUser(userField.getText().trim());

	    // One timestamp is shared, so a new record's created and lastModified values are
	    // identical.
	    long millis = System.currentTimeMillis();

	    // New records are appended to the shared configuration before persisting, so the flush and
	    // save below include them; edited records are not re-added.
	    if (!this.editMode) {
	      ConnectionList lista = ConnectionList.getCurrentInstance();
	      ArrayList conns = lista.getConfiguration().getConnections();
	      conns.add(entry);

	      entry.setCreated(millis);
	    }

	    entry.setLastModified(millis);
	    // Persistence runs before the page is reloaded and before the event is fired.
	    ConnectionList.getCurrentInstance().getStorage().flush();
	    ConnectionList.getCurrentInstance().save();

	    // Reloading rebuilds the page's list, after which the saved record is reselected by its
	    // id.
	    owner.loadEntryList();
	    owner.selectEntry(entry.getId());

	    // Listeners on the connection list learn of the change through this event.
	    AppEvent event = new AppEvent(AppEvent.CONNECTIONS_CHANGED);
	    ConnectionList.getCurrentInstance().fireEvent(event);

	    // Hiding the dialog ends the modal wait inside the constructor.
	    this.setVisible(false);
	
	}
	
	  /**
	   * Entries decoded once at class load and indexed by slot; lookupString decodes them a second
	   * time on demand.
	   */
	  private static final String[] table;
	  /**
	   * Same length as table and filled lazily by lookupString. Each slot is decoded once, and the
	   * same interned String is returned afterwards.
	   */
	  private static final String[] stringCache;

	  // Splits the two length-prefixed blobs into chunks and unmasks each one
	  // (key 69 for the first blob, key 19 for the second).
	  static {
		  // Holds 35 entries, and count advances once per chunk, so more than 35 chunks across
		  // both blobs would overrun the array.
		  String[] decoded = new String[35];
		  int count = 0;
		  String string = "";
		  int length = "".length();
		  // ch is the length of the next chunk. It is 11 for the first chunk of the first blob;
		  // after that it is read from the character just before each chunk.
		  char ch = 11;
		  int i = -1;
		  int dummyOp = 69;
		  boolean secondBlob = false;
		  while (true) {
			  i++;
			  char[] chars = string.substring(i, i + ch).toCharArray();
			  int j = 0;
			  do {
				  int index;
				  // Each character is XORed with one of seven constants chosen by its position mod
				  // 7, combined with the per-blob value; for example, position 9 uses case 2,
				  // which is 0x60.
				  switch (j % 7) {
				  case 0:
					  index = 0x47;
					  break;
				  case 1:
					  index = 0x41;
					  break;
				  case 2:
					  index = 0x60;
					  break;
				  case 3:
					  index = 0x41;
					  break;
				  case 4:
					  index = 0x10;
					  break;
				  case 5:
					  index = 69;
					  break;
				  default:
					  index = 0x33;
					  break;
				  }

				  chars[j] ^= index ^ dummyOp;
				  j++;
			  } while (j < chars.length);
			  // Interning lets equal decoded entries share one instance.
			  decoded[count++] = new String(chars).intern();

			  // Steps past the chunk. If data remains, the character at the new position is the
			  // next chunk's length, and i++ at the loop top steps over it.
			  if ((i += ch) < length) {
				  ch = string.charAt(i);
				  continue;
			  }
			  // When the first blob is used up, the loop restarts on the second blob with its own
			  // length, initial chunk size and key; using up the second ends the loop.
			  if (secondBlob) {
				  break;
			  }
			  secondBlob = true;
			  string = "";
			  length = "".length();
			  ch = 2;
			  i = -1;
			  dummyOp = 19;
		  }
		  table = decoded;
		  stringCache = new String[35];
	  }
	  
	  /**
	   * Two values decoded at class load, which lookupInteger XORs with a caller's seed.
	   */
	  private static final long[] table1;
	  /**
	   * Boxed results per slot, null until the first lookup. There are only two slots, so
	   * lookupInteger's computed index must come out as 0 or 1.
	   */
	  private static final Integer[] cache;
	  static {
          try {
        	  long seed = 1988308315226514633L;
        	  long[] values = new long[2];
        	  int index =0;
        	  int offset = 0;

            String keyData = "";
            int offset1 = keyData.length();

            // Reads keyData eight characters at a time. The do-while runs at least once, and
            // values has room for two blocks.
            do {
            	int start = offset;
            	offset += 8;

                String block = keyData.substring(start, offset);
                byte[] bytes = block.getBytes("");
                // The eight bytes are packed big-endian, with byte 0 in bits 63-56. Each & 0xFF
                // stops sign extension of negative bytes, and the packed value is XORed with the
                // fixed seed.
                values[index ++] = seed ^ (
                    ((long)bytes[0] & 0xFF) << 56 |
                    ((long)bytes[1] & 0xFF) << 48 |
                    ((long)bytes[2] & 0xFF) << 40 |
                    ((long)bytes[3] & 0xFF) << 32 |
                    ((long)bytes[4] & 0xFF) << 24 |
                    ((long)bytes[5] & 0xFF) << 16 |
                    ((long)bytes[6] & 0xFF) << 8 |
                    ((long)bytes[7] & 0xFF)
                ); 
            } while (offset < offset1);
            table1 = values;
            cache = new Integer[2];
          } catch (UnsupportedEncodingException e) {
        	  throw new ExceptionInInitializerError(e);
          }
	  }
	  
	  // Decodes the string at the slot selected by key, caching the result.
	  private static String lookupString(int key, int seed) {
		  
		  // Every key used in this class has high byte 0x16, which the XOR cancels; for example,
		  // 5684 ^ 0x1632 = 6. The seed plays no part in choosing the slot, so the first call's
		  // seed decides what that slot caches.
		  int index = (key ^ 0x1632) & 0xffff;
	        
	        if (stringCache[index] == null)
	        {

	            char encoded[] = table[index].toCharArray();
	            int keyByte;

	            // The first character's low byte selects a key byte for this entry from the table;
	            // that character is itself decoded in the loop below.
	            switch (encoded[0] & 0xff)
	            {
	            case 0: keyByte = 98; break;
	            case 1: keyByte = 25; break;
	            case 2: keyByte = 53; break;
	            case 3: keyByte = 45; break;
	            case 4: keyByte = 92; break;
	            case 5: keyByte = 18; break;
	            case 6: keyByte = 31; break;
	            case 7: keyByte = 230; break;
	            case 8: keyByte = 208; break;
	            case 9: keyByte = 198; break;
	            case 10: keyByte = 4; break;
	            case 11: keyByte = 95; break;
	            case 12: keyByte = 238; break;
	            case 13: keyByte = 242; break;
	            case 14: keyByte = 237; break;
	            case 15: keyByte = 193; break;
	            case 16: keyByte = 13; break;
	            case 17: keyByte = 159; break;
	            case 18: keyByte = 173; break;
	            case 19: keyByte = 140; break;
	            case 20: keyByte = 1; break;
	            case 21: keyByte = 206; break;
	            case 22: keyByte = 184; break;
	            case 23: keyByte = 160; break;
	            case 24: keyByte = 252; break;
	            case 25: keyByte = 110; break;
	            case 26: keyByte = 149; break;
	            case 27: keyByte = 105; break;
	            case 28: keyByte = 21; break;
	            case 29: keyByte = 207; break;
	            case 30: keyByte = 190; break;
	            case 31: keyByte = 154; break;
	            case 32: keyByte = 255; break;
	            case 33: keyByte = 155; break;
	            case 34: keyByte = 76; break;
	            case 35: keyByte = 35; break;
	            case 36: keyByte = 249; break;
	            case 37: keyByte = 187; break;
	            case 38: keyByte = 212; break;
	            case 39: keyByte = 205; break;
	            case 40: keyByte = 133; break;
	            case 41: keyByte = 191; break;
	            case 42: keyByte = 55; break;
	            case 43: keyByte = 33; break;
	            case 44: keyByte = 233; break;
	            case 45: keyByte = 222; break;
	            case 46: keyByte = 156; break;
	            case 47: keyByte = 112; break;
	            case 48: keyByte = 15; break;
	            case 49: keyByte = 66; break;
	            case 50: keyByte = 79; break;
	            case 51: keyByte = 241; break;
	            case 52: keyByte = 215; break;
	            case 53: keyByte = 214; break;
	            case 54: keyByte = 22; break;
	            case 55: keyByte = 84; break;
	            case 56: keyByte = 132; break;
	            case 57: keyByte = 97; break;
	            case 58: keyByte = 82; break;
	            case 59: keyByte = 8; break;
	            case 60: keyByte = 48; break;
	            case 61: keyByte = 180; break;
	            case 62: keyByte = 86; break;
	            case 63: keyByte = 147; break;
	            case 64: keyByte = 90; break;
	            case 65: keyByte = 75; break;
	            case 66: keyByte = 77; break;
	            case 67: keyByte = 178; break;
	            case 68: keyByte = 130; break;
	            case 69: keyByte = 236; break;
	            case 70: keyByte = 119; break;
	            case 71: keyByte = 250; break;
	            case 72: keyByte = 226; break;
	            case 73: keyByte = 183; break;
	            case 74: keyByte = 23; break;
	            case 75: keyByte = 50; break;
	            case 76: keyByte = 108; break;
	            case 77: keyByte = 228; break;
	            case 78: keyByte = 32; break;
	            case 79: keyByte = 194; break;
	            case 80: keyByte = 39; break;
	            case 81: keyByte = 168; break;
	            case 82: keyByte = 175; break;
	            case 83: keyByte = 200; break;
	            case 84: keyByte = 231; break;
	            case 85: keyByte = 104; break;
	            case 86: keyByte = 247; break;
	            case 87: keyByte = 56; break;
	            case 88: keyByte = 72; break;
	            case 89: keyByte = 244; break;
	            case 90: keyByte = 118; break;
	            case 91: keyByte = 36; break;
	            case 92: keyByte = 80; break;
	            case 93: keyByte = 145; break;
	            case 94: keyByte = 9; break;
	            case 95: keyByte = 68; break;
	            case 96: keyByte = 225; break;
	            case 97: keyByte = 176; break;
	            case 98: keyByte = 172; break;
	            case 99: keyByte = 71; break;
	            case 100: keyByte = 189; break;
	            case 101: keyByte = 100; break;
	            case 102: keyByte = 69; break;
	            case 103: keyByte = 38; break;
	            case 104: keyByte = 218; break;
	            case 105: keyByte = 111; break;
	            case 106: keyByte = 5; break;
	            case 107: keyByte = 182; break;
	            case 108: keyByte = 51; break;
	            case 109: keyByte = 152; break;
	            case 110: keyByte = 63; break;
	            case 111: keyByte = 131; break;
	            case 112: keyByte = 177; break;
	            case 113: keyByte = 209; break;
	            case 114: keyByte = 41; break;
	            case 115: keyByte = 254; break;
	            case 116: keyByte = 219; break;
	            case 117: keyByte = 60; break;
	            case 118: keyByte = 93; break;
	            case 119: keyByte = 224; break;
	            case 120: keyByte = 165; break;
	            case 121: keyByte = 239; break;
	            case 122: keyByte = 143; break;
	            case 123: keyByte = 106; break;
	            case 124: keyByte = 204; break;
	            case 125: keyByte = 136; break;
	            case 126: keyByte = 6; break;
	            case 127: keyByte = 246; break;
	            case 128: keyByte = 142; break;
	            case 129: keyByte = 134; break;
	            case 130: keyByte = 78; break;
	            case 131: keyByte = 216; break;
	            case 132: keyByte = 11; break;
	            case 133: keyByte = 196; break;
	            case 134: keyByte = 197; break;
	            case 135: keyByte = 7; break;
	            case 136: keyByte = 34; break;
	            case 137: keyByte = 28; break;
	            case 138: keyByte = 167; break;
	            case 139: keyByte = 186; break;
	            case 140: keyByte = 251; break;
	            case 141: keyByte = 2; break;
	            case 142: keyByte = 54; break;
	            case 143: keyByte = 158; break;
	            case 144: keyByte = 83; break;
	            case 145: keyByte = 192; break;
	            case 146: keyByte = 245; break;
	            case 147: keyByte = 188; break;
	            case 148: keyByte = 19; break;
	            case 149: keyByte = 114; break;
	            case 150: keyByte = 99; break;
	            case 151: keyByte = 234; break;
	            case 152: keyByte = 44; break;
	            case 153: keyByte = 123; break;
	            case 154: keyByte = 57; break;
	            case 155: keyByte = 0; break;
	            case 156: keyByte = 217; break;
	            case 157: keyByte = 40; break;
	            case 158: keyByte = 202; break;
	            case 159: keyByte = 166; break;
	            case 160: keyByte = 124; break;
	            case 161: keyByte = 229; break;
	            case 162: keyByte = 16; break;
	            case 163: keyByte = 89; break;
	            case 164: keyByte = 171; break;
	            case 165: keyByte = 144; break;
	            case 166: keyByte = 121; break;
	            case 167: keyByte = 103; break;
	            case 168: keyByte = 58; break;
	            case 169: keyByte = 10; break;
	            case 170: keyByte = 150; break;
	            case 171: keyByte = 47; break;
	            case 172: keyByte = 73; break;
	            case 173: keyByte = 46; break;
	            case 174: keyByte = 235; break;
	            case 175: keyByte = 201; break;
	            case 176: keyByte = 122; break;
	            case 177: keyByte = 161; break;
	            case 178: keyByte = 43; break;
	            case 179: keyByte = 141; break;
	            case 180: keyByte = 179; break;
	            case 181: keyByte = 102; break;
	            case 182: keyByte = 146; break;
	            case 183: keyByte = 107; break;
	            case 184: keyByte = 221; break;
	            case 185: keyByte = 162; break;
	            case 186: keyByte = 117; break;
	            case 187: keyByte = 88; break;
	            case 188: keyByte = 248; break;
	            case 189: keyByte = 67; break;
	            case 190: keyByte = 52; break;
	            case 191: keyByte = 164; break;
	            case 192: keyByte = 227; break;
	            case 193: keyByte = 29; break;
	            case 194: keyByte = 120; break;
	            case 195: keyByte = 115; break;
	            case 196: keyByte = 169; break;
	            case 197: keyByte = 64; break;
	            case 198: keyByte = 240; break;
	            case 199: keyByte = 42; break;
	            case 200: keyByte = 128; break;
	            case 201: keyByte = 26; break;
	            case 202: keyByte = 62; break;
	            case 203: keyByte = 137; break;
	            case 204: keyByte = 37; break;
	            case 205: keyByte = 211; break;
	            case 206: keyByte = 17; break;
	            case 207: keyByte = 61; break;
	            case 208: keyByte = 20; break;
	            case 209: keyByte = 129; break;
	            case 210: keyByte = 12; break;
	            case 211: keyByte = 14; break;
	            case 212: keyByte = 91; break;
	            case 213: keyByte = 3; break;
	            case 214: keyByte = 81; break;
	            case 215: keyByte = 253; break;
	            case 216: keyByte = 220; break;
	            case 217: keyByte = 170; break;
	            case 218: keyByte = 151; break;
	            case 219: keyByte = 163; break;
	            case 220: keyByte = 199; break;
	            case 221: keyByte = 87; break;
	            case 222: keyByte = 138; break;
	            case 223: keyByte = 181; break;
	            case 224: keyByte = 174; break;
	            case 225: keyByte = 223; break;
	            case 226: keyByte = 24; break;
	            case 227: keyByte = 185; break;
	            case 228: keyByte = 116; break;
	            case 229: keyByte = 70; break;
	            case 230: keyByte = 27; break;
	            case 231: keyByte = 113; break;
	            case 232: keyByte = 127; break;
	            case 233: keyByte = 243; break;
	            case 234: keyByte = 139; break;
	            case 235: keyByte = 30; break;
	            case 236: keyByte = 85; break;
	            case 237: keyByte = 109; break;
	            case 238: keyByte = 195; break;
	            case 239: keyByte = 49; break;
	            case 240: keyByte = 153; break;
	            case 241: keyByte = 148; break;
	            case 242: keyByte = 59; break;
	            case 243: keyByte = 101; break;
	            case 244: keyByte = 203; break;
	            case 245: keyByte = 74; break;
	            case 246: keyByte = 96; break;
	            case 247: keyByte = 135; break;
	            case 248: keyByte = 126; break;
	            case 249: keyByte = 125; break;
	            case 250: keyByte = 94; break;
	            case 251: keyByte = 157; break;
	            case 252: keyByte = 232; break;
	            case 253: keyByte = 213; break;
	            case 254: keyByte = 65; break;
	            default: keyByte = 210;
	            }

	            // Even positions start from seed's low byte minus the key byte, and odd positions
	            // from its second byte; adding 256 keeps each value in 0..255. For example, seed
	            // -1730 has bytes 62 and 249, so key byte 98 gives an even start of 62 - 98 + 256
	            // = 220.
	            int evenKey = (seed & 0xff) - keyByte;
	            if (evenKey < 0)
	            {
	                evenKey += 256;
	            }
	            int oddKey = ((seed & 0xffff) >>> 8) - keyByte;
	            if (oddKey < 0)
	            {
	                oddKey += 256;
	            }

	            // Two interleaved streams run here. Each key is rotated right three bits within a
	            // byte and XORed with the character just decoded, so each output depends on
	            // earlier characters in its stream; for example, key 1 rotates to 32.
	            for (int i = 0; i < encoded.length; i++)
	            {
	                if (i % 2 == 0)
	                {
	                    encoded[i] ^= evenKey;
	                    evenKey = (((evenKey >>> 3) | (evenKey << 5)) ^ encoded[i]) & 0xff;
	                }
	                else
	                {
	                    encoded[i] ^= oddKey;
	                    oddKey = (((oddKey >>> 3) | (oddKey << 5)) ^ encoded[i]) & 0xff;
	                }
	            }

	            // The result is stored only after the whole entry is decoded.
	            stringCache[index] =
	                new String(encoded).intern();

	        }

	        return stringCache[index];
	    }
	  
	  /**
	   * Returns table1[index] ^ seed, truncated to int and cached per slot. The slot is derived
	   * from key, the low 15 bits of seed and 20399, and after the first call the cache ignores
	   * seed.
	   */
	  private static int lookupInteger(int key, long seed) {
		 
		  int index = ((key ^ (int)(seed & 0x00007fff)) ^ 20399);
	        
	        if (cache[index] == null)
	        {
	        	// The cast keeps only the low 32 bits of the XOR result.
	        	cache[index] = (int)(table1[index] ^ seed);
	        }

	        return cache[index];
	    }

}
