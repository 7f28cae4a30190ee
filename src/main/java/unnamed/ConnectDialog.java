package unnamed;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;

public class ConnectDialog extends Dialog
	implements WindowListener, ItemListener, ActionListener,
		Runnable
{
	TextField hostField;
	TextField portField;
	TextField userField;
	TextField passwordField;
	TextField commandField;

	Button connectButton;
	Button removeButton;
	Button cancelButton;
	Button stopButton;

	Button progressButton;

	List hostsList;

	Checkbox localCheckbox;
	Checkbox remoteCheckbox;
	Checkbox encryptCheckbox;
	Checkbox authCheckbox;
	Checkbox extraCheckbox;

	Dialog progressDialog;

	Label statusLabel;

	String hostName;
	String userName;
	String password;

	int port;

	volatile Thread workerThread;

	CheckboxGroup modeGroup = new CheckboxGroup();

	SocksProxy session;

	AddressFilter hostList;

	volatile int state;

	public static boolean ready;
	private static final String[] stringTable;
	private static final String[] decodedCache;
	private static final long[] longTable;
	private static final Integer[] integerCache;

	static
	{
		try
		{
			// the string table is stored in two blocks of length-prefixed chunks
			String[] strings = new String[35];
			int count = 0;
			String data = "";
			int dataLength = "".length();
			char chunkLength = '\u0006';
			int pos = -1;
			int key = 87;
			boolean lastBlock = false;
			while (true)
			{
				pos++;
				char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
				int i = 0;
				do
				{
					int mask;
					switch (i % 7)
					{
						case 0:
							mask = 52;
							break;
						case 1:
							mask = 98;
							break;
						case 2:
							mask = 86;
							break;
						case 3:
							mask = 59;
							break;
						case 4:
							mask = 20;
							break;
						case 5:
							mask = 40;
							break;
						default:
							mask = 101;
							break;
					}
					chars[i] = (char) (chars[i] ^ (key ^ mask));
					i++;
				}
				while (i < chars.length);
				strings[count++] = new String(chars).intern();
				if ((pos += chunkLength) < dataLength)
				{
					chunkLength = data.charAt(pos);
					continue;
				}
				if (lastBlock)
				{
					break;
				}
				data = "";
				dataLength = "".length();
				chunkLength = '\u0006';
				pos = -1;
				key = 108;
				lastBlock = true;
			}
			stringTable = strings;
			decodedCache = new String[35];

			// the number table is stored in two blocks of 8-byte big-endian values
			long longKey = 8009702556478362800L;
			long[] longs = new long[19];
			int longCount = 0;
			String longData = "";
			int longDataLength = "".length();
			int offset = 0;
			boolean lastLongBlock = false;
			while (true)
			{
				int start = offset;
				offset += 8;
				byte[] bytes = longData.substring(start, offset).getBytes("");
				long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
				longs[longCount++] = value ^ longKey;
				if (offset >= longDataLength)
				{
					if (lastLongBlock)
					{
						break;
					}
					longData = "";
					longDataLength = "".length();
					offset = 0;
					lastLongBlock = true;
				}
			}
			longTable = longs;
			integerCache = new Integer[19];
			ready = true;
		}
		catch (UnsupportedEncodingException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	public ConnectDialog( Frame parent )
	{
		this( parent, null );
	}

	public ConnectDialog( Frame parent, SocksProxy session)
	{
		super( parent, decodeString(-31310, -24732), true );

		workerThread = null;

		progressDialog = new Dialog( parent, decodeString(-31298, -6725), true );

		buildLayout();
		setResizable(false);

		addWindowListener(this);

		// add listeners

		{
			Component[] components = getComponents();
			for (int i = 0; i < components.length; i++)
			{
				Component item = components[i];
				if(item instanceof Button)
				{
					((Button) item).addActionListener(this);
				}

				else
				{
					if(item instanceof TextField)
					{
						((TextField) item).addActionListener(this);
					}

					else
					{
						if(item instanceof Checkbox)
						{
							((Checkbox) item).addItemListener(this);
						}

					}

				}

			}

		}

		this.session = session;

		if(session != null)
		{
			loadFrom(session);
		}

		else
		{
			hostList = new AddressFilter();
		}

		progressButton.addActionListener(this);

		progressDialog.addWindowListener(this);
	}

	public SocksProxy showAndGetSession()
	{
		state = 0;
		pack();
		show();
		return session;
	}

	public SocksProxy showWithSession( SocksProxy s)
	{
		if(s != null)
		{
			loadFrom(s);
		}

		state = 0;

		pack();
		show();

		return session;
	}

	@Override
	public void windowActivated(WindowEvent e)
	{
	}

	@Override
	public void windowDeactivated(WindowEvent e)
	{
	}

	@Override
	public void windowOpened(WindowEvent e)
	{
	}

	@Override
	public void windowClosing(WindowEvent e)
	{
		Window w = e.getWindow();
		if(w == this)
		{
			cancel();
		}

		else
		{
			if(w == progressDialog)
			{
				cancelConnect();
			}

		}

	}

	@Override
	public void windowClosed(WindowEvent e)
	{
	}

	@Override
	public void windowIconified(WindowEvent e)
	{
	}

	@Override
	public void windowDeiconified(WindowEvent e)
	{
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		Object o = e.getSource();
		if(o == cancelButton)
		{
			cancel();
		}

		else
		{
			if(((o == connectButton)) || ((o == commandField)))
			{
				addHost();
			}

			else
			{
				if(o == removeButton)
				{
					removeHost();
				}

				else
				{
					if(o == progressButton)
					{
						cancelConnect();
					}

					else
					{
						if(((o == stopButton)) || ((o instanceof TextField)))
						{
							submit();
						}

					}

				}

			}

		}

	}

	@Override
	public void itemStateChanged(ItemEvent e)
	{
		Object o = e.getSource();
		if(o == remoteCheckbox)
		{
			updateFields();
		}

		else
		{
			if(o == localCheckbox)
			{
				updateFields();
			}

			else
			{
				if(o == authCheckbox)
				{
					updateAuthFields();
				}

			}

		}

	}

	@Override
	public void run()
	{
		if(openSession())
		{
			// wait until the progress dialog is up before closing it, unless the attempt was cancelled
			while(state == 1 && !progressDialog.isShowing())
			{
			}

			progressDialog.dispose();
			return;
		}

		if(state != 1)
		{
			// the attempt was cancelled

			return;
		}

		if(workerThread != Thread.currentThread())
		{
			// a newer attempt owns the dialog

			return;
		}

		state = 0;
		statusLabel.setText(decodeString(-31322, 5292));
		statusLabel.invalidate();
	}

	private void submit()
	{
		hostName = hostField.getText().trim();

		userName = userField.getText();
		password = passwordField.getText();

		if(hostName.length() == 0)
		{
			showError(decodeString(-31312, 12407));
			return;
		}

		Checkbox m = modeGroup.getSelectedCheckbox();

		if(m == localCheckbox)
		{
			if(userName.length() == 0)
			{
				showError(decodeString(-31315, -10820));
				return;
			}
		}

		else
		{
			Checkbox o = authCheckbox;
			if(o.getState())
			{
				if(userName.length() == 0)
				{
					showError(decodeString(-31323, 5725));
					return;
				}

				if(password.length() == 0)
				{
					showError(decodeString(-31335, 32590));
					return;
				}
			}

			else
			{
				if(!encryptCheckbox.getState())
				{
					showError(decodeString(-31300, 9917));
					return;
				}

			}

		}

		try
		{
			port = Integer.parseInt(portField.getText());
		}
		catch(java.lang.NumberFormatException e)
		{
			showError(decodeString(-31328, 289));
			return;
		}

		state = 1;

		if(ready)
		{
			workerThread = new Thread(this);
			workerThread.start();
			showInfo((decodeString(-31311, -12128) + hostName));
		}

		else
		{
			if(!openSession())
			{
				showError(decodeString(-31299, -12473));
				state = 0;
			}

		}

		if(state != 1)
		{
			return;
		}

		dispose();
	}

	private void cancel()
	{
		this.session = null;
		dispose();
	}

	private void addHost()
	{
		String n = commandField.getText();
		n = n.trim();

		if(n.length() == 0)
		{
			return;
		}

		String[] l;
		l = hostsList.getItems();

		for(int i = 0; i < l.length; ++i)
		{
			if(l[i].equals(n))
			{
				return;
			}

		}

		hostsList.add(n);
		hostList.add(n);
	}

	private void removeHost()
	{
		int i = hostsList.getSelectedIndex();

		if(i < 0)
		{
			return;
		}

		hostList.remove(hostsList.getItem(i));

		hostsList.remove(i);
		hostsList.select(i);
	}

	private void updateFields()
	{
		Checkbox l = modeGroup.getSelectedCheckbox();

		if(l == localCheckbox)
		{
			userField.setEnabled(true);
			passwordField.setEnabled(false);
			encryptCheckbox.setEnabled(false);
			authCheckbox.setEnabled(false);
		}

		else
		{
			if(authCheckbox.getState())
			{
				userField.setEnabled(true);
				passwordField.setEnabled(true);
			}

			else
			{
				userField.setEnabled(false);
				passwordField.setEnabled(false);
			}

			encryptCheckbox.setEnabled(true);
			authCheckbox.setEnabled(true);
		}

	}

	private void updateAuthFields()
	{
		if(authCheckbox.getState())
		{
			userField.setEnabled(true);
			passwordField.setEnabled(true);
		}

		else
		{
			userField.setEnabled(false);
			passwordField.setEnabled(false);
		}

	}

	private void cancelConnect()
	{
		progressDialog.dispose();

		if(state == 1)
		{
			state = 0;

			if(workerThread == null)
			{
				return;
			}

			workerThread.interrupt();
		}

	}

	private void loadFrom( SocksProxy s)
	{
		if(s.type == 5)
		{
			modeGroup.setSelectedCheckbox(remoteCheckbox);

			updateFields();

			Socks5Proxy cs = (Socks5Proxy) s;

			SessionOption o = cs.getOption(0);

			if(o != null)
			{
				encryptCheckbox.setState(true);
			}

			o = cs.getOption(2);

			Credentials u = (Credentials) o;

			if(u != null)
			{
				userField.setText(u.getUser());
				passwordField.setText(u.getPassword());
				authCheckbox.setState(true);

				updateAuthFields();
			}

		}

		else
		{
			modeGroup.setSelectedCheckbox(localCheckbox);

			updateFields();

			userField.setText(((Socks4Proxy) s).user);
		}

		hostList = (AddressFilter) s.addressFilter.clone();

		String[] l;
		l = hostList.getNames();

		hostsList.removeAll();

		for(int i = 0; i < l.length; ++i)
		{
			hostsList.add(l[i]);
		}

		hostField.setText(s.address.getHostName());
		portField.setText(("" + s.port));
	}

	private boolean openSession()
	{
		SocksProxy opened;
		try
		{
			if(modeGroup.getSelectedCheckbox() == remoteCheckbox)
			{
				opened = new Socks5Proxy(hostName, port);

				Socks5Proxy s = (Socks5Proxy) opened;

				if(authCheckbox.getState())
				{
					s.setOption(2, new Credentials(userName, password));
				}

				if(!encryptCheckbox.getState())
				{
					s.setOption(0, null);
				}

			}

			else
			{
				opened = new Socks4Proxy(hostName, port, userName);
			}

		}
		catch(UnknownHostException ex)
		{
			return false;
		}

		opened.addressFilter = hostList;

		// a cancelled attempt, or one that a newer attempt replaced, leaves the session alone
		if(state != 1 || ready && workerThread != Thread.currentThread())
		{
			return false;
		}

		this.session = opened;
		return true;
	}

	private void showInfo( String info)
	{
		showStatus(decodeString(-31320, -21973), info);
	}

	private void showError( String err)
	{
		showStatus(decodeString(-31317, -31935), err);
	}

	private void showStatus( String title, String status)
	{
		statusLabel.setText(status);
		statusLabel.invalidate();

		progressDialog.setTitle(title);

		progressDialog.pack();
		progressDialog.show();
	}

	void buildLayout()
	{
		GridBagConstraints constraints = new GridBagConstraints();
		Font labelFont = new Font(decodeString(-31303, 25133), Font.PLAIN, decodeInt(6807, 775895429429400695L));

		Container panel = this;
		panel.setLayout(new GridBagLayout());
		panel.setFont(labelFont);
		panel.setBackground(SystemColor.menu);

		constraints.insets = new Insets(3, 3, 3, 3);
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(31470, 2298113761938207773L);

		Label label_1 = new Label(decodeString(-31324, -23210));
		panel.add(label_1, constraints);

		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(15795, 5163532686765994833L);

		hostField = new TextField(decodeString(-31316, -18674), decodeInt(15850, 2117661140740485897L));
		panel.add(hostField, constraints);

		constraints.gridx = 3;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(31470, 2298113761938207773L);

		Label label_2 = new Label(decodeString(-31307, -21321));
		panel.add(label_2, constraints);

		constraints.gridx = 4;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(26802, 7832136317888521792L);

		portField = new TextField(decodeString(-31306, 6395), 5);
		panel.add(portField, constraints);

		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(21132, 4478431141609462909L);

		localCheckbox = new Checkbox(decodeString(-31302, -24280), modeGroup, false);
		localCheckbox.setFont(new Font(labelFont.getName(), Font.BOLD, decodeInt(25249, 3705123695549049926L)));
		panel.add(localCheckbox, constraints);

		constraints.gridx = 3;
		constraints.gridy = 1;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(16008, 3956738837904666734L);

		remoteCheckbox = new Checkbox(decodeString(-31325, 12949), modeGroup, true);
		remoteCheckbox.setFont(new Font(labelFont.getName(), Font.BOLD, decodeInt(27537, 5300129419818853754L)));
		panel.add(remoteCheckbox, constraints);

		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(1061, 7744224220449016513L);

		Label label_3 = new Label(decodeString(-31314, 30999));
		panel.add(label_3, constraints);

		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(26802, 7832136317888521792L);

		userField = new TextField("", decodeInt(15267, 4019817827809637710L));
		userField.setEnabled(false);
		panel.add(userField, constraints);

		constraints.gridx = 3;
		constraints.gridy = 2;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(16008, 3956738837904666734L);

		Label label_4 = new Label(decodeString(-31321, -31009));
		label_4.setFont(new Font(labelFont.getName(), Font.BOLD, decodeInt(27537, 5300129419818853754L)));
		panel.add(label_4, constraints);

		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(21080, 6569904376572730551L);

		Label label_5 = new Label(decodeString(-31313, 19958));
		panel.add(label_5, constraints);

		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(26802, 7832136317888521792L);

		passwordField = new TextField("", decodeInt(15267, 4019817827809637710L));
		passwordField.setEchoChar((char) decodeInt(10224, 2020424530237761822L));
		passwordField.setEnabled(false);
		panel.add(passwordField, constraints);

		constraints.gridx = 3;
		constraints.gridy = 3;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(26802, 7832136317888521792L);

		encryptCheckbox = new Checkbox(decodeString(-31319, 20621), true);
		panel.add(encryptCheckbox, constraints);

		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(16008, 3956738837904666734L);

		Label label_6 = new Label(decodeString(-31308, 29478));
		label_6.setFont(new Font(labelFont.getName(), Font.BOLD, decodeInt(27537, 5300129419818853754L)));
		panel.add(label_6, constraints);

		constraints.gridx = 3;
		constraints.gridy = 4;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(26802, 7832136317888521792L);

		authCheckbox = new Checkbox(decodeString(-31305, 26965), false);
		panel.add(authCheckbox, constraints);

		constraints.gridx = 0;
		constraints.gridy = 5;
		constraints.gridwidth = 3;
		constraints.gridheight = 2;
		constraints.anchor = decodeInt(26802, 7832136317888521792L);
		constraints.fill = GridBagConstraints.BOTH;

		hostsList = new List(3);
		panel.add(hostsList, constraints);

		constraints.gridx = 3;
		constraints.gridy = 5;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(26802, 7832136317888521792L);

		extraCheckbox = new Checkbox(decodeString(-31336, 8788), false);
		extraCheckbox.setEnabled(false);
		panel.add(extraCheckbox, constraints);

		constraints.gridx = 0;
		constraints.gridy = decodeInt(13840, 8367348394847516920L);
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(26802, 7832136317888521792L);

		commandField = new TextField("", decodeInt(1504, 314711578769033989L));
		panel.add(commandField, constraints);

		constraints.gridx = 3;
		constraints.gridy = decodeInt(9612, 6017605938358299493L);
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(16008, 3956738837904666734L);

		connectButton = new Button(decodeString(-31304, -11554));
		panel.add(connectButton, constraints);

		constraints.gridx = 3;
		constraints.gridy = decodeInt(12829, 161375588412013820L);
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(16008, 3956738837904666734L);

		removeButton = new Button(decodeString(-31318, 23698));
		panel.add(removeButton, constraints);

		constraints.gridx = 1;
		constraints.gridy = decodeInt(29454, 2385359241553444322L);
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(16008, 3956738837904666734L);

		cancelButton = new Button(decodeString(-31309, 22667));
		panel.add(cancelButton, constraints);

		constraints.gridx = 0;
		constraints.gridy = decodeInt(593, 2941640922776243387L);
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.anchor = decodeInt(26802, 7832136317888521792L);

		stopButton = new Button(decodeString(-31327, -23399));
		panel.add(stopButton, constraints);

		progressButton = new Button(decodeString(-31333, 10488));

		statusLabel = new Label("", Label.CENTER);
		statusLabel.setFont(new Font(decodeString(-31326, 16823), Font.BOLD, decodeInt(15267, 4019817827809637710L)));

		Panel progressPanel = new Panel();
		progressPanel.add(progressButton);

		progressDialog.add(progressPanel, decodeString(-31301, 6995));
		progressDialog.add(statusLabel, decodeString(-31297, -26099));
		progressDialog.setResizable(false);

	}

	private static String decodeString(int xorKey1, int xorKey2) {
		int index = ((xorKey1 ^ -31303)&0xFFFF);
		if (decodedCache[index] == null) {
			char[] chars = stringTable[index].toCharArray();
			int key = chars[0] & 0xFF;
			switch (key) {
				case 0: key = 190;
				break;
				case 1: key = 185;
				break;
				case 2: key = 208;
				break;
				case 3: key = 236;
				break;
				case 4: key = 238;
				break;
				case 5: key = 11;
				break;
				case 6: key = 207;
				break;
				case 7: key = 78;
				break;
				case 8: key = 56;
				break;
				case 9: key = 85;
				break;
				case 10: key = 6;
				break;
				case 11: key = 110;
				break;
				case 12: key = 235;
				break;
				case 13: key = 249;
				break;
				case 14: key = 88;
				break;
				case 15: key = 186;
				break;
				case 16: key = 2;
				break;
				case 17: key = 70;
				break;
				case 18: key = 215;
				break;
				case 19: key = 143;
				break;
				case 20: key = 20;
				break;
				case 21: key = 77;
				break;
				case 22: key = 119;
				break;
				case 23: key = 74;
				break;
				case 24: key = 187;
				break;
				case 25: key = 79;
				break;
				case 26: key = 72;
				break;
				case 27: key = 51;
				break;
				case 28: key = 241;
				break;
				case 29: key = 64;
				break;
				case 30: key = 73;
				break;
				case 31: key = 147;
				break;
				case 32: key = 170;
				break;
				case 33: key = 146;
				break;
				case 34: key = 60;
				break;
				case 35: key = 131;
				break;
				case 36: key = 152;
				break;
				case 37: key = 156;
				break;
				case 38: key = 98;
				break;
				case 39: key = 223;
				break;
				case 40: key = 125;
				break;
				case 41: key = 102;
				break;
				case 42: key = 168;
				break;
				case 43: key = 255;
				break;
				case 44: key = 248;
				break;
				case 45: key = 3;
				break;
				case 46: key = 63;
				break;
				case 47: key = 23;
				break;
				case 48: key = 144;
				break;
				case 49: key = 210;
				break;
				case 50: key = 97;
				break;
				case 51: key = 113;
				break;
				case 52: key = 160;
				break;
				case 53: key = 145;
				break;
				case 54: key = 254;
				break;
				case 55: key = 31;
				break;
				case 56: key = 213;
				break;
				case 57: key = 59;
				break;
				case 58: key = 36;
				break;
				case 59: key = 151;
				break;
				case 60: key = 62;
				break;
				case 61: key = 43;
				break;
				case 62: key = 224;
				break;
				case 63: key = 10;
				break;
				case 64: key = 164;
				break;
				case 65: key = 35;
				break;
				case 66: key = 105;
				break;
				case 67: key = 188;
				break;
				case 68: key = 158;
				break;
				case 69: key = 15;
				break;
				case 70: key = 167;
				break;
				case 71: key = 115;
				break;
				case 72: key = 177;
				break;
				case 73: key = 81;
				break;
				case 74: key = 138;
				break;
				case 75: key = 232;
				break;
				case 76: key = 33;
				break;
				case 77: key = 247;
				break;
				case 78: key = 173;
				break;
				case 79: key = 124;
				break;
				case 80: key = 191;
				break;
				case 81: key = 96;
				break;
				case 82: key = 237;
				break;
				case 83: key = 252;
				break;
				case 84: key = 101;
				break;
				case 85: key = 166;
				break;
				case 86: key = 198;
				break;
				case 87: key = 211;
				break;
				case 88: key = 140;
				break;
				case 89: key = 139;
				break;
				case 90: key = 217;
				break;
				case 91: key = 13;
				break;
				case 92: key = 226;
				break;
				case 93: key = 240;
				break;
				case 94: key = 89;
				break;
				case 95: key = 153;
				break;
				case 96: key = 212;
				break;
				case 97: key = 171;
				break;
				case 98: key = 69;
				break;
				case 99: key = 19;
				break;
				case 100: key = 57;
				break;
				case 101: key = 114;
				break;
				case 102: key = 123;
				break;
				case 103: key = 244;
				break;
				case 104: key = 117;
				break;
				case 105: key = 95;
				break;
				case 106: key = 22;
				break;
				case 107: key = 130;
				break;
				case 108: key = 39;
				break;
				case 109: key = 106;
				break;
				case 110: key = 53;
				break;
				case 111: key = 41;
				break;
				case 112: key = 222;
				break;
				case 113: key = 253;
				break;
				case 114: key = 108;
				break;
				case 115: key = 118;
				break;
				case 116: key = 154;
				break;
				case 117: key = 30;
				break;
				case 118: key = 127;
				break;
				case 119: key = 28;
				break;
				case 120: key = 209;
				break;
				case 121: key = 227;
				break;
				case 122: key = 245;
				break;
				case 123: key = 192;
				break;
				case 124: key = 250;
				break;
				case 125: key = 228;
				break;
				case 126: key = 1;
				break;
				case 127: key = 68;
				break;
				case 128: key = 194;
				break;
				case 129: key = 169;
				break;
				case 130: key = 219;
				break;
				case 131: key = 200;
				break;
				case 132: key = 161;
				break;
				case 133: key = 91;
				break;
				case 134: key = 32;
				break;
				case 135: key = 99;
				break;
				case 136: key = 128;
				break;
				case 137: key = 178;
				break;
				case 138: key = 44;
				break;
				case 139: key = 231;
				break;
				case 140: key = 75;
				break;
				case 141: key = 47;
				break;
				case 142: key = 205;
				break;
				case 143: key = 112;
				break;
				case 144: key = 243;
				break;
				case 145: key = 233;
				break;
				case 146: key = 38;
				break;
				case 147: key = 7;
				break;
				case 148: key = 8;
				break;
				case 149: key = 87;
				break;
				case 150: key = 104;
				break;
				case 151: key = 16;
				break;
				case 152: key = 122;
				break;
				case 153: key = 165;
				break;
				case 154: key = 0;
				break;
				case 155: key = 239;
				break;
				case 156: key = 242;
				break;
				case 157: key = 181;
				break;
				case 158: key = 129;
				break;
				case 159: key = 189;
				break;
				case 160: key = 100;
				break;
				case 161: key = 157;
				break;
				case 162: key = 45;
				break;
				case 163: key = 204;
				break;
				case 164: key = 111;
				break;
				case 165: key = 251;
				break;
				case 166: key = 29;
				break;
				case 167: key = 135;
				break;
				case 168: key = 229;
				break;
				case 169: key = 180;
				break;
				case 170: key = 183;
				break;
				case 171: key = 136;
				break;
				case 172: key = 37;
				break;
				case 173: key = 121;
				break;
				case 174: key = 133;
				break;
				case 175: key = 80;
				break;
				case 176: key = 46;
				break;
				case 177: key = 159;
				break;
				case 178: key = 175;
				break;
				case 179: key = 195;
				break;
				case 180: key = 54;
				break;
				case 181: key = 84;
				break;
				case 182: key = 214;
				break;
				case 183: key = 55;
				break;
				case 184: key = 141;
				break;
				case 185: key = 142;
				break;
				case 186: key = 176;
				break;
				case 187: key = 134;
				break;
				case 188: key = 150;
				break;
				case 189: key = 27;
				break;
				case 190: key = 199;
				break;
				case 191: key = 40;
				break;
				case 192: key = 71;
				break;
				case 193: key = 230;
				break;
				case 194: key = 184;
				break;
				case 195: key = 206;
				break;
				case 196: key = 9;
				break;
				case 197: key = 196;
				break;
				case 198: key = 174;
				break;
				case 199: key = 225;
				break;
				case 200: key = 126;
				break;
				case 201: key = 203;
				break;
				case 202: key = 216;
				break;
				case 203: key = 24;
				break;
				case 204: key = 163;
				break;
				case 205: key = 18;
				break;
				case 206: key = 93;
				break;
				case 207: key = 67;
				break;
				case 208: key = 50;
				break;
				case 209: key = 61;
				break;
				case 210: key = 107;
				break;
				case 211: key = 52;
				break;
				case 212: key = 162;
				break;
				case 213: key = 25;
				break;
				case 214: key = 132;
				break;
				case 215: key = 42;
				break;
				case 216: key = 14;
				break;
				case 217: key = 116;
				break;
				case 218: key = 179;
				break;
				case 219: key = 220;
				break;
				case 220: key = 65;
				break;
				case 221: key = 197;
				break;
				case 222: key = 202;
				break;
				case 223: key = 92;
				break;
				case 224: key = 83;
				break;
				case 225: key = 246;
				break;
				case 226: key = 94;
				break;
				case 227: key = 86;
				break;
				case 228: key = 5;
				break;
				case 229: key = 103;
				break;
				case 230: key = 17;
				break;
				case 231: key = 48;
				break;
				case 232: key = 34;
				break;
				case 233: key = 221;
				break;
				case 234: key = 12;
				break;
				case 235: key = 76;
				break;
				case 236: key = 218;
				break;
				case 237: key = 21;
				break;
				case 238: key = 82;
				break;
				case 239: key = 148;
				break;
				case 240: key = 109;
				break;
				case 241: key = 155;
				break;
				case 242: key = 58;
				break;
				case 243: key = 90;
				break;
				case 244: key = 193;
				break;
				case 245: key = 234;
				break;
				case 246: key = 49;
				break;
				case 247: key = 26;
				break;
				case 248: key = 149;
				break;
				case 249: key = 182;
				break;
				case 250: key = 66;
				break;
				case 251: key = 137;
				break;
				case 252: key = 120;
				break;
				case 253: key = 172;
				break;
				case 254: key = 201;
				break;
				default: key = 4;
				break;
			}
			int key1 = (xorKey2 & 0xFF) - key;
			if (key1 < 0) key1 += 256;
			int key2 = ((xorKey2 & 0xFFFF) >>> 8) - key;
			if(key2 < 0) key2 += 256;
			for (int i = 0; i < chars.length; i++) {
				if (i % 2 == 0) {
					chars[i] ^= key1;
					key1 = ((key1 >>> 3 | key1 << 5) ^ chars[i]) & 0xFF;
				} else {
					chars[i] ^= key2;
					key2 = ((key2 >>> 3 | key2 << 5) ^ chars[i]) & 0xFF;
				}
			}
			decodedCache[index] =(new String(chars)).intern();
		}
		return decodedCache[index];
	}

	private static int decodeInt(int xorKey1, long xorKey2) {
		int key = (xorKey1 ^ ((int) (xorKey2 & 32767)) ^ 3811);
		if (integerCache[key] == null) {
			integerCache[key] = (int) (longTable[key] ^ xorKey2);
		}
		return integerCache[key];
	}
}
