package com;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.ListUI;

/**
 * A {@link javax.swing.ListCellRenderer ListCellRenderer} that shows either an icon or the value's text.
 */
public class LabelListRenderer extends TransparentPanel implements ListCellRenderer {

	private static final String name;

	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		do {
			int mask;
			switch (index % 7) {
			case 0:
				mask = 47;
				break;
			case 1:
				mask = 99;
				break;
			case 2:
				mask = 59;
				break;
			case 3:
				mask = 101;
				break;
			case 4:
				mask = 107;
				break;
			case 5:
				mask = 116;
				break;
			default:
				mask = 5;
				break;
			}
			chars[index] = (char) (chars[index] ^ (95 ^ mask));
			index++;
		} while (index < length);
		name = new String(chars).intern();
	}

	public LabelListRenderer() {
		setName(name);
	}

	@Override
	public Component getListCellRendererComponent(
		JList list,
		Object value,
		int index,
		boolean selected,
		boolean focus	// has the focus
	) {
		String[] options = FileList.getOptions();
		setFont(list.getFont());

		// PAINT FOREGROUND
		if (options == null) {
			setEnabled(list.isEnabled());
		}
		setForeground(
			options != null
				? list.getForeground()
				: selected
					? list.getSelectionForeground()
					: list.getForeground()
		);
		// INSTALL ICON <OR> TEXT INTO COMPONENT
		if (options == null && value instanceof Icon) {
			// Paint an icon if the value is an icon
			setIcon((Icon)value);
			setText("");

			if (options != null) {
				BasePanel.process(new String[2]);
			}
		} else {
			// If not an icon, then place the string into the component
			if (options == null) {
				setIcon(null);
			}
			setText(
				options == null && value == null
					? ""
					: value.toString()
			);
		}

		ListUI ui = 
				list.getUI();
		int pad = ui instanceof RoundedListUI ? 1 : 0;
		if (options == null) {
			pad = pad != 0
				? ((RoundedListUI)ui).getPadding()
				: Theme6.verticalSpacing;
		}
		
		setPadding(
			pad+2,
			pad+(
				getIcon()==null 
					? 4 
					: 2
				),
			pad+2,
			 pad+4
		);
		setComponentOrientation(list.getComponentOrientation());
		
		return this;
	}
}
