/*
 * Thin horizontal divider for a settings panel; it fills its area with the background colour and
 * draws a one-pixel border line along the bottom edge.
 */
package com;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

class SeparatorComponent extends JComponent {
   final SectionedSettingsPanel owner;

   private SeparatorComponent(SectionedSettingsPanel owner) {
      this.owner = owner;
   }

   @Override
   protected void paintComponent(Graphics graphics) {
      graphics.setColor(LookDefaults.background);
      // The fill stops one pixel short, leaving the last row for the line drawn next.
      graphics.fillRect(0, 0, this.getWidth(), this.getHeight() - 1);
      graphics.setColor(LookDefaults.borderColor);
      graphics.drawLine(0, this.getHeight() - 1, this.getWidth() - 1, this.getHeight() - 1);
   }

   @Override
   public Dimension getPreferredSize() {
      // Preferred height is four pixels; a width of 0 leaves the width to the layout.
      return new Dimension(0, 4);
   }
}
