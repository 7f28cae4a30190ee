/*
 * Modal dialog whose content is a new ContentPanel and whose icon is loaded from a path rebuilt in
 * a static initializer. showCentered sizes the dialog from two cached integers, centers it on the
 * screen and shows it; hideDialog only makes it invisible, so the same instance can be shown
 * again.
 */
package unnamed;

import java.awt.Toolkit;
import java.io.UnsupportedEncodingException;

import javax.swing.JDialog;

public class MainDialog extends JDialog {
	private static final String iconUrl;

	static {
		// XOR-decode the string constant
		char[] chars = "".toCharArray();
		int pos = 0;
		do {
			int mask;
			// Each character is XORed with 53 combined with one of seven masks picked by pos % 7,
			// so the mask pattern repeats every seven characters.
			switch (pos % 7) {
			case 0:
				mask = 108;
				break;
			case 1:
				mask = 77;
				break;
			case 2:
				mask = 121;
				break;
			case 3:
				mask = 55;
				break;
			case 4:
				mask = 68;
				break;
			case 5:
				mask = 31;
				break;
			default:
				mask = 72;
				break;
			}
			chars[pos] = (char) (chars[pos] ^ (53 ^ mask));
			pos++;
		} while (pos < chars.length);
		iconUrl = new String(chars).intern();
	}

	public MainDialog() {
		setModal(true);
		setContentPane(new ContentPanel());
		setIconImage(Toolkit.getDefaultToolkit().getImage(iconUrl));
	}

	/**
	 * Display the dialog centered on the screen. 
	 */
	public void showCentered() {
		setSize(decodeValue(30676, 7368661948799879176L), decodeValue(28680, 5160522776274145237L));
		// A null component makes Swing center the dialog on the screen.
		setLocationRelativeTo(null);
		setVisible(true);
	}

	public void hideDialog() {
		setVisible(false);
	}
	private static long keyData[];
	private static Integer cache[] = new Integer[2];

	static {
		try {
			String src = "";
			long clef = 4343560443751103786L;
			long values[] = new long[2];
			int idx = 0;
			int pos = 0;

			do {
				// Each 8-character slice becomes one long, read big-endian with byte 0 highest and
				// then XORed with clef; values has room for two slices.
				String part = src.substring(pos, pos + 8);
				byte[] bytes = part.getBytes("");

				values[idx++] = (clef ^ (
					(bytes[7] & 0xFFL) |
					((bytes[6] & 0xFFL) << 8) |
					((bytes[5] & 0xFFL) << 16) |
					((bytes[4] & 0xFFL) << 24) |
					((bytes[3] & 0xFFL) << 32) |
					((bytes[2] & 0xFFL) << 40) |
					((bytes[1] & 0xFFL) << 48) |
					((bytes[0] & 0xFFL) << 56))
				);
				pos += 8;
			} while (pos < src.length());
			keyData = values;
		} catch (UnsupportedEncodingException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private static int decodeValue(int index, long key) {
		// The slot is the index XORed with the key's low 15 bits and 0x7FDC; it must come out as 0
		// or 1, because cache and keyData each hold two entries.
		index ^= ((int) (key & 0x7FFFL)) ^ 0x7FDC;

		// Each slot is computed once; later calls return the cached Integer, whatever key they
		// pass for that slot.
		if (cache[index] == null) {
			cache[index] = (int) (keyData[index] ^ key);
		}
		return cache[index];
	}
}
