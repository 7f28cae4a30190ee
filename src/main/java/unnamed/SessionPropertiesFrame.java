package unnamed;

import java.awt.Window;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import net.miginfocom.swing.MigLayout;

public class SessionPropertiesFrame extends JFrame {

	JPanel treePanel;
	JPanel buttonPanel;
	CardPanel fileListPanel;

	Settings4 document;
	ArrayList<AbstractPanel> listeners = new ArrayList<AbstractPanel>();

	PageCheckResult selectedTask = null;
	BaseTree tree = null;

	DefaultMutableTreeNode rootNode = null;
	DefaultMutableTreeNode pendingNode;

	long lastUpdateTime;
	SessionPropertiesFrame frame;
	String pathText;

	public static boolean windowShown;

	FocusWindow focusWindow;

	boolean readOnly = false;

	DefaultMutableTreeNode fileNode;
	DefaultMutableTreeNode coverNode;

	ConnectionsPage propertiesView;

	DefaultMutableTreeNode coverChapterNode;

	SearchView searchView;
	FilterView filterView;

	String loadedLocation;

	private static final String[] stringTable;
	private static final String[] internCache;
	private static final long[] intTable;
	private static final Integer[] intCache;

	// Decodes the string table and the integer table
	static {
		try {
			String[] decoded = new String[29];
			int count = 0;
			String data = "";
			int dataLength = "".length();
			char partLength = '\t';
			int pos = -1;
			int key = 104;
			boolean secondBlock = false;
			while (true) {
				pos++;
				char[] chars = data.substring(pos, pos + partLength).toCharArray();
				for (int k = 0; k < chars.length; k++) {
					int mask;
					switch (k % 7) {
					case 0:
						mask = 102;
						break;
					case 1:
						mask = 72;
						break;
					case 2:
						mask = 25;
						break;
					case 3:
						mask = 7;
						break;
					case 4:
						mask = 86;
						break;
					case 5:
						mask = 17;
						break;
					default:
						mask = 27;
						break;
					}
					chars[k] = (char) (chars[k] ^ (key ^ mask));
				}
				decoded[count++] = new String(chars).intern();
				if ((pos += partLength) < dataLength) {
					partLength = data.charAt(pos);
					continue;
				}
				if (secondBlock) {
					break;
				}
				secondBlock = true;
				data = "";
				dataLength = "".length();
				partLength = '\u0002';
				pos = -1;
				key = 57;
			}
			stringTable = decoded;
			internCache = new String[29];

			long mask = 2964640120824284856L;
			long[] values = new long[2];
			int valueCount = 0;
			String intData = "";
			int intDataLength = "".length();
			int offset = 0;
			do {
				int start = offset;
				offset += 8;
				byte[] bytes = intData.substring(start, offset).getBytes("");
				values[valueCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
			} while (offset < intDataLength);
			intTable = values;
			intCache = new Integer[2];
			windowShown = false;
		} catch (UnsupportedEncodingException ex) {
			throw new ExceptionInInitializerError(ex);
		}
	}

	public SessionPropertiesFrame(String location, FocusWindow focusWindow,
			Window parentWindow, Settings4 document,
			DefaultMutableTreeNode parentNode) {

		this.pendingNode = parentNode;

		if (focusWindow != null) {
			focusWindow.setLocked(true);
			focusWindow.setNeedsRefresh(true);
		}
		this.document = document;

		if (this.document != null) {
			readOnly = true;
			setTitle(this.document.getLocation() + decodeString(-2282, 29772));
			Application.getInstance().getFrameRegistry().register(this.document.getId(), this);
		} else {
			setTitle(decodeString(-2304, 14109));
		}

		this.focusWindow = focusWindow;
		this.pathText = location;
		this.frame = this;

		this.setLayout(new MigLayout(decodeString(-2286, 27822), decodeString(-2300, -6522),
				decodeString(-2287, -29895)));

		treePanel = new JPanel();
		treePanel.setLayout(new MigLayout(decodeString(-2279, -6006), decodeString(-2280, -17856),
				decodeString(-2285, -24345)));
		add(treePanel, decodeString(-2293, 30020));

		JScrollPane treeScroll = new JScrollPane();
		treeScroll.getVerticalScrollBar().setUnitIncrement(decodeInt(24380, 1867328803612690682L));

		treePanel.add(treeScroll, decodeString(-2289, 13771));

		fileListPanel = new CardPanel();

		ConnectionOwner profilePanel = new ConnectionOwner(pathText, readOnly);
		listeners.add(profilePanel);
		fileListPanel.addCard(profilePanel);

		LogView logPanel = new LogView();
		listeners.add(logPanel);
		fileListPanel.addCard(logPanel);

		// Create a tree that allows one selection at a time and hides the root
		// node
		tree = new BaseTree();

		tree.setRootVisible(false);
		tree.setFocusable(false);
		tree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);

		treeScroll.setViewportView(tree);

		DefaultMutableTreeNode myRootTree = (DefaultMutableTreeNode) tree
				.getModel().getRoot();

		ConfigHolder holder = new ConfigHolder();
		holder.setTitle(decodeString(-2276, -20977));
		holder.setFontSize(ConfigHolder.NODE_FONT_SIZE);

		myRootTree.setUserObject(decodeString(-2284, -30425));

		DefaultTreeModel myModel = new DefaultTreeModel(myRootTree);

		// Remove the default children from the original root node
		myRootTree.removeAllChildren();

		DefaultMutableTreeNode filesNode = new DefaultMutableTreeNode(decodeString(-2283, 2717));
		myRootTree.add(filesNode);
		profilePanel.setNode(filesNode);

		new DefaultMutableTreeNode(decodeString(-2273, -27927));

		DefaultMutableTreeNode logNode = new DefaultMutableTreeNode(decodeString(-2277, -18805));
		logPanel.setNode(logNode);

		filterView = new FilterView();
		listeners.add(filterView);
		fileListPanel.addCard(filterView);

		DefaultMutableTreeNode styleNode = new DefaultMutableTreeNode(decodeString(-2292, 26384));
		filesNode.add(styleNode);

		new DefaultMutableTreeNode(decodeString(-2278, 25367))
				.add(new DefaultMutableTreeNode(decodeString(-2288, -5238)));

		coverNode = new DefaultMutableTreeNode(decodeString(-2294, 23694));
		filesNode.add(coverNode);

		propertiesView = new ConnectionsPage();
		listeners.add(propertiesView);
		fileListPanel.addCard(propertiesView);

		coverChapterNode = new DefaultMutableTreeNode(decodeString(-2295, 28714));
		filesNode.add(coverChapterNode);

		searchView = new SearchView();
		listeners.add(searchView);
		fileListPanel.addCard(searchView);

		// Add the model to the tree
		tree.setModel(myModel);

		// Expand all nodes of the tree
		tree.expandAll();

		PageSelectionHandler selectionListener = new PageSelectionHandler(this,
				filesNode, profilePanel, logNode, logPanel, styleNode);

		tree.addTreeSelectionListener(selectionListener);

		tree.addMouseListener(new TreeMouseHandler(this));

		treePanel.add(fileListPanel, decodeString(-2281, 25426));
		buttonPanel = new JPanel();
		add(buttonPanel, decodeString(-2291, -24128));
		buttonPanel.setLayout(new MigLayout(decodeString(-2290, 14501)));

		JButton button2 = new JButton(decodeString(-2303, 23197));
		button2.setFocusable(false);

		buttonPanel.add(button2);
		button2.addActionListener(new OpenSessionAction(this));

		if (readOnly) {
			JButton button3 = new JButton(decodeString(-2302, 10772));
			button3.setFocusable(false);

			buttonPanel.add(button3);

			button3.addActionListener(new ReloadAction(this));
		} else {
			button2.setText(decodeString(-2275, -19891));
		}

		JButton button = new JButton(decodeString(-2301, 1895));
		button.setFocusable(false);

		buttonPanel.add(button);
		button.addActionListener(new ClosePropertiesAction(this));

		fileNode = filesNode;
		tree.setSelectionNode(filesNode);

		if (!readOnly) {
			// a new document for the given location
			this.document = new Settings4();
			this.document.setLocation(pathText);
			this.document.setFormat(decodeInt(28684, 1972638061992749003L));
		} else {
			loadedLocation = this.document.getLocation();
		}

		notifyListeners(this.document);

		pack();

		boolean alwaysOnTopDisabled = Application.isAlwaysOnTopDisabled();
		if (!alwaysOnTopDisabled) {
			setAlwaysOnTop(true);
		}
		setLocationRelativeTo(Application.getInstance().getMainFrame().getWorkspace().getView());
		setVisible(true);
		windowShown = true;

		// raise the window once, then release the always-on-top state
		alwaysOnTopDisabled = Application.isAlwaysOnTopDisabled();
		if (alwaysOnTopDisabled) {
			return;
		}
		setAlwaysOnTop(false);
	}

