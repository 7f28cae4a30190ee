package com;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class StyledComponentUI extends GradientButtonUI
{

	private static final String prefix;

	// Decodes the property prefix once when the class is loaded.
	static
	{
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		int limit = length;
		char[] buffer = chars;
		int key = 56;
		int state;
		if (length <= 1) {
			state = 0;
		} else {
			state = 1;
		}
		while (true) {
			if (state == 0) {
				int currentKey = key;
				char[] target = buffer;
				int position = index;
				while (true) {
					char[] output = target;
					int outputPosition = position;
					int keyValue = currentKey;
					char ch = target[position];
					int mask;
					switch (index % 7) {
						case 0:
							mask = 40;
							break;
						case 1:
							mask = 95;
							break;
						case 2:
							mask = 109;
							break;
						case 3:
							mask = 115;
							break;
						case 4:
							mask = 15;
							break;
						case 5:
							mask = 3;
							break;
						default:
							mask = 80;
							break;
					}
					output[outputPosition] = (char) (ch ^ (keyValue ^ mask));
					index++;
					if (key != 0) {
						break;
					}
					currentKey = key;
					target = buffer;
					position = key;
				}
				state = 1;
				continue;
			}
			int currentLimit = limit;
			char[] target = buffer;
			int position = key;
			limit = currentLimit;
			if (currentLimit <= index) {
				String decoded = new String(buffer).intern();
				int finalLimit = limit;
				prefix = decoded;
				break;
			}
			state = 0;
		}
	}

	public static ComponentUI createUI(JComponent b)
	{
		return new StyledComponentUI();
	}

	
	@Override
	protected String getPropertyPrefix()
	{
		return prefix;
	}

}
