package com;

import java.io.IOException;

/**
 * An <code>IOException</code> carrying a fixed message.
 */
public class LoadException extends IOException{
	private static final String message;

	static {
		char[] chars = ""
				.toCharArray();
		int length = chars.length;
		int index = 0;
		do {
			int mask;
			switch (index % 7) {
			case 0:
				mask = 39;
				break;
			case 1:
				mask = 19;
				break;
			case 2:
				mask = 127;
				break;
			case 3:
				mask = 107;
				break;
			case 4:
				mask = 24;
				break;
			case 5:
				mask = 17;
				break;
			default:
				mask = 20;
				break;
			}
			chars[index] = (char) (chars[index] ^ (104 ^ mask));
			index++;
		} while (index < length);
		message = new String(chars).intern();
	}
	
	public LoadException(){
		super(message);
	}

	/** Guard call of the check-box UI's pressed path: it has nothing to report. */
	static void reportFailure() {
	}

	/** Guard call of the check-box UI's refresh: it has nothing to report. */
	static void reportError() {
	}
}