	/**
	 * Notifies all panels
	 * 
	 * @param holder
	 */
	public void notifyListeners(Settings4 holder) {
		for (AbstractPanel m : listeners) {
			m.bindModel(holder);
		}
	}

	@Override
	public void setVisible(boolean bln) {
		super.setVisible(bln);

		if (bln) {
			return;
		}

		if (focusWindow != null) {
			focusWindow.requestFocus();
			focusWindow.setLocked(false);
			focusWindow.setNeedsRefresh(true);
		}

		if (document != null) {
			Application.getInstance().getFrameRegistry().unregister(document.getId());
		}

		this.propertiesView.refresh();
	}

	/**
	 * Returns true when the selection of every panel is alive; otherwise
	 * remembers the first failing selection that has messages and returns false.
	 */
	boolean hasUnfinishedItems() {

		selectedTask = null;

		boolean result = true;

		ArrayList<PageCheckResult> pendingStates = new ArrayList<PageCheckResult>();
		for (AbstractPanel m : listeners) {

			PageCheckResult selection = m.getModel();

			if (!selection.isAlive()) {
				pendingStates.add(selection);
			}

		}

		if (pendingStates.size() > 0) {

			for (PageCheckResult state : pendingStates) {

				for (String line : state.getValue()) {
					if (selectedTask == null) {

						selectedTask = state;
						break;

					}
				}

			}

			result = false;

			new StringBuilder().append(decodeString(-2274, -12187))
					.append(selectedTask.getValue().get(0)).toString();
		}

		return result;
	}

