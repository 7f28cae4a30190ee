/*
 * Supplies a user name and password to java.net.Authenticator requests, taking them from the
 * credentials held by ResourceCleanup or, when those are incomplete, from a LoginDialog.
 * promptCredentials works on a copy of the stored credentials and writes accepted input back
 * through storeCredentials. The open dialog is kept in a field so a request that arrives while it
 * is in use gets null.
 */
package com;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

import javax.swing.ImageIcon;

/**
 * {@link CredentialsAuthenticator} displays credentials dialog.
 */
public class CredentialsAuthenticator
		extends Authenticator {

	//-- static ------------------------------------------------------------------------------

	public static final ImageIcon icon;

	private static int[] flags;

	static {
		// Creates the three-slot flags array only if no array was set earlier.
		if(getFlags() == null) {
			setFlags(new int[3]);
		}
		icon = new ImageIcon(CredentialsAuthenticator.class.getResource(decode("")));
	}

	//-- instance ----------------------------------------------------------------------------

	private LoginDialog dialog = null;

	/**
	 * @see java.net.Authenticator#getPasswordAuthentication()
	 */
	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		return promptCredentials();
	}

	private PasswordAuthentication promptCredentials() {
		Credentials credentials = ResourceCleanup.getCredentials().copy();
		// A non-null dialog means a prompt is already in progress, so this request returns null.
		if(null == dialog) {
			if(credentials.isComplete()) {
				return toPasswordAuthentication(credentials);
			}

			dialog = new LoginDialog(this, credentials);
			dialog.setVisible(true);
			int result = dialog.getResult();

			// Result 0 counts as acceptance; any other result falls back to the stored
			// credentials.
			if(result == 0) {
				credentials.setEnabled(true);
				credentials.setUserName(dialog.getUserName());
				credentials.setPassword(new String(dialog.getPassword()));
				ResourceCleanup.storeCredentials(credentials, dialog.getSaveOption());

				PasswordAuthentication authentication = toPasswordAuthentication(credentials);
				dialog = null;
				return authentication;
			}
			// Read again rather than using the copy, so the fallback sees the stored state after
			// the dialog closed.
			Credentials storedCredentials = ResourceCleanup.getCredentials();
			PasswordAuthentication authentication = null;
			if(storedCredentials.isComplete()) {
				authentication = toPasswordAuthentication(storedCredentials);
			}
			dialog = null;
			return authentication;
		}
		return null;
	}

	private PasswordAuthentication toPasswordAuthentication(Credentials pCredentials) {
		return new PasswordAuthentication(pCredentials.getUserName(), pCredentials.getPassword().toCharArray());
	}

	/**
	 * Decodes an encoded resource path.
	 */
	private static String decode(String pText) {
		// Each character is XORed with 81 XOR a key picked by position modulo 7; position 8 gives
		// 8 % 7 = 1, key 14, mask 81 ^ 14 = 95.
		char[] lChars = pText.toCharArray();
		int i = 0;
		do {
			int lKey;
			switch (i % 7) {
				case 0:
					lKey = 41;
					break;
				case 1:
					lKey = 14;
					break;
				case 2:
					lKey = 60;
					break;
				case 3:
					lKey = 41;
					break;
				case 4:
					lKey = 104;
					break;
				case 5:
					lKey = 110;
					break;
				default:
					lKey = 92;
					break;
			}
			lChars[i] = (char) (lChars[i] ^ (81 ^ lKey));
			i++;
		} while (i < lChars.length);
		return new String(lChars).intern();
	}

	public static void setFlags(int[] pFlags) {
		flags = pFlags;
	}

	public static int[] getFlags() {
		return flags;
	}

}
