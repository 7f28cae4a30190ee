package unnamed;

import com.StringDecoder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.tree.DefaultMutableTreeNode;

import net.miginfocom.swing.MigLayout;

public class FileManagerPanel extends JPanel
		implements ViewModeObserver {
	FileTreeView primaryView;
	FileTreeView spareView;
	int state;
	int mode;
	int index;
	int count;
	FileManagerPanel parentPanel;
	IconCache contentTree;
	FocusWindow detailPanel;
	JPanel mainPanel;
	com.StyledButton runButton;
	com.DecoratedTextField pathField;
	com.ThemeRegistry toolBar;
	JComboBox sortBox;
	com.StyledButton infoLabel;
	com.StyledButton hintLabel;
	boolean busy;
	int selectionIndex;
	boolean dirty;
	private static final String[] ENCODED_STRINGS;
	private static final String[] DECODED_STRINGS;
	private static final long[] ENCODED_INTS;
	private static final Integer[] DECODED_INTS;

	// Fills the encoded string and number tables used by decodeString and decodeInt
	static {
		try {
			String[] strings = new String[33];
			int stringCount = 0;
			String blob = "";
			int blobLength = ""
					.length();
			int chunkLength = '\u0002';
			int offset = -1;
			int key = 33;
			boolean secondBlob = false;
			while (true) {
				offset++;
				char[] chars = blob.substring(offset, offset + chunkLength).toCharArray();
				int j = 0;
				do {
					int mask;
					switch (j % 7) {
						case 0:
							mask = 100;
							break;
						case 1:
							mask = 63;
							break;
						case 2:
							mask = 76;
							break;
						case 3:
							mask = 77;
							break;
						case 4:
							mask = 95;
							break;
						case 5:
							mask = 94;
							break;
						default:
							mask = 8;
							break;
					}
					chars[j] = (char) (chars[j] ^ (key ^ mask));
					j++;
				} while (j < chars.length);
				strings[stringCount++] = new String(chars).intern();
				offset += chunkLength;
				if (offset < blobLength) {
					chunkLength = blob.charAt(offset);
					continue;
				}
				if (secondBlob) {
					break;
				}
				secondBlob = true;
				blob = "";
				blobLength = ""
						.length();
				chunkLength = '\u0005';
				offset = -1;
				key = 46;
			}
			ENCODED_STRINGS = strings;
			DECODED_STRINGS = new String[33];
			long xorKey = 513129469774749519L;
			long[] values = new long[33];
			int valueCount = 0;
			String data = "";
			int dataLength = ""
					.length();
			int position = 0;
			boolean secondData = false;
			while (true) {
				int start = position;
				position += 8;
				byte[] bytes = data.substring(start, position).getBytes("");
				long raw = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
				values[valueCount++] = raw ^ xorKey;
				if (position < dataLength) {
					continue;
				}
				if (secondData) {
					break;
				}
				secondData = true;
				data = "";
				dataLength = ""
						.length();
				position = 0;
			}
			ENCODED_INTS = values;
			DECODED_INTS = new Integer[33];
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public FileManagerPanel() {
		try {
			state = -1;
			mode = 1;
			index = decodeInt(25241, 4112275145674261376L);
			count = decodeInt(159, 5488164243582968195L);
			this.busy = (false);
			this.selectionIndex = (0);
			this.dirty = (false);
			Object[] appArgs = StringDecoder.noArgs();
			Method appMethod = StringDecoder.getMethod(270389152141252877L);
			Object application;
			try {
				application = appMethod.invoke(null, appArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] iconArgs = StringDecoder.noArgs();
			Method iconMethod = StringDecoder.getMethod(182098455520953031L);
			Object icons;
			try {
				icons = iconMethod.invoke(application, iconArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			contentTree = (IconCache) icons;
			parentPanel = this;
			mainPanel = this;
			mainPanel.setLayout(new MigLayout(decodeString(23330, 20702), decodeString(23342, 27012), decodeString(23337, 12956)));
			FileTreeView hk1 = new FileTreeView(this, false);
			this.primaryView = hk1;
			FileTreeView hk2 = new FileTreeView(this, true);
			this.spareView = hk2;
			com.SelectableItem qe1 = createRadioButton(decodeString(23328, 8913));
			qe1.addActionListener(new RadioButtonListener(this, qe1));
			qe1.setSelected(true);
			JPanel jp1 = new JPanel(new MigLayout(decodeString(23333, 31454), decodeString(23352, -847), ""));
			jp1.setOpaque(true);
			jp1.setBackground(new Color(decodeInt(1068, 7928601095365846306L), decodeInt(32232, 8130845514757283067L), decodeInt(32232, 8130845514757283067L)));
			mainPanel.add(jp1, decodeString(23347, -23909));
			toolBar = createToolBar();
			toolBar.setOpaque(false);
			jp1.add(toolBar);
			toolBar.setSpacing(0);
			com.DecoratedTextField ne1 = new com.DecoratedTextField();
			pathField = ne1;
			pathField.setPreferredHeight(decodeInt(9956, 3608676357232543732L));
			pathField.setText("");
			pathField.setTextMargin(0, 5, 0, 5);
			Object[] labelArgs = StringDecoder.args("");
			Method labelMethod = StringDecoder.getMethod(360256375153447639L);
			JLabel t1;
			try {
				t1 = (JLabel) labelMethod.invoke(null, labelArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			t1.setOpaque(false);
			t1.setForeground(new Color(decodeInt(12112, 7386344300059512389L), decodeInt(16652, 1286867193058369555L), decodeInt(16652, 1286867193058369555L)));
			t1.setFont((Font) StringDecoder.getField(164046876459002055L).get(null));
			pathField.setLeadingComponent(t1);
			Object[] anchorArgs = StringDecoder.args("");
			Method anchorMethod = StringDecoder.getMethod(378399160856121064L);
			Object anchor;
			try {
				anchor = anchorMethod.invoke(null, anchorArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			runButton = (com.StyledButton) anchor;
			runButton.setOpaque(false);
			runButton.setForeground(new Color(decodeInt(16652, 1286867193058369555L), decodeInt(16652, 1286867193058369555L), decodeInt(16652, 1286867193058369555L)));
			runButton.setFont((Font) StringDecoder.getField(164046876459002055L).get(null));
			runButton.addActionListener(new ClearTextListener(this));
			Object[] fieldArgs = StringDecoder.args(pathField);
			Method fieldMethod = StringDecoder.getMethod(322267315291882359L);
			try {
				fieldMethod.invoke(null, fieldArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			jp1.add(pathField, decodeString(23339, 2191));
			pathField.getDocument().addDocumentListener(new DocumentForwarder(this));
			sortBox = new JComboBox<>();
			sortBox.addItem(decodeString(23332, -10689));
			sortBox.addItem(decodeString(23354, 14269));
			sortBox.addItem(decodeString(23348, 17179));
			sortBox.addItem(decodeString(23341, -34));
			sortBox.addItem(decodeString(23350, -3115));
			sortBox.addItem(decodeString(23336, 32698));
			jp1.add(sortBox);
			Object[] o1Args = StringDecoder.noArgs();
			Method o1Method = StringDecoder.getMethod(270389152141252877L);
			Object o1;
			try {
				o1 = o1Method.invoke(null, o1Args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] o2Args = StringDecoder.noArgs();
			Method o2Method = StringDecoder.getMethod(306266403902896148L);
			Object o2;
			try {
				o2 = o2Method.invoke(o1, o2Args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] sortArgs = StringDecoder.noArgs();
			Method sortMethod = StringDecoder.getMethod(512419353738146707L);
			int i1;
			try {
				i1 = (Integer) sortMethod.invoke(o2, sortArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			if (i1 == StringDecoder.getField(304719506057429442L).getInt(null)) {
				this.sortBox.setSelectedItem(decodeString(23332, -10689));
			} else if (i1 == StringDecoder.getField(387101562873018885L).getInt(null)) {
				this.sortBox.setSelectedItem(decodeString(23358, -29772));
			} else if (i1 == StringDecoder.getField(243306902745055487L).getInt(null)) {
				this.sortBox.setSelectedItem(decodeString(23349, 22501));
			} else if (i1 == StringDecoder.getField(346595405273673113L).getInt(null)) {
				this.sortBox.setSelectedItem(decodeString(23351, 30552));
			} else if (i1 == StringDecoder.getField(238917600523772047L).getInt(null)) {
				this.sortBox.setSelectedItem(decodeString(23346, 21870));
			} else if (i1 == StringDecoder.getField(478586759941923574L).getInt(null)) {
				this.sortBox.setSelectedItem(decodeString(23345, -8806));
			}
			sortBox.addActionListener(new SortBoxListener(this));
			this.setBackground(new Color(decodeInt(26685, 7931182217900984608L), decodeInt(26685, 7931182217900984608L), decodeInt(26685, 7931182217900984608L)));
			this.setBorder(BorderFactory.createLineBorder(new Color(decodeInt(32023, 718345535109504017L), decodeInt(6334, 8443103957753297327L), decodeInt(6334, 8443103957753297327L)), 1));
			Object[] o3Args = StringDecoder.noArgs();
			Method o3Method = StringDecoder.getMethod(270389152141252877L);
			Object o3;
			try {
				o3 = o3Method.invoke(null, o3Args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] observerArgs = StringDecoder.args(this);
			Method observerMethod = StringDecoder.getMethod(459969040127248336L);
			try {
				observerMethod.invoke(o3, observerArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			exitBusyState();
			JPanel jp2 = new JPanel(new MigLayout(decodeString(23333, 31454), decodeString(23331, 19456), ""));
			mainPanel.add(jp2, decodeString(23359, 12617));
			jp2.setOpaque(false);
			jp2.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(decodeInt(24838, 8569931258633191429L), decodeInt(17839, 3080574848242689201L), decodeInt(17839, 3080574848242689201L))));
			infoLabel = createLabel((String) StringDecoder.getField(420455465341613887L).get(null));
			infoLabel.setFont((Font) StringDecoder.getField(593752358540399204L).get(null));
			infoLabel.setHorizontalAlignment(SwingConstants.LEFT);
			jp2.add(infoLabel);
			infoLabel.setLinkStyle(true);
			infoLabel.setForeground(new Color(decodeInt(20415, 6685541441017458362L), decodeInt(10115, 1690408217406260874L), decodeInt(11658, 8859461137036987544L)));
			infoLabel.setHoverColor(new Color(decodeInt(10115, 1690408217406260874L), decodeInt(10115, 1690408217406260874L), decodeInt(24300, 8601565349015732206L)));
			infoLabel.addActionListener(new InfoLabelListener(this));
			Object[] textArgs = StringDecoder.args(decodeString(23340, 11262));
			Method textMethod = StringDecoder.getMethod(517287540690064504L);
			String s1;
			try {
				s1 = (String) textMethod.invoke(null, textArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] o4Args = StringDecoder.noArgs();
			Method o4Method = StringDecoder.getMethod(270389152141252877L);
			Object o4;
			try {
				o4 = o4Method.invoke(null, o4Args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] o5Args = StringDecoder.noArgs();
			Method o5Method = StringDecoder.getMethod(306266403902896148L);
			Object o5;
			try {
				o5 = o5Method.invoke(o4, o5Args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] checkedArgs = StringDecoder.noArgs();
			Method checkedMethod = StringDecoder.getMethod(236705034508525556L);
			boolean checked;
			try {
				checked = (Boolean) checkedMethod.invoke(o5, checkedArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			JCheckBox jcb = new JCheckBox(s1,
					checked);
			jcb.setOpaque(false);
			jcb.setBackground(Color.white);
			jp2.add(jcb, "");
			jcb.addActionListener(new CheckBoxToggleListener(this, jcb));
			hintLabel = createLabel(decodeString(23329, -16369));
			hintLabel.setFont((Font) StringDecoder.getField(593752358540399204L).get(null));
			hintLabel.setLinkStyle(true);
			hintLabel.setOpaque(true);
			hintLabel.setPadding(2, decodeInt(15346, 583437617130035960L), 2, decodeInt(15346, 583437617130035960L));
			hintLabel.setBackground(new Color(decodeInt(16411, 5758421620306288947L), decodeInt(6334, 8443103957753297327L), decodeInt(32196, 2961633740102900944L)));
			hintLabel.addActionListener(new HintLabelListener(this));
			updateStatus(false);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public void updateStatus(boolean busyOverride) {
		try {
			hintLabel.setBackground(new Color(decodeInt(26130, 740254649329944328L), decodeInt(32232, 8130845514757283067L), decodeInt(16411, 5758421620306288947L)));
			if (busyOverride) {
				infoLabel.setPadding(2, decodeInt(15346, 583437617130035960L), 2, decodeInt(15346, 583437617130035960L));
				infoLabel.setOpaque(true);
				infoLabel.setText((String) StringDecoder.getField(204284935306083361L).get(null));
				infoLabel.setForeground(new Color(decodeInt(21618, 2722125183326172534L), decodeInt(10115, 1690408217406260874L), decodeInt(24300, 8601565349015732206L)));
				infoLabel.setBackground(new Color(decodeInt(20812, 7477644624595660876L), decodeInt(26685, 7931182217900984608L), decodeInt(17839, 3080574848242689201L)));
			} else {
				infoLabel.setPadding(2, decodeInt(15346, 583437617130035960L), 2, decodeInt(15346, 583437617130035960L));
				infoLabel.setOpaque(true);
				infoLabel.setText((String) StringDecoder.getField(420455465341613887L).get(null));
				infoLabel.setBackground(new Color(decodeInt(20901, 4500807497294131379L), decodeInt(26685, 7931182217900984608L), decodeInt(17839, 3080574848242689201L)));
				infoLabel.setForeground(new Color(decodeInt(16740, 3619768301498048613L), decodeInt(20516, 3022011081670930729L), decodeInt(20516, 3022011081670930729L)));
				infoLabel.setHoverColor(new Color(decodeInt(20516, 3022011081670930729L), decodeInt(20516, 3022011081670930729L), decodeInt(20516, 3022011081670930729L)));
			}
			Object[] appArgs = StringDecoder.noArgs();
			Method appMethod = StringDecoder.getMethod(270389152141252877L);
			Object application;
			try {
				application = appMethod.invoke(null, appArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] statusArgs = StringDecoder.noArgs();
			Method statusMethod = StringDecoder.getMethod(163462326892114024L);
			Object status;
			try {
				status = statusMethod.invoke(application, statusArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] flagArgs = StringDecoder.noArgs();
			Method flagMethod = StringDecoder.getMethod(133802226692684648L);
			boolean flag;
			try {
				flag = (Boolean) flagMethod.invoke(status, flagArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			if (flag) {
				infoLabel.setText((String) StringDecoder.getField(127034442177009153L).get(null));
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public static com.StyledButton createLabel(String str) {
		try {
			com.StyledButton jl = new com.StyledButton(str);
			Object[] setupArgs = StringDecoder.args(jl);
			Method setupMethod = StringDecoder.getMethod(560784054776466487L);
			try {
				setupMethod.invoke(null, setupArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			jl.setFont((Font) StringDecoder.getField(593752358540399204L).get(null));
			jl.setForeground(new Color(decodeInt(4341, 1367282710368154105L), decodeInt(13239, 4211477629955560127L), decodeInt(13239, 4211477629955560127L)));
			jl.setHoverColor(new Color(decodeInt(6458, 3047591403612633137L), decodeInt(24139, 2617293032765865811L), decodeInt(24139, 2617293032765865811L)));
			jl.setAlignment(2);
			Object[] borderArgs = StringDecoder.args(3, 5);
			Method borderMethod = StringDecoder.getMethod(188631797336214587L);
			Border border;
			try {
				border = (Border) borderMethod.invoke(null, borderArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			jl.setBorder(border);
			jl.setPressedColor(new Color(decodeInt(20901, 4500807497294131379L), decodeInt(20901, 4500807497294131379L), decodeInt(20901, 4500807497294131379L)));
			jl.addActionListener(new LabelClickListener());
			return jl;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	void reloadTree() {
		try {
			Object o1 = StringDecoder.getField(388376917454860932L).get(null);
			Object[] taskArgs = StringDecoder.args(new ReloadTask(this));
			Method taskMethod = StringDecoder.getMethod(434592463220957006L);
			try {
				taskMethod.invoke(o1, taskArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	synchronized void updatePathFromField() {
		try {
			if (this.dirty) {
				return;
			}
			this.dirty = (true);
			String s1 = pathField.getText().trim();
			int n = s1.length();
			if (n == 0) {
				pathField.setTrailingComponent((JComponent) null);
				exitBusyState();
			} else {
				pathField.setTrailingComponent(runButton);
				if (!this.busy) {
					enterBusyState();
				}
			}
			Object[] treeArgs = StringDecoder.noArgs();
			Method treeMethod = StringDecoder.getMethod(258495433430833129L);
			FileTree tree;
			try {
				tree = (FileTree) treeMethod.invoke(spareView, treeArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] rootArgs = StringDecoder.args(s1);
			Method rootMethod = StringDecoder.getMethod(546067833853166045L);
			try {
				rootMethod.invoke(tree, rootArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			SwingUtilities.invokeLater(new SearchUpdateTask(this, s1, tree));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	void enterBusyState() {
		this.busy = (true);
		mainPanel.remove(primaryView);
		mainPanel.add(spareView, decodeString(23338, 30389), 1);
		this.toolBar.setEnabled(false);
		for(Component c : toolBar.getComponents()) {
			c.setEnabled(false);
		}
	}

	void exitBusyState() {
		this.busy = (false);
		mainPanel.remove(spareView);
		mainPanel.add(primaryView, decodeString(23335, -29181), 1);
		this.toolBar.setEnabled(true);
		for(Component c : toolBar.getComponents()) {
			c.setEnabled(true);
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;
		g2d.setColor(Color.white);
		g2d.fillRect(0, 0, this.getWidth(), this.getHeight());
	}

	@Override
	public void handleChange(ChangeNotice entry) {
		try {
			if (!entry.getClass().equals(SessionFileChange.class)) return;
			SessionFileChange itemRef = (SessionFileChange) entry;
			Object[] primaryArgs = StringDecoder.args(itemRef);
			Method primaryMethod = StringDecoder.getMethod(295991026597668944L);
			try {
				primaryMethod.invoke(primaryView, primaryArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] spareArgs = StringDecoder.args(itemRef);
			Method spareMethod = StringDecoder.getMethod(295991026597668944L);
			try {
				spareMethod.invoke(spareView, spareArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			primaryView.repaint();
			Object[] kindArgs = StringDecoder.noArgs();
			Method kindMethod = StringDecoder.getMethod(486203322657356972L);
			int kind;
			try {
				kind = (Integer) kindMethod.invoke(itemRef, kindArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			if (kind == StringDecoder.getField(428968525961987582L).getInt(null)) {
				return;
			}
			Object[] kindArgs2 = StringDecoder.noArgs();
			Method kindMethod2 = StringDecoder.getMethod(486203322657356972L);
			try {
				kind = (Integer) kindMethod2.invoke(itemRef, kindArgs2);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			if (kind != StringDecoder.getField(360540448640992052L).getInt(null)) {
				Object[] treeArgs = StringDecoder.noArgs();
				Method treeMethod = StringDecoder.getMethod(258495433430833129L);
				Object tree;
				try {
					tree = treeMethod.invoke(primaryView, treeArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				Object[] pathArgs = StringDecoder.noArgs();
				Method pathMethod = StringDecoder.getMethod(328789796189272699L);
				Object path;
				try {
					path = pathMethod.invoke(itemRef, pathArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				Object[] setArgs = StringDecoder.args(path);
				Method setMethod = StringDecoder.getMethod(328044482765605018L);
				try {
					setMethod.invoke(tree, setArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	com.SelectableItem createRadioButton(String text) {
		com.SelectableItem b = new com.SelectableItem(text).withStyle(0);
		int h = decodeInt(12358, 4071600662827487561L);
		b.setMargin(new Insets(0, h, 0, h));
		return b;
	}

	com.ThemeRegistry createToolBar() {
		try {
			com.ThemeRegistry tb1 = new com.ThemeRegistry(0);
			tb1.setFlat(true);
			tb1.setBorder(null);
			tb1.setToolBarMargin(0, 0, 0, 0);
			tb1.setBorderPainted(false);
			tb1.setFloatable(false);
			tb1.setStyle(com.ToolBarStyle.attached);
			tb1.setBackgroundColor(new Color(decodeInt(4358, 8322049213668519965L), decodeInt(26685, 7931182217900984608L), decodeInt(26685, 7931182217900984608L)));
			tb1.setBorderColor(new Color(decodeInt(19791, 856922405293501528L), decodeInt(16411, 5758421620306288947L), decodeInt(16411, 5758421620306288947L), decodeInt(16411, 5758421620306288947L)));
			tb1.setFloatable(false);
			tb1.setBorder(null);
			JPopupMenu newMenu = new JPopupMenu();
			JMenuItem newFolderItem = new JMenuItem(decodeString(23300, -6923));
			newMenu.add(newFolderItem);
			newFolderItem.addActionListener(new MethodInvokingListener(this));
			JMenuItem newTxtItem = new JMenuItem(decodeString(23344, -27869));
			Object[] flagArgs = StringDecoder.noArgs();
			Method flagMethod = StringDecoder.getMethod(253808553645062345L);
			boolean flag;
			try {
				flag = (Boolean) flagMethod.invoke(null, flagArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			if (flag) newMenu.add(newTxtItem);
			newTxtItem.addActionListener(new SecondMenuItemListener(this));
			Object[] icon1Args = StringDecoder.args(decodeString(23356, -2401));
			Method icon1Method = StringDecoder.getMethod(563115472405786955L);
			Object icon1;
			try {
				icon1 = icon1Method.invoke(contentTree, icon1Args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] btn1Args = StringDecoder.args(icon1);
			Method btn1Method = StringDecoder.getMethod(400943764010088455L);
			JButton newBtn;
			try {
				newBtn = (JButton) btn1Method.invoke(null, btn1Args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			tb1.add(newBtn);
			newBtn.setFocusable(false);
			newBtn.addActionListener(new PopupMenuButtonListener(this, newMenu, newBtn));
			Object[] icon2Args = StringDecoder.args(decodeString(23357, -688));
			Method icon2Method = StringDecoder.getMethod(563115472405786955L);
			Object icon2;
			try {
				icon2 = icon2Method.invoke(contentTree, icon2Args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] btn2Args = StringDecoder.args(icon2);
			Method btn2Method = StringDecoder.getMethod(400943764010088455L);
			JButton detailsBtn;
			try {
				detailsBtn = (JButton) btn2Method.invoke(null, btn2Args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			tb1.add(detailsBtn);
			detailsBtn.setFocusable(false);
			tb1.addSeparator();
			detailsBtn.addActionListener(new DetailsButtonListener(this));
			Object[] icon3Args = StringDecoder.args(decodeString(23353, -31966));
			Method icon3Method = StringDecoder.getMethod(563115472405786955L);
			Object icon3;
			try {
				icon3 = icon3Method.invoke(contentTree, icon3Args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] btn3Args = StringDecoder.args(icon3);
			Method btn3Method = StringDecoder.getMethod(400943764010088455L);
			JButton b1;
			try {
				b1 = (JButton) btn3Method.invoke(null, btn3Args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			tb1.add(b1);
			b1.setFocusable(false);
			b1.addActionListener(new ActionDispatcher(this));
			Object[] icon4Args = StringDecoder.args(decodeString(23343, 23838));
			Method icon4Method = StringDecoder.getMethod(563115472405786955L);
			Object icon4;
			try {
				icon4 = icon4Method.invoke(contentTree, icon4Args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] btn4Args = StringDecoder.args(icon4);
			Method btn4Method = StringDecoder.getMethod(400943764010088455L);
			JButton b2;
			try {
				b2 = (JButton) btn4Method.invoke(null, btn4Args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			tb1.add(b2);
			b2.setFocusable(false);
			b2.addActionListener(new ToolButtonListener(this));
			JCheckBox tb2 = new JCheckBox(decodeString(23355, 975), false);
			tb1.add(tb2);
			tb2.setFocusable(false);
			tb2.addActionListener(new ReloadTreeListener(this, tb2));
			return tb1;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public void createItem() {
		try {
			String currentRoot = (String) StringDecoder.getField(478301022169899080L).get(null);
			FileTree tree = (FileTree) StringDecoder.getField(601581016628183308L).get(primaryView);
			if (tree.getSelectionCount() == 0) {
				Object[] selectArgs = StringDecoder.noArgs();
				Method selectMethod = StringDecoder.getMethod(205680329605647971L);
				try {
					selectMethod.invoke(tree, selectArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
			String targetDir;
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getSelectionPath().getLastPathComponent();
			Object nodeObj = node.getUserObject();
			if (nodeObj.getClass().equals(SessionFolder.class)) {
				Object[] fileArgs = StringDecoder.noArgs();
				Method fileMethod = StringDecoder.getMethod(543633160597441792L);
				File file;
				try {
					file = (File) fileMethod.invoke((SessionFolder) nodeObj, fileArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				targetDir = file.getAbsolutePath();
			} else if (nodeObj.getClass().equals(FileNode.class)) {
				Object[] fileArgs = StringDecoder.noArgs();
				Method fileMethod = StringDecoder.getMethod(272998330038223631L);
				File parent;
				try {
					parent = (File) fileMethod.invoke((FileNode) nodeObj, fileArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				targetDir = parent.getParentFile().getAbsolutePath();
			} else {
				targetDir = new File(currentRoot).getAbsolutePath();
			}

			String suggestedName = uniqueName(targetDir);
			Object[] appArgs = StringDecoder.noArgs();
			Method appMethod = StringDecoder.getMethod(270389152141252877L);
			Object application;
			try {
				application = appMethod.invoke(null, appArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] promptOwnerArgs = StringDecoder.noArgs();
			Method promptOwnerMethod = StringDecoder.getMethod(410905379772103887L);
			Object promptOwner;
			try {
				promptOwner = promptOwnerMethod.invoke(application, promptOwnerArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] requestArgs = StringDecoder.args(targetDir, suggestedName);
			Method requestMethod = StringDecoder.getMethod(416293356817081351L);
			NameRequest request;
			try {
				request = (NameRequest) requestMethod.invoke(promptOwner, requestArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			StringBuilder builder = new StringBuilder().append(targetDir).append(File.separator);
			Object[] nameArgs = StringDecoder.noArgs();
			Method nameMethod = StringDecoder.getMethod(194080076253066315L);
			String inputName;
			try {
				inputName = (String) nameMethod.invoke(request, nameArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}

			String fullPath = builder.append(inputName).toString();

			int row = 0;
			Object selObj = node.getUserObject();
			if (selObj.getClass().equals(FileNode.class)) {
				row = ((DefaultMutableTreeNode) node.getParent()).getIndex(node);
			}
			Object[] insertArgs = StringDecoder.args(fullPath, row);
			Method insertMethod = StringDecoder.getMethod(295612812222941676L);
			try {
				insertMethod.invoke(StringDecoder.getField(601581016628183308L).get(primaryView), insertArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] markArgs = StringDecoder.args(true);
			Method markMethod = StringDecoder.getMethod(438941361784812150L);
			try {
				markMethod.invoke(detailPanel, markArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public void renameSelected() {
		try {
			String currentRoot = (String) StringDecoder.getField(478301022169899080L).get(null);
			FileTree tree = (FileTree) StringDecoder.getField(601581016628183308L).get(primaryView);
			if (tree.getSelectionCount() == 0) {
				Object[] selectArgs = StringDecoder.noArgs();
				Method selectMethod = StringDecoder.getMethod(205680329605647971L);
				try {
					selectMethod.invoke(tree, selectArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
			String targetDir = currentRoot;
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getSelectionPath().getLastPathComponent();
			Object nodeObj = node.getUserObject();
			if (nodeObj.getClass().equals(SessionFolder.class)) {
				Object[] fileArgs = StringDecoder.noArgs();
				Method fileMethod = StringDecoder.getMethod(543633160597441792L);
				File file;
				try {
					file = (File) fileMethod.invoke((SessionFolder) nodeObj, fileArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				targetDir = file.getAbsolutePath();
			} else if (nodeObj.getClass().equals(FileNode.class)) {
				Object[] fileArgs = StringDecoder.noArgs();
				Method fileMethod = StringDecoder.getMethod(272998330038223631L);
				File parent;
				try {
					parent = (File) fileMethod.invoke((FileNode) nodeObj, fileArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				targetDir = parent.getParentFile().getAbsolutePath();
			}
			Object[] markArgs = StringDecoder.args(true);
			Method markMethod = StringDecoder.getMethod(480031414946709658L);
			try {
				markMethod.invoke(detailPanel, markArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			FocusWindow owner = detailPanel;
			Object[] prepareArgs = StringDecoder.noArgs();
			Method prepareMethod = StringDecoder.getMethod(249886410317960768L);
			try {
				prepareMethod.invoke(detailPanel, prepareArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] dialogArgs = StringDecoder.noArgs();
			Method dialogMethod = StringDecoder.getMethod(513527511121793373L);
			JDialog dialog;
			try {
				dialog = (JDialog) dialogMethod.invoke(null, dialogArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			new SessionPropertiesFrame(targetDir, owner, dialog, null, node);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public void moveSelected() {
		try {
			String currentRoot = (String) StringDecoder.getField(478301022169899080L).get(null);
			FileTree tree = (FileTree) StringDecoder.getField(601581016628183308L).get(primaryView);
			if (tree.getSelectionCount() == 0) {
				Object[] selectArgs = StringDecoder.noArgs();
				Method selectMethod = StringDecoder.getMethod(205680329605647971L);
				try {
					selectMethod.invoke(tree, selectArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
			String targetDir = currentRoot;
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getSelectionPath().getLastPathComponent();
			Object nodeObj = node.getUserObject();
			if (nodeObj.getClass().equals(SessionFolder.class)) {
				Object[] fileArgs = StringDecoder.noArgs();
				Method fileMethod = StringDecoder.getMethod(543633160597441792L);
				File file;
				try {
					file = (File) fileMethod.invoke((SessionFolder) nodeObj, fileArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				targetDir = file.getAbsolutePath();
			} else if (nodeObj.getClass().equals(FileNode.class)) {
				Object[] fileArgs = StringDecoder.noArgs();
				Method fileMethod = StringDecoder.getMethod(272998330038223631L);
				File parent;
				try {
					parent = (File) fileMethod.invoke((FileNode) nodeObj, fileArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				targetDir = parent.getParentFile().getAbsolutePath();
			}
			Object[] markArgs = StringDecoder.args(true);
			Method markMethod = StringDecoder.getMethod(480031414946709658L);
			try {
				markMethod.invoke(detailPanel, markArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			FocusWindow owner = detailPanel;
			Object[] prepareArgs = StringDecoder.noArgs();
			Method prepareMethod = StringDecoder.getMethod(249886410317960768L);
			try {
				prepareMethod.invoke(detailPanel, prepareArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] dialogArgs = StringDecoder.noArgs();
			Method dialogMethod = StringDecoder.getMethod(513527511121793373L);
			JDialog dialog;
			try {
				dialog = (JDialog) dialogMethod.invoke(null, dialogArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			new SessionPropertiesFrame(targetDir, owner, dialog, null, node);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	String uniqueName(String dir) {
		String base = decodeString(23334, 30727);
		String n = base;
		HashSet<String> names = new HashSet<String>();
		File[] entries = new File(dir).listFiles();
		if (entries != null) {
			for (File f : entries) {
				if (f.isDirectory()) {
					names.add(f.getName());
				}
			}
			if (names.contains(n)) {
				int i = 1;
				while (i < decodeInt(16292, 397751338449854115L)) {
					n = base + i;
					if (!names.contains(n)) break;
					i++;
				}
			}
		}
		return n;
	}

	public FileTreeView getPrimaryView() {
		return primaryView;
	}

	public void setPrimaryView(FileTreeView val) {
		this.primaryView = val;
	}

	public FocusWindow getDetailPanel() {
		return detailPanel;
	}

	public void setDetailPanel(FocusWindow val) {
		this.detailPanel = val;
	}

	public FileTreeView getSecondaryView() {
		return spareView;
	}

	public void setSecondaryView(FileTreeView val) {
		this.spareView = val;
	}

	public com.DecoratedTextField getPathField() {
		return pathField;
	}

	public void setPathField(com.DecoratedTextField val) {
		this.pathField = val;
	}

	private static String decodeString(int id, int key) {
		int slot = (id ^ 0x5b24) & 0xffff;
		if (DECODED_STRINGS[slot] == null) {
			char[] chars = ENCODED_STRINGS[slot].toCharArray();
			int seed;
			switch (chars[0] & 0xff) {
				case 0: seed = 131; break;
				case 1: seed = 16; break;
				case 2: seed = 30; break;
				case 3: seed = 185; break;
				case 4: seed = 128; break;
				case 5: seed = 11; break;
				case 6: seed = 19; break;
				case 7: seed = 179; break;
				case 8: seed = 216; break;
				case 9: seed = 60; break;
				case 10: seed = 133; break;
				case 11: seed = 55; break;
				case 12: seed = 77; break;
				case 13: seed = 248; break;
				case 14: seed = 41; break;
				case 15: seed = 197; break;
				case 16: seed = 76; break;
				case 17: seed = 235; break;
				case 18: seed = 134; break;
				case 19: seed = 102; break;
				case 20: seed = 236; break;
				case 21: seed = 25; break;
				case 22: seed = 52; break;
				case 23: seed = 117; break;
				case 24: seed = 157; break;
				case 25: seed = 105; break;
				case 26: seed = 118; break;
				case 27: seed = 153; break;
				case 28: seed = 231; break;
				case 29: seed = 31; break;
				case 30: seed = 202; break;
				case 31: seed = 142; break;
				case 32: seed = 146; break;
				case 33: seed = 152; break;
				case 34: seed = 242; break;
				case 35: seed = 1; break;
				case 36: seed = 56; break;
				case 37: seed = 237; break;
				case 38: seed = 223; break;
				case 39: seed = 144; break;
				case 40: seed = 88; break;
				case 41: seed = 126; break;
				case 42: seed = 113; break;
				case 43: seed = 75; break;
				case 44: seed = 104; break;
				case 45: seed = 22; break;
				case 46: seed = 203; break;
				case 47: seed = 221; break;
				case 48: seed = 111; break;
				case 49: seed = 65; break;
				case 50: seed = 129; break;
				case 51: seed = 98; break;
				case 52: seed = 232; break;
				case 53: seed = 103; break;
				case 54: seed = 217; break;
				case 55: seed = 192; break;
				case 56: seed = 108; break;
				case 57: seed = 138; break;
				case 58: seed = 206; break;
				case 59: seed = 154; break;
				case 60: seed = 175; break;
				case 61: seed = 255; break;
				case 62: seed = 207; break;
				case 63: seed = 91; break;
				case 64: seed = 241; break;
				case 65: seed = 251; break;
				case 66: seed = 109; break;
				case 67: seed = 159; break;
				case 68: seed = 120; break;
				case 69: seed = 34; break;
				case 70: seed = 198; break;
				case 71: seed = 158; break;
				case 72: seed = 89; break;
				case 73: seed = 15; break;
				case 74: seed = 71; break;
				case 75: seed = 119; break;
				case 76: seed = 107; break;
				case 77: seed = 174; break;
				case 78: seed = 67; break;
				case 79: seed = 112; break;
				case 80: seed = 150; break;
				case 81: seed = 81; break;
				case 82: seed = 214; break;
				case 83: seed = 24; break;
				case 84: seed = 17; break;
				case 85: seed = 193; break;
				case 86: seed = 224; break;
				case 87: seed = 228; break;
				case 88: seed = 166; break;
				case 89: seed = 230; break;
				case 90: seed = 164; break;
				case 91: seed = 45; break;
				case 92: seed = 163; break;
				case 93: seed = 50; break;
				case 94: seed = 213; break;
				case 95: seed = 100; break;
				case 96: seed = 210; break;
				case 97: seed = 93; break;
				case 98: seed = 239; break;
				case 99: seed = 156; break;
				case 100: seed = 123; break;
				case 101: seed = 124; break;
				case 102: seed = 249; break;
				case 103: seed = 200; break;
				case 104: seed = 189; break;
				case 105: seed = 168; break;
				case 106: seed = 49; break;
				case 107: seed = 73; break;
				case 108: seed = 106; break;
				case 109: seed = 61; break;
				case 110: seed = 64; break;
				case 111: seed = 140; break;
				case 112: seed = 227; break;
				case 113: seed = 135; break;
				case 114: seed = 101; break;
				case 115: seed = 250; break;
				case 116: seed = 5; break;
				case 117: seed = 254; break;
				case 118: seed = 180; break;
				case 119: seed = 35; break;
				case 120: seed = 225; break;
				case 121: seed = 176; break;
				case 122: seed = 42; break;
				case 123: seed = 80; break;
				case 124: seed = 238; break;
				case 125: seed = 139; break;
				case 126: seed = 137; break;
				case 127: seed = 95; break;
				case 128: seed = 188; break;
				case 129: seed = 253; break;
				case 130: seed = 14; break;
				case 131: seed = 21; break;
				case 132: seed = 26; break;
				case 133: seed = 84; break;
				case 134: seed = 209; break;
				case 135: seed = 201; break;
				case 136: seed = 199; break;
				case 137: seed = 147; break;
				case 138: seed = 130; break;
				case 139: seed = 78; break;
				case 140: seed = 170; break;
				case 141: seed = 28; break;
				case 142: seed = 38; break;
				case 143: seed = 115; break;
				case 144: seed = 66; break;
				case 145: seed = 208; break;
				case 146: seed = 183; break;
				case 147: seed = 23; break;
				case 148: seed = 229; break;
				case 149: seed = 29; break;
				case 150: seed = 92; break;
				case 151: seed = 169; break;
				case 152: seed = 3; break;
				case 153: seed = 97; break;
				case 154: seed = 6; break;
				case 155: seed = 7; break;
				case 156: seed = 85; break;
				case 157: seed = 86; break;
				case 158: seed = 48; break;
				case 159: seed = 184; break;
				case 160: seed = 161; break;
				case 161: seed = 149; break;
				case 162: seed = 70; break;
				case 163: seed = 13; break;
				case 164: seed = 69; break;
				case 165: seed = 141; break;
				case 166: seed = 72; break;
				case 167: seed = 12; break;
				case 168: seed = 62; break;
				case 169: seed = 79; break;
				case 170: seed = 39; break;
				case 171: seed = 187; break;
				case 172: seed = 82; break;
				case 173: seed = 90; break;
				case 174: seed = 151; break;
				case 175: seed = 8; break;
				case 176: seed = 18; break;
				case 177: seed = 37; break;
				case 178: seed = 233; break;
				case 179: seed = 246; break;
				case 180: seed = 83; break;
				case 181: seed = 125; break;
				case 182: seed = 240; break;
				case 183: seed = 63; break;
				case 184: seed = 33; break;
				case 185: seed = 96; break;
				case 186: seed = 167; break;
				case 187: seed = 219; break;
				case 188: seed = 54; break;
				case 189: seed = 243; break;
				case 190: seed = 245; break;
				case 191: seed = 247; break;
				case 192: seed = 226; break;
				case 193: seed = 0; break;
				case 194: seed = 114; break;
				case 195: seed = 99; break;
				case 196: seed = 212; break;
				case 197: seed = 173; break;
				case 198: seed = 165; break;
				case 199: seed = 205; break;
				case 200: seed = 171; break;
				case 201: seed = 10; break;
				case 202: seed = 145; break;
				case 203: seed = 74; break;
				case 204: seed = 195; break;
				case 205: seed = 2; break;
				case 206: seed = 215; break;
				case 207: seed = 190; break;
				case 208: seed = 68; break;
				case 209: seed = 220; break;
				case 210: seed = 27; break;
				case 211: seed = 36; break;
				case 212: seed = 87; break;
				case 213: seed = 44; break;
				case 214: seed = 148; break;
				case 215: seed = 186; break;
				case 216: seed = 136; break;
				case 217: seed = 47; break;
				case 218: seed = 127; break;
				case 219: seed = 116; break;
				case 220: seed = 43; break;
				case 221: seed = 53; break;
				case 222: seed = 51; break;
				case 223: seed = 94; break;
				case 224: seed = 132; break;
				case 225: seed = 182; break;
				case 226: seed = 155; break;
				case 227: seed = 57; break;
				case 228: seed = 143; break;
				case 229: seed = 196; break;
				case 230: seed = 20; break;
				case 231: seed = 58; break;
				case 232: seed = 218; break;
				case 233: seed = 59; break;
				case 234: seed = 211; break;
				case 235: seed = 177; break;
				case 236: seed = 46; break;
				case 237: seed = 191; break;
				case 238: seed = 234; break;
				case 239: seed = 222; break;
				case 240: seed = 110; break;
				case 241: seed = 9; break;
				case 242: seed = 162; break;
				case 243: seed = 244; break;
				case 244: seed = 160; break;
				case 245: seed = 181; break;
				case 246: seed = 178; break;
				case 247: seed = 172; break;
				case 248: seed = 122; break;
				case 249: seed = 252; break;
				case 250: seed = 40; break;
				case 251: seed = 194; break;
				case 252: seed = 204; break;
				case 253: seed = 121; break;
				case 254: seed = 32; break;
				default: seed = 4; break;
			}
			int evenKey = (key & 0xff) - seed;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((key & 0xffff) >>> 8) - seed;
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
			DECODED_STRINGS[slot] = new String(chars).intern();
		}
		return DECODED_STRINGS[slot];
	}

	private static int decodeInt(int id, long key) {
		int slot = id ^ (int) (key & 0x7fffL) ^ 0x6108;
		if (DECODED_INTS[slot] == null) {
			DECODED_INTS[slot] = (int) (ENCODED_INTS[slot] ^ key);
		}
		return DECODED_INTS[slot];
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