	void loadDocument(Settings4 document, boolean hide) throws Exception {

		document.setState(Settings4.STATE_OPEN);

		boolean valid = hasUnfinishedItems();

		if (!valid) {
			showError();
			return;
		}

		int index = 0;

		if (pendingNode != null) {
			Object userObject = pendingNode.getUserObject();
			if (userObject.getClass().equals(ListNode.class)) {
				index = ((DefaultMutableTreeNode) pendingNode.getParent()).getIndex(pendingNode);
			} else {
				userObject.getClass().equals(ListNode2.class);
			}
		}

		for (AbstractPanel m : listeners) {
			m.unbindModel(document);
		}

		document.setLastAccessTime(System.currentTimeMillis());

		// the location changed since the document was opened
		if (loadedLocation != null && !loadedLocation.equals(document.getLocation())) {
			document.setLastModified(System.currentTimeMillis());
		}

		Application.getInstance().getDocumentManager().open(document, index, readOnly);

		if (hide) {
			setVisible(false);
		}
	}

	void showError() {

		fileListPanel.showCard(selectedTask.getPanel());

		tree.setSelectionNode(fileNode);

		JOptionPane.showMessageDialog(frame, selectedTask.getValue()
				.get(0), decodeString(-2296, -19224), JOptionPane.WARNING_MESSAGE);
	}

