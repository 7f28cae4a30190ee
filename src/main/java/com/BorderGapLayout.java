package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingConstants;

/**
 * Lays out the components in a single row when mode is 0 and in a single
 * column otherwise. Components are placed from both ends of the container
 * according to their constraints, and the space left between the two ends
 * is given to the remaining constrained components.
 */
public class BorderGapLayout extends LayoutBase implements SwingConstants
{
	/** Constraints */
	protected Map constraints = new HashMap<>();

	/** gap between adjacent components */
	protected int hgap = LookDefaults.DEFAULT_HGAP;
	/** extra preferred space when both ends are used and nothing lies between them */
	protected int vgap = LookDefaults.DEFAULT_VGAP;

	/**
	 * mode: 0 lays the components out in a row, any other value in a column
	 */
	protected int mode = 0;

	/** padding added to the container's insets */
	protected Insets padding = null;

	/** default constructor */
	public BorderGapLayout()
	{
	}

	/**
	 * set hgap
	 * 
	 * @param hgap
	 *            hgap
	 */
	public BorderGapLayout(final int hgap)
	{
		this.hgap = hgap;
	}

	/**
	 * set hgap and mode
	 * 
	 * @param hgap
	 *            hgap
	 * @param mode
	 *            mode
	 */
	public BorderGapLayout(final int hgap, final int mode)
	{
		this.hgap = hgap;
		this.mode = mode;
	}

	/**
	 * set hgap, vgap and mode
	 * 
	 * @param hgap
	 *            hgap
	 * @param vgap
	 *            vgap
	 * @param mode
	 *            mode: 0 for a row, any other value for a column
	 */
	public BorderGapLayout(final int hgap, final int vgap, final int mode)
	{
		this.hgap = hgap;
		this.vgap = vgap;
		this.mode = mode;
	}

	/**
	 * @return Returns the constraints.
	 */
	public Map getConstraints()
	{
		return constraints;
	}

	/**
	 * @param constraints
	 *            The constraints to set.
	 */
	public void setConstraints(final Map constraints)
	{
		this.constraints = constraints;
	}

	/**
	 * @return Returns the hgap.
	 */
	public int getHgap()
	{
		return hgap;
	}

	/**
	 * @param hgap
	 *            The hgap to set.
	 */
	public void setHgap(final int hgap)
	{
		this.hgap = hgap;
	}

	/**
	 * @return Returns the vgap.
	 */
	public int getVgap()
	{
		return vgap;
	}

	/**
	 * @param vgap
	 *            The vgap to set.
	 */
	public void setVgap(final int vgap)
	{
		this.vgap = vgap;
	}

	/**
	 * @return Returns the mode.
	 */
	public int getMode()
	{
		return mode;
	}

	/**
	 * @param mode
	 *            The mode to set.
	 */
	public void setMode(final int mode)
	{
		this.mode = mode;
	}

	/**
	 * @return Returns the padding.
	 */
	public Insets getPadding()
	{
		return padding;
	}

	/**
	 * @param padding
	 *            The padding to set.
	 */
	public void setPadding(final Insets padding)
	{
		this.padding = padding;
	}

	/**
	 * Adds the specified component to the layout,
	 * using the specified constraint object.
	 * @param comp the component to be added
	 * @param constraints  where/how the component is added to the layout.
	 */
	@Override
	public void addComponentImpl(final Component comp, final Object constraints)
	{
		final String constraint = (String) constraints;
		// null and blank constraints are allowed and stored as the default one
		if (constraint != null
				&& !constraint.trim().equals("")
				&& !constraint.equals(decodeString(18976, -32644))
				&& !constraint.equals(decodeString(18990, -9011))
				&& !constraint.equals(decodeString(18984, 3581))
				&& !constraint.equals(decodeString(18989, 26262)))
		{
			throw new IllegalArgumentException(decodeString(18988, -30915));
		}

		this.constraints.put(comp,
				(constraint == null || constraint.trim().equals("")) ? decodeString(18976, -32644) : constraint);
	}

	@Override
	public void removeComponentImpl(final Component component)
	{
		constraints.remove(component);
	}

