/*
 * Renders a table cell as a check box. The constructor sets an opaque, undecorated, centered look
 * once, and each call to getTableCellRendererComponent recolors the same instance, sets its
 * checked state from the cell value and returns it. The icon size comes from decodeInt, which
 * fills its cache from keyValues, set by the static initializer before any constructor runs.
 */
package com;

import java.awt.Component;
import java.io.UnsupportedEncodingException;

import javax.swing.JTable;
import javax.swing.plaf.UIResource;
import javax.swing.table.TableCellRenderer;

/**
 * <p>
 * Renders Boolean table cells as a check box.
 * </p>
 * 
 */
public class CheckBoxCellRenderer extends CheckBoxBase implements TableCellRenderer, UIResource {

	/**
	 * Constructs a new CheckBoxCellRenderer control with default setup.
	 */
	public CheckBoxCellRenderer() {
		super();
		setOpaque(true);
		setDecorated(false);
		setHorizontalAlignment(CENTER);
		setIconAlignment(0);
		setIconWidth(decodeInt(9471, 7808670988718638613L));
		setIconHeight(decodeInt(19426, 486270676413802761L));
	}

	/** Required by TableCellRenderer interface -- sets the cell. */
	@Override
	public Component getTableCellRendererComponent(JTable table1, Object value, boolean isSelected, boolean hasFocus,
			int rowIndex, int columnIndex) {
		// Read once, so the null check and the toggle at the end both use the mode from before
		// this call.
		boolean betterSwingMode = SwingMode.BetterSwingEnabled();
		if (isSelected) {
			setForeground(table1.getSelectionForeground());
			setBackground(table1.getSelectionBackground());
		} else {
			setForeground(table1.getForeground());
			setBackground(table1.getBackground());
		}

		boolean checked;
		// Null counts as unchecked only while the mode is on; otherwise the value is unboxed and
		// must be a non-null Boolean.
		if (betterSwingMode && value == null) {
			checked = false;
		} else {
			checked = (Boolean) value;
		}

		setSelected(checked);
		// The box follows the table's enabled state, so a disabled table draws disabled boxes.
		setEnabled(table1.isEnabled());
		if (StateToken.current() != null) {
			SwingMode.setBetterSwing(!betterSwingMode);
		}

		return this;
	}
	private static final long[] keyValues;
	private static final Integer[] intCache;
	static {
		try {
			long keyString = 1774424850215904762L;
			long[] keyStringInternal = new long[2];
			String obfuscatedString = "";
			for (int i = 0, idx = 0, i2 = obfuscatedString.length(); true; i += 8) {
				byte[] seedByteArray = obfuscatedString.substring(i, i + 8).getBytes("");
				keyStringInternal[idx++] =
						((((long) seedByteArray[0] & 0xff) << 56) | (((long) seedByteArray[1] & 0xff) << 48) |
								(((long) seedByteArray[2] & 0xff) << 40) | (((long) seedByteArray[3] & 0xff) << 32) |
								(((long) seedByteArray[4] & 0xff) << 24) | (((long) seedByteArray[5] & 0xff) << 16) |
								(((long) seedByteArray[6] & 0xff) << 8) | ((long) seedByteArray[7] & 0xff)) ^
								keyString;
				if (i + 8 >= i2) break;
			}
			keyValues = keyStringInternal;
			intCache = new Integer[2];
		} catch (UnsupportedEncodingException uee) {
			throw new ExceptionInInitializerError(uee);
		}
	}

	private static int decodeInt(int value, long pm) {
		// The slot is value XOR the low 15 bits of pm XOR a constant, and it must be 0 or 1. The
		// first call stores keyValues[slot] XOR pm as an int, and later calls reuse it.
		int index = value ^ ((int)(pm & 0x7FFF)) ^ 8938;
		if (intCache[index] == null) {
			intCache[index] = (int)(keyValues[index] ^ pm);
		}
		return intCache[index];
	}

}
