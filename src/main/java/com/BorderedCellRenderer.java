/*
 * Renders table cells through the base renderer, then puts this renderer's one border and left
 * alignment on the returned label.
 */
package com;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;

/**
 * A table cell renderer that gives each cell a shared border and left-aligned content.
 */
class BorderedCellRenderer extends TableCellRendererBase {
    /**
     * Made once per renderer and reused for every cell it paints.
     */
    Border border = BorderPainter.createCellBorder();
    final CustomTableHeaderUI owner;
    BorderedCellRenderer(CustomTableHeaderUI owner){
    	this.owner = owner;
    }
	@Override
	public Component getTableCellRendererComponent(
			JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int column
	) {
		JLabel cell = (JLabel)super.getTableCellRendererComponent(
				table,
				value,
				isSelected,
				hasFocus,
				row,
				column
		);
		// Applied on every call, whatever state the base renderer left the component in.
		cell.setBorder(border);
		cell.setHorizontalAlignment(JLabel.LEFT);
		return cell;
	}
}