	/**
	 * Calculates the preferred size of the container: the preferred sizes of
	 * all components are added up along the layout direction, separated by
	 * hgap, and the largest one is taken across it. The container insets are
	 * included. When both ends are used and no component lies between them,
	 * vgap is added along the layout direction.
	 * 
	 * @param container
	 *            target Container for which this method will be called.
	 * @return calculated preferred size of the container
	 */
	@Override
	public Dimension preferredLayoutSize(final Container container)
	{
		final Insets insets = getContainerInsets(container);

		final Dimension dimension = new Dimension(insets.left
				+ insets.right, insets.top + insets.bottom);

		for (int i = 0, max = container.getComponentCount(); i < max; i++)
		{
			final Dimension preferredSize = container
					.getComponent(i).getPreferredSize();

			if (mode == 0)
			{
				dimension.width = dimension.width
						+ preferredSize.width
						+ (i < max - 1 ? hgap : 0);
				dimension.height = Math.max(dimension.height,
						preferredSize.height + insets.top
								+ insets.bottom);
			}
			else
			{
				dimension.width = Math.max(dimension.width,
						preferredSize.width + insets.left
								+ insets.right);
				dimension.height = dimension.height
						+ preferredSize.height
						+ (i < max - 1 ? hgap : 0);
			}
		}

		// both ends are used and nothing occupies the space between them
		final boolean needsGap = containsConstraint(decodeString(18976, -32644))
				&& containsConstraint(decodeString(18989, 26262))
				&& !containsConstraint(decodeString(18990, -9011))
				&& !containsConstraint(decodeString(18984, 3581));

		if (mode == 0)
		{
			dimension.width += needsGap ? vgap : 0;
		}
		else
		{
			dimension.height += needsGap ? vgap : 0;
		}

		return dimension;
	}

