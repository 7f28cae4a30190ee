/*
 * Transparent Swing panel: it paints no background, so its container shows through.
 */
package unnamed;

import java.awt.Graphics;

import javax.swing.JPanel;

public class BlankPanel extends JPanel {

	public BlankPanel() {
		super();
		setOpaque(false);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
	}
}