	private static String decodeString(int i, int j) {

		final int index = (i ^ 0xfffff718) & 0x0000ffff;
		if (internCache[index] == null) {
			char[] array = stringTable[index].toCharArray();

			int key1;
			switch (array[0] & 0xff) {
			case 0x00:
				key1 = 228;
				break;
			case 0x01:
				key1 = 141;
				break;
			case 0x02:
				key1 = 63;
				break;
			case 0x03:
				key1 = 138;
				break;
			case 0x04:
				key1 = 17;
				break;
			case 0x05:
				key1 = 120;
				break;
			case 0x06:
				key1 = 130;
				break;
			case 0x07:
				key1 = 191;
				break;
			case 0x08:
				key1 = 87;
				break;
			case 0x09:
				key1 = 99;
				break;
			case 0x0a:
				key1 = 218;
				break;
			case 0x0b:
				key1 = 51;
				break;
			case 0x0c:
				key1 = 43;
				break;
			case 0x0d:
				key1 = 44;
				break;
			case 0x0e:
				key1 = 178;
				break;
			case 0x0f:
				key1 = 18;
				break;
			case 0x10:
				key1 = 83;
				break;
			case 0x11:
				key1 = 249;
				break;
			case 0x12:
				key1 = 195;
				break;
			case 0x13:
				key1 = 123;
				break;
			case 0x14:
				key1 = 127;
				break;
			case 0x15:
				key1 = 23;
				break;
			case 0x16:
				key1 = 25;
				break;
			case 0x17:
				key1 = 29;
				break;
			case 0x18:
				key1 = 46;
				break;
			case 0x19:
				key1 = 93;
				break;
			case 0x1a:
				key1 = 77;
				break;
			case 0x1b:
				key1 = 210;
				break;
			case 0x1c:
				key1 = 213;
				break;
			case 0x1d:
				key1 = 82;
				break;
			case 0x1e:
				key1 = 65;
				break;
			case 0x1f:
				key1 = 158;
				break;
			case 0x20:
				key1 = 58;
				break;
			case 0x21:
				key1 = 229;
				break;
			case 0x22:
				key1 = 108;
				break;
			case 0x23:
				key1 = 179;
				break;
			case 0x24:
				key1 = 160;
				break;
			case 0x25:
				key1 = 201;
				break;
			case 0x26:
				key1 = 73;
				break;
			case 0x27:
				key1 = 234;
				break;
			case 0x28:
				key1 = 175;
				break;
			case 0x29:
				key1 = 170;
				break;
			case 0x2a:
				key1 = 39;
				break;
			case 0x2b:
				key1 = 147;
				break;
			case 0x2c:
				key1 = 161;
				break;
			case 0x2d:
				key1 = 34;
				break;
			case 0x2e:
				key1 = 97;
				break;
			case 0x2f:
				key1 = 142;
				break;
			case 0x30:
				key1 = 74;
				break;
			case 0x31:
				key1 = 90;
				break;
			case 0x32:
				key1 = 190;
				break;
			case 0x33:
				key1 = 205;
				break;
			case 0x34:
				key1 = 167;
				break;
			case 0x35:
				key1 = 146;
				break;
			case 0x36:
				key1 = 135;
				break;
			case 0x37:
				key1 = 61;
				break;
			case 0x38:
				key1 = 9;
				break;
			case 0x39:
				key1 = 92;
				break;
			case 0x3a:
				key1 = 37;
				break;
			case 0x3b:
				key1 = 78;
				break;
			case 0x3c:
				key1 = 49;
				break;
			case 0x3d:
				key1 = 76;
				break;
			case 0x3e:
				key1 = 253;
				break;
			case 0x3f:
				key1 = 134;
				break;
			case 0x40:
				key1 = 238;
				break;
			case 0x41:
				key1 = 143;
				break;
			case 0x42:
				key1 = 75;
				break;
			case 0x43:
				key1 = 148;
				break;
			case 0x44:
				key1 = 183;
				break;
			case 0x45:
				key1 = 60;
				break;
			case 0x46:
				key1 = 194;
				break;
			case 0x47:
				key1 = 193;
				break;
			case 0x48:
				key1 = 173;
				break;
			case 0x49:
				key1 = 203;
				break;
			case 0x4a:
				key1 = 198;
				break;
			case 0x4b:
				key1 = 207;
				break;
			case 0x4c:
				key1 = 174;
				break;
			case 0x4d:
				key1 = 129;
				break;
			case 0x4e:
				key1 = 151;
				break;
			case 0x4f:
				key1 = 224;
				break;
			case 0x50:
				key1 = 5;
				break;
			case 0x51:
				key1 = 169;
				break;
			case 0x52:
				key1 = 243;
				break;
			case 0x53:
				key1 = 16;
				break;
			case 0x54:
				key1 = 176;
				break;
			case 0x55:
				key1 = 157;
				break;
			case 0x56:
				key1 = 202;
				break;
			case 0x57:
				key1 = 196;
				break;
			case 0x58:
				key1 = 52;
				break;
			case 0x59:
				key1 = 84;
				break;
			case 0x5a:
				key1 = 7;
				break;
			case 0x5b:
				key1 = 24;
				break;
			case 0x5c:
				key1 = 50;
				break;
			case 0x5d:
				key1 = 86;
				break;
			case 0x5e:
				key1 = 144;
				break;
			case 0x5f:
				key1 = 113;
				break;
			case 0x60:
				key1 = 215;
				break;
			case 0x61:
				key1 = 57;
				break;
			case 0x62:
				key1 = 98;
				break;
			case 0x63:
				key1 = 209;
				break;
			case 0x64:
				key1 = 168;
				break;
			case 0x65:
				key1 = 188;
				break;
			case 0x66:
				key1 = 85;
				break;
			case 0x67:
				key1 = 117;
				break;
			case 0x68:
				key1 = 125;
				break;
			case 0x69:
				key1 = 59;
				break;
			case 0x6a:
				key1 = 214;
				break;
			case 0x6b:
				key1 = 94;
				break;
			case 0x6c:
				key1 = 38;
				break;
			case 0x6d:
				key1 = 247;
				break;
			case 0x6e:
				key1 = 10;
				break;
			case 0x6f:
				key1 = 1;
				break;
			case 0x70:
				key1 = 246;
				break;
			case 0x71:
				key1 = 8;
				break;
			case 0x72:
				key1 = 149;
				break;
			case 0x73:
				key1 = 163;
				break;
			case 0x74:
				key1 = 140;
				break;
			case 0x75:
				key1 = 128;
				break;
			case 0x76:
				key1 = 137;
				break;
			case 0x77:
				key1 = 101;
				break;
			case 0x78:
				key1 = 122;
				break;
			case 0x79:
				key1 = 245;
				break;
			case 0x7a:
				key1 = 236;
				break;
			case 0x7b:
				key1 = 100;
				break;
			case 0x7c:
				key1 = 153;
				break;
			case 0x7d:
				key1 = 240;
				break;
			case 0x7e:
				key1 = 119;
				break;
			case 0x7f:
				key1 = 35;
				break;
			case 0x80:
				key1 = 6;
				break;
			case 0x81:
				key1 = 233;
				break;
			case 0x82:
				key1 = 217;
				break;
			case 0x83:
				key1 = 79;
				break;
			case 0x84:
				key1 = 182;
				break;
			case 0x85:
				key1 = 47;
				break;
			case 0x86:
				key1 = 54;
				break;
			case 0x87:
				key1 = 145;
				break;
			case 0x88:
				key1 = 105;
				break;
			case 0x89:
				key1 = 177;
				break;
			case 0x8a:
				key1 = 181;
				break;
			case 0x8b:
				key1 = 62;
				break;
			case 0x8c:
				key1 = 155;
				break;
			case 0x8d:
				key1 = 154;
				break;
			case 0x8e:
				key1 = 110;
				break;
			case 0x8f:
				key1 = 254;
				break;
			case 0x90:
				key1 = 166;
				break;
			case 0x91:
				key1 = 230;
				break;
			case 0x92:
				key1 = 88;
				break;
			case 0x93:
				key1 = 40;
				break;
			case 0x94:
				key1 = 109;
				break;
			case 0x95:
				key1 = 226;
				break;
			case 0x96:
				key1 = 36;
				break;
			case 0x97:
				key1 = 55;
				break;
			case 0x98:
				key1 = 184;
				break;
			case 0x99:
				key1 = 131;
				break;
			case 0x9a:
				key1 = 222;
				break;
			case 0x9b:
				key1 = 255;
				break;
			case 0x9c:
				key1 = 250;
				break;
			case 0x9d:
				key1 = 69;
				break;
			case 0x9e:
				key1 = 41;
				break;
			case 0x9f:
				key1 = 200;
				break;
			case 0xa0:
				key1 = 14;
				break;
			case 0xa1:
				key1 = 124;
				break;
			case 0xa2:
				key1 = 227;
				break;
			case 0xa3:
				key1 = 221;
				break;
			case 0xa4:
				key1 = 126;
				break;
			case 0xa5:
				key1 = 139;
				break;
			case 0xa6:
				key1 = 21;
				break;
			case 0xa7:
				key1 = 165;
				break;
			case 0xa8:
				key1 = 199;
				break;
			case 0xa9:
				key1 = 237;
				break;
			case 0xaa:
				key1 = 136;
				break;
			case 0xab:
				key1 = 164;
				break;
			case 0xac:
				key1 = 150;
				break;
			case 0xad:
				key1 = 235;
				break;
			case 0xae:
				key1 = 241;
				break;
			case 0xaf:
				key1 = 3;
				break;
			case 0xb0:
				key1 = 4;
				break;
			case 0xb1:
				key1 = 107;
				break;
			case 0xb2:
				key1 = 152;
				break;
			case 0xb3:
				key1 = 70;
				break;
			case 0xb4:
				key1 = 28;
				break;
			case 0xb5:
				key1 = 96;
				break;
			case 0xb6:
				key1 = 192;
				break;
			case 0xb7:
				key1 = 53;
				break;
			case 0xb8:
				key1 = 31;
				break;
			case 0xb9:
				key1 = 231;
				break;
			case 0xba:
				key1 = 66;
				break;
			case 0xbb:
				key1 = 118;
				break;
			case 0xbc:
				key1 = 162;
				break;
			case 0xbd:
				key1 = 30;
				break;
			case 0xbe:
				key1 = 27;
				break;
			case 0xbf:
				key1 = 204;
				break;
			case 0xc0:
				key1 = 33;
				break;
			case 0xc1:
				key1 = 212;
				break;
			case 0xc2:
				key1 = 189;
				break;
			case 0xc3:
				key1 = 80;
				break;
			case 0xc4:
				key1 = 186;
				break;
			case 0xc5:
				key1 = 106;
				break;
			case 0xc6:
				key1 = 171;
				break;
			case 0xc7:
				key1 = 232;
				break;
			case 0xc8:
				key1 = 156;
				break;
			case 0xc9:
				key1 = 20;
				break;
			case 0xca:
				key1 = 11;
				break;
			case 0xcb:
				key1 = 172;
				break;
			case 0xcc:
				key1 = 48;
				break;
			case 0xcd:
				key1 = 216;
				break;
			case 0xce:
				key1 = 159;
				break;
			case 0xcf:
				key1 = 197;
				break;
			case 0xd0:
				key1 = 64;
				break;
			case 0xd1:
				key1 = 32;
				break;
			case 0xd2:
				key1 = 115;
				break;
			case 0xd3:
				key1 = 12;
				break;
			case 0xd4:
				key1 = 102;
				break;
			case 0xd5:
				key1 = 56;
				break;
			case 0xd6:
				key1 = 180;
				break;
			case 0xd7:
				key1 = 26;
				break;
			case 0xd8:
				key1 = 208;
				break;
			case 0xd9:
				key1 = 71;
				break;
			case 0xda:
				key1 = 187;
				break;
			case 0xdb:
				key1 = 206;
				break;
			case 0xdc:
				key1 = 19;
				break;
			case 0xdd:
				key1 = 72;
				break;
			case 0xde:
				key1 = 185;
				break;
			case 0xdf:
				key1 = 45;
				break;
			case 0xe0:
				key1 = 0;
				break;
			case 0xe1:
				key1 = 81;
				break;
			case 0xe2:
				key1 = 22;
				break;
			case 0xe3:
				key1 = 112;
				break;
			case 0xe4:
				key1 = 252;
				break;
			case 0xe5:
				key1 = 248;
				break;
			case 0xe6:
				key1 = 68;
				break;
			case 0xe7:
				key1 = 132;
				break;
			case 0xe8:
				key1 = 116;
				break;
			case 0xe9:
				key1 = 13;
				break;
			case 0xea:
				key1 = 244;
				break;
			case 0xeb:
				key1 = 67;
				break;
			case 0xec:
				key1 = 223;
				break;
			case 0xed:
				key1 = 15;
				break;
			case 0xee:
				key1 = 225;
				break;
			case 0xef:
				key1 = 211;
				break;
			case 0xf0:
				key1 = 103;
				break;
			case 0xf1:
				key1 = 251;
				break;
			case 0xf2:
				key1 = 239;
				break;
			case 0xf3:
				key1 = 133;
				break;
			case 0xf4:
				key1 = 121;
				break;
			case 0xf5:
				key1 = 104;
				break;
			case 0xf6:
				key1 = 42;
				break;
			case 0xf7:
				key1 = 2;
				break;
			case 0xf8:
				key1 = 89;
				break;
			case 0xf9:
				key1 = 242;
				break;
			case 0xfa:
				key1 = 111;
				break;
			case 0xfb:
				key1 = 95;
				break;
			case 0xfc:
				key1 = 220;
				break;
			case 0xfd:
				key1 = 91;
				break;
			case 0xfe:
				key1 = 219;
				break;
			default:
				key1 = 114;
				break;
			}

			final int first = key1;
			int evenKey = (j & 0xff) - first;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((j & 0xffff) >>> 8) - first;
			if (oddKey < 0) {
				oddKey += 256;
			}
			for (int k = 0; k < array.length; k++) {
				if (k % 2 == 0) {
					array[k] = (char) (array[k] ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ array[k]) & 0xff;
				} else {
					array[k] = (char) (array[k] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ array[k]) & 0xff;
				}
			}
			internCache[index] = new String(array).intern();
		}
		return internCache[index];
	}

	private static int decodeInt(int i, long l) {
		int index = i ^ (int) (l & 0x7fffL) ^ 0x57c6;
		if (intCache[index] == null) {
			intCache[index] = (int) (intTable[index] ^ l);
		}
		return intCache[index];
	}
}