	/**
	 * Places the components. Components of the leading constraint are placed
	 * from the start, those of the trailing constraint from the end, each at
	 * its preferred size and separated by hgap. Components between the two
	 * ends are either centered at their preferred size or stretched to fill
	 * the remaining space. In a row the container's orientation decides which
	 * side is the start.
	 * 
	 * @param container
	 *            Container on which this layout manager needs to operate
	 */
	@Override
	public void layoutContainer(final Container container)
	{
		final Insets insets = getContainerInsets(container);

		if (mode == 0)
		{
			if (container.getComponentOrientation().isLeftToRight())
			{
				int left = insets.left;
				for (int i = 0; i < container.getComponentCount(); i++)
				{
					final Component component = container.getComponent(i);
					if (constraints.get(component) == null
							|| ((String) constraints.get(component)).trim().equals("")
							|| ((String) constraints.get(component)).equals(decodeString(18985, 26538)))
					{
						final Dimension preferredSize = component.getPreferredSize();
						component.setBounds(left, insets.top, preferredSize.width,
								container.getHeight() - insets.top - insets.bottom);
						left += preferredSize.width + hgap;
					}
				}

				int right = container.getWidth() - insets.right;
				if (containsConstraint(decodeString(18987, 7225)))
				{
					for (int i = container.getComponentCount() - 1; i >= 0; i--)
					{
						final Component component = container.getComponent(i);
						if (constraints.get(component) != null
								&& ((String) constraints.get(component)).equals(decodeString(18989, 26262)))
						{
							final Dimension preferredSize = component.getPreferredSize();
							final int x = right - preferredSize.width;
							component.setBounds(x, insets.top, preferredSize.width,
									container.getHeight() - insets.top - insets.bottom);
							right = x - hgap;
						}
					}
				}

				if (right > left
						&& (containsConstraint(decodeString(18991, 11984))
								|| containsConstraint(decodeString(18986, 11805))))
				{
					for (final Component component : container.getComponents())
					{
						if (constraints.get(component) == null)
						{
							continue;
						}
						if (((String) constraints.get(component)).equals(decodeString(18990, -9011)))
						{
							final Dimension preferredSize = component.getPreferredSize();
							component.setBounds(Math.max(left, (left + right) / 2 - preferredSize.width / 2),
									insets.top, Math.min(preferredSize.width, right - left),
									container.getHeight() - insets.top - insets.bottom);
						}
						else if (((String) constraints.get(component)).equals(decodeString(18984, 3581)))
						{
							component.setBounds(left, insets.top, Math.max(0, right - left),
									container.getHeight() - insets.top - insets.bottom);
						}
					}
				}
			}
			else
			{
				int left = insets.left;
				if (containsConstraint(decodeString(18989, 26262)))
				{
					for (int i = container.getComponentCount() - 1; i >= 0; i--)
					{
						final Component component = container.getComponent(i);
						if (constraints.get(component) != null
								&& ((String) constraints.get(component)).equals(decodeString(18989, 26262)))
						{
							final Dimension preferredSize = component.getPreferredSize();
							component.setBounds(left, insets.top, preferredSize.width,
									container.getHeight() - insets.top - insets.bottom);
							left += preferredSize.width + hgap;
						}
					}
				}

				int right = container.getWidth() - insets.right;
				for (int i = 0; i < container.getComponentCount(); i++)
				{
					final Component component = container.getComponent(i);
					if (constraints.get(component) == null
							|| ((String) constraints.get(component)).trim().equals("")
							|| ((String) constraints.get(component)).equals(decodeString(18976, -32644)))
					{
						final Dimension preferredSize = component.getPreferredSize();
						final int x = right - preferredSize.width;
						component.setBounds(x, insets.top, preferredSize.width,
								container.getHeight() - insets.top - insets.bottom);
						right = x - hgap;
					}
				}

				if (right > left
						&& (containsConstraint(decodeString(18990, -9011))
								|| containsConstraint(decodeString(18984, 3581))))
				{
					for (final Component component : container.getComponents())
					{
						if (constraints.get(component) == null)
						{
							continue;
						}
						if (((String) constraints.get(component)).equals(decodeString(18990, -9011)))
						{
							final Dimension preferredSize = component.getPreferredSize();
							component.setBounds(Math.max(left, (left + right) / 2 - preferredSize.width / 2),
									insets.top, Math.min(preferredSize.width, right - left),
									container.getHeight() - insets.top - insets.bottom);
						}
						else if (((String) constraints.get(component)).equals(decodeString(18984, 3581)))
						{
							component.setBounds(left, insets.top, Math.max(0, right - left),
									container.getHeight() - insets.top - insets.bottom);
						}
					}
				}
			}
		}
		else
		{
			int top = insets.top;
			for (int i = 0; i < container.getComponentCount(); i++)
			{
				final Component component = container.getComponent(i);
				if (constraints.get(component) == null
						|| ((String) constraints.get(component)).equals(decodeString(18976, -32644)))
				{
					final Dimension preferredSize = component.getPreferredSize();
					component.setBounds(insets.left, top, container.getWidth() - insets.left - insets.right,
							preferredSize.height);
					top += preferredSize.height + hgap;
				}
			}

			int bottom = container.getHeight() - insets.bottom;
			if (containsConstraint(decodeString(18989, 26262)))
			{
				for (int i = container.getComponentCount() - 1; i >= 0; i--)
				{
					final Component component = container.getComponent(i);
					if (constraints.get(component) != null
							&& ((String) constraints.get(component)).equals(decodeString(18989, 26262)))
					{
						final Dimension preferredSize = component.getPreferredSize();
						final int y = bottom - preferredSize.height;
						component.setBounds(insets.left, y, container.getWidth() - insets.left - insets.right,
								preferredSize.height);
						bottom = y - hgap;
					}
				}
			}

			if (bottom > top
					&& (containsConstraint(decodeString(18990, -9011))
							|| containsConstraint(decodeString(18984, 3581))))
			{
				for (final Component component : container.getComponents())
				{
					if (constraints.get(component) == null)
					{
						continue;
					}
					if (((String) constraints.get(component)).equals(decodeString(18990, -9011)))
					{
						final Dimension preferredSize = component.getPreferredSize();
						component.setBounds(insets.left,
								Math.max(top, (top + bottom) / 2 - preferredSize.height / 2),
								container.getWidth() - insets.left - insets.right,
								Math.min(preferredSize.height, bottom - top));
					}
					else if (((String) constraints.get(component)).equals(decodeString(18984, 3581)))
					{
						component.setBounds(insets.left, top, container.getWidth() - insets.left - insets.right,
								Math.max(0, bottom - top));
					}
				}
			}
		}
	}

