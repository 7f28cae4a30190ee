/*
 * A label that also holds an active flag and a float ratio for the AlphaSelectable interface, with
 * each setter storing its value and calling repaint so the next paint shows the change. Every
 * constructor passes its arguments to the matching IconLabel constructor and then calls
 * initialize, which applies one shared style string built in the static block. Hit testing is
 * handed to HitTest, so the clickable area need not be the whole bounding rectangle.
 */
package com;

import javax.swing.Icon;

public class ActivatablePanel extends IconLabel
implements AlphaSelectable
{
	/**
	 * Built once when the class loads and shared by every instance through initialize.
	 */
	private static final String label;
	protected boolean active;
	protected float ratio;

	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		do {
			int mask;
			switch (index % 7) {
			case 0:
				mask = 18;
				break;
			case 1:
				mask = 33;
				break;
			case 2:
				mask = 34;
				break;
			case 3:
				mask = 54;
				break;
			case 4:
				mask = 1;
				break;
			case 5:
				mask = 52;
				break;
			default:
				mask = 21;
				break;
			}
			chars[index] = (char) (chars[index] ^ (4 ^ mask));
			index++;
		} while (index < length);
		label = new String(chars).intern();
	}
	
	public ActivatablePanel() {
		super();
		initialize();
	}
	public ActivatablePanel(final Icon icon) {
		super(icon);
		initialize();
	}
	public ActivatablePanel(final Icon icon, final int hAlignment) {
		super(icon, hAlignment);
		initialize();
	}
	public ActivatablePanel(final String label) {
		super(label);
		initialize();
	}
	public ActivatablePanel(final String label, final int hAlignment) {
		super(label, hAlignment, new Object[0]);
		initialize();
	}
	public ActivatablePanel(final String label, final Icon icon) {
		super(label, icon);
		initialize();
	}
	public ActivatablePanel(final String label, final Icon icon, final int hAlignment) {
		super(label, icon, hAlignment, new Object[0]);
		initialize();
	}
	/**
	 * Runs after the superclass constructor in every constructor, so the style is always set last.
	 */
	private void initialize() {
		setStyle(label);
	}
	@Override
	public void setActive(boolean active) {
		this.active = active;
		repaint();
	}
	@Override
	public boolean isActive() {
		return active;
	}
	@Override
	public void setRatio(float ratio) {
		this.ratio = ratio;
		repaint();
	}
	@Override
	public float getRatio() {
		return ratio;
	}
	@Override
	public boolean contains(int x, int y) {
		return HitTest.isInside(this, x, y);
	}
}