	/**
	 * Checks if the constraint passed is added to layout.
	 * 
	 * @param constraint
	 *            to check.
	 * @return true if the constraint is applied to any of the components that
	 * are added
	 */
	protected boolean containsConstraint(final String constraint)
	{
		return constraints.containsValue(constraint);
	}

	/**
	 * Returns the container's insets, enlarged by the padding if one is set.
	 */
	protected Insets getContainerInsets(final Container container)
	{
		if (padding != null)
		{
			final Insets insets = container.getInsets();
			insets.top += padding.top;
			insets.left += padding.left;
			insets.bottom += padding.bottom;
			insets.right += padding.right;
			return insets;
		}
		return container.getInsets();
	}

	private static final String[] encodedStrings;
	private static final String[] decodedStrings;

	static
	{
		final String[] strings = new String[9];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '\u0004';
		int position = -1;
		int xorKey = 93;
		boolean lastPart = false;
		while (true)
		{
			position++;
			final char[] chars = packed.substring(position, position + chunkLength).toCharArray();
			int index = 0;
			do
			{
				final int mask;
				switch (index % 7)
				{
					case 0: mask = 101; break;
					case 1: mask = 10; break;
					case 2: mask = 17; break;
					case 3: mask = 56; break;
					case 4: mask = 96; break;
					case 5: mask = 76; break;
					default: mask = 29; break;
				}
				chars[index] = (char) (chars[index] ^ (xorKey ^ mask));
				index++;
			}
			while (index < chars.length);
			strings[count++] = new String(chars).intern();
			position += chunkLength;
			if (position < packedLength)
			{
				chunkLength = packed.charAt(position);
				continue;
			}
			if (lastPart)
			{
				break;
			}
			packed = "";
			packedLength = "".length();
			chunkLength = '\u0006';
			position = -1;
			xorKey = 91;
			lastPart = true;
		}
		encodedStrings = strings;
		decodedStrings = new String[9];
	}

	/** Returns the given exception unchanged. */
	private static IllegalArgumentException passThrough(final IllegalArgumentException e)
	{
		return e;
	}

	private static String decodeString(final int id, final int key)
	{
		final int index = (id ^ 0x4a28) & 0xffff;
		if (decodedStrings[index] == null)
		{
			final char[] chars = encodedStrings[index].toCharArray();
			final int seed;
			switch (chars[0] & 0xff)
			{
				case 0: seed = 32; break;
				case 1: seed = 2; break;
				case 2: seed = 73; break;
				case 3: seed = 235; break;
				case 4: seed = 131; break;
				case 5: seed = 80; break;
				case 6: seed = 140; break;
				case 7: seed = 191; break;
				case 8: seed = 30; break;
				case 9: seed = 41; break;
				case 10: seed = 137; break;
				case 11: seed = 222; break;
				case 12: seed = 169; break;
				case 13: seed = 145; break;
				case 14: seed = 205; break;
				case 15: seed = 84; break;
				case 16: seed = 242; break;
				case 17: seed = 39; break;
				case 18: seed = 197; break;
				case 19: seed = 135; break;
				case 20: seed = 162; break;
				case 21: seed = 240; break;
				case 22: seed = 152; break;
				case 23: seed = 97; break;
				case 24: seed = 115; break;
				case 25: seed = 44; break;
				case 26: seed = 51; break;
				case 27: seed = 70; break;
				case 28: seed = 204; break;
				case 29: seed = 253; break;
				case 30: seed = 114; break;
				case 31: seed = 206; break;
				case 32: seed = 116; break;
				case 33: seed = 201; break;
				case 34: seed = 165; break;
				case 35: seed = 34; break;
				case 36: seed = 120; break;
				case 37: seed = 28; break;
				case 38: seed = 98; break;
				case 39: seed = 49; break;
				case 40: seed = 33; break;
				case 41: seed = 13; break;
				case 42: seed = 218; break;
				case 43: seed = 88; break;
				case 44: seed = 164; break;
				case 45: seed = 173; break;
				case 46: seed = 252; break;
				case 47: seed = 213; break;
				case 48: seed = 146; break;
				case 49: seed = 78; break;
				case 50: seed = 134; break;
				case 51: seed = 66; break;
				case 52: seed = 117; break;
				case 53: seed = 176; break;
				case 54: seed = 20; break;
				case 55: seed = 48; break;
				case 56: seed = 219; break;
				case 57: seed = 108; break;
				case 58: seed = 3; break;
				case 59: seed = 96; break;
				case 60: seed = 69; break;
				case 61: seed = 237; break;
				case 62: seed = 15; break;
				case 63: seed = 75; break;
				case 64: seed = 25; break;
				case 65: seed = 127; break;
				case 66: seed = 154; break;
				case 67: seed = 128; break;
				case 68: seed = 63; break;
				case 69: seed = 40; break;
				case 70: seed = 233; break;
				case 71: seed = 21; break;
				case 72: seed = 158; break;
				case 73: seed = 156; break;
				case 74: seed = 56; break;
				case 75: seed = 6; break;
				case 76: seed = 147; break;
				case 77: seed = 163; break;
				case 78: seed = 139; break;
				case 79: seed = 85; break;
				case 80: seed = 167; break;
				case 81: seed = 125; break;
				case 82: seed = 67; break;
				case 83: seed = 95; break;
				case 84: seed = 53; break;
				case 85: seed = 236; break;
				case 86: seed = 221; break;
				case 87: seed = 112; break;
				case 88: seed = 92; break;
				case 89: seed = 245; break;
				case 90: seed = 141; break;
				case 91: seed = 254; break;
				case 92: seed = 122; break;
				case 93: seed = 142; break;
				case 94: seed = 133; break;
				case 95: seed = 22; break;
				case 96: seed = 189; break;
				case 97: seed = 150; break;
				case 98: seed = 52; break;
				case 99: seed = 43; break;
				case 100: seed = 220; break;
				case 101: seed = 177; break;
				case 102: seed = 37; break;
				case 103: seed = 91; break;
				case 104: seed = 224; break;
				case 105: seed = 119; break;
				case 106: seed = 209; break;
				case 107: seed = 212; break;
				case 108: seed = 121; break;
				case 109: seed = 42; break;
				case 110: seed = 86; break;
				case 111: seed = 185; break;
				case 112: seed = 103; break;
				case 113: seed = 230; break;
				case 114: seed = 57; break;
				case 115: seed = 62; break;
				case 116: seed = 196; break;
				case 117: seed = 211; break;
				case 118: seed = 203; break;
				case 119: seed = 61; break;
				case 120: seed = 178; break;
				case 121: seed = 248; break;
				case 122: seed = 149; break;
				case 123: seed = 59; break;
				case 124: seed = 71; break;
				case 125: seed = 171; break;
				case 126: seed = 138; break;
				case 127: seed = 199; break;
				case 128: seed = 227; break;
				case 129: seed = 113; break;
				case 130: seed = 226; break;
				case 131: seed = 217; break;
				case 132: seed = 110; break;
				case 133: seed = 247; break;
				case 134: seed = 35; break;
				case 135: seed = 168; break;
				case 136: seed = 38; break;
				case 137: seed = 188; break;
				case 138: seed = 12; break;
				case 139: seed = 234; break;
				case 140: seed = 89; break;
				case 141: seed = 180; break;
				case 142: seed = 58; break;
				case 143: seed = 10; break;
				case 144: seed = 207; break;
				case 145: seed = 136; break;
				case 146: seed = 250; break;
				case 147: seed = 190; break;
				case 148: seed = 19; break;
				case 149: seed = 111; break;
				case 150: seed = 100; break;
				case 151: seed = 172; break;
				case 152: seed = 54; break;
				case 153: seed = 102; break;
				case 154: seed = 106; break;
				case 155: seed = 132; break;
				case 156: seed = 166; break;
				case 157: seed = 200; break;
				case 158: seed = 175; break;
				case 159: seed = 82; break;
				case 160: seed = 202; break;
				case 161: seed = 194; break;
				case 162: seed = 231; break;
				case 163: seed = 246; break;
				case 164: seed = 238; break;
				case 165: seed = 229; break;
				case 166: seed = 17; break;
				case 167: seed = 155; break;
				case 168: seed = 47; break;
				case 169: seed = 83; break;
				case 170: seed = 60; break;
				case 171: seed = 118; break;
				case 172: seed = 198; break;
				case 173: seed = 109; break;
				case 174: seed = 50; break;
				case 175: seed = 107; break;
				case 176: seed = 0; break;
				case 177: seed = 23; break;
				case 178: seed = 36; break;
				case 179: seed = 225; break;
				case 180: seed = 31; break;
				case 181: seed = 159; break;
				case 182: seed = 126; break;
				case 183: seed = 255; break;
				case 184: seed = 148; break;
				case 185: seed = 183; break;
				case 186: seed = 243; break;
				case 187: seed = 143; break;
				case 188: seed = 68; break;
				case 189: seed = 93; break;
				case 190: seed = 77; break;
				case 191: seed = 4; break;
				case 192: seed = 193; break;
				case 193: seed = 241; break;
				case 194: seed = 223; break;
				case 195: seed = 7; break;
				case 196: seed = 184; break;
				case 197: seed = 232; break;
				case 198: seed = 195; break;
				case 199: seed = 130; break;
				case 200: seed = 170; break;
				case 201: seed = 151; break;
				case 202: seed = 46; break;
				case 203: seed = 1; break;
				case 204: seed = 174; break;
				case 205: seed = 105; break;
				case 206: seed = 160; break;
				case 207: seed = 251; break;
				case 208: seed = 5; break;
				case 209: seed = 94; break;
				case 210: seed = 18; break;
				case 211: seed = 179; break;
				case 212: seed = 161; break;
				case 213: seed = 186; break;
				case 214: seed = 24; break;
				case 215: seed = 45; break;
				case 216: seed = 29; break;
				case 217: seed = 104; break;
				case 218: seed = 72; break;
				case 219: seed = 157; break;
				case 220: seed = 244; break;
				case 221: seed = 216; break;
				case 222: seed = 187; break;
				case 223: seed = 153; break;
				case 224: seed = 81; break;
				case 225: seed = 144; break;
				case 226: seed = 239; break;
				case 227: seed = 9; break;
				case 228: seed = 64; break;
				case 229: seed = 210; break;
				case 230: seed = 101; break;
				case 231: seed = 215; break;
				case 232: seed = 124; break;
				case 233: seed = 208; break;
				case 234: seed = 76; break;
				case 235: seed = 79; break;
				case 236: seed = 228; break;
				case 237: seed = 192; break;
				case 238: seed = 27; break;
				case 239: seed = 182; break;
				case 240: seed = 11; break;
				case 241: seed = 123; break;
				case 242: seed = 214; break;
				case 243: seed = 8; break;
				case 244: seed = 87; break;
				case 245: seed = 90; break;
				case 246: seed = 249; break;
				case 247: seed = 14; break;
				case 248: seed = 74; break;
				case 249: seed = 16; break;
				case 250: seed = 55; break;
				case 251: seed = 26; break;
				case 252: seed = 99; break;
				case 253: seed = 129; break;
				case 254: seed = 65; break;
				default: seed = 181; break;
			}
			int evenKey = (key & 0xff) - seed;
			if (evenKey < 0)
			{
				evenKey += 256;
			}
			int oddKey = ((key & 0xffff) >>> 8) - seed;
			if (oddKey < 0)
			{
				oddKey += 256;
			}
			for (int i = 0; i < chars.length; i++)
			{
				if (i % 2 == 0)
				{
					chars[i] = (char) (chars[i] ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
				}
				else
				{
					chars[i] = (char) (chars[i] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
				}
			}
			decodedStrings[index] = new String(chars).intern();
		}
		return decodedStrings[index];
	}
}
