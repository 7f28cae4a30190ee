/*
 * A styled button that stores an active flag and a float ratio, repainting whenever either
 * changes, and uses HitTest for hit testing. Every constructor ends with the same default setup.
 */
package com;

import javax.swing.Action;
import javax.swing.Icon;

import com.baseframe.ChangeHandler;

public class AlphaToggleButton extends StyledButton implements AlphaSelectable {
   protected boolean selected;
   protected float alpha;

   public AlphaToggleButton() {
      this.initDefaults();
   }

   public AlphaToggleButton(Icon icon) {
      super(icon);
      this.initDefaults();
   }

   public AlphaToggleButton(String text) {
      super(text);
      this.initDefaults();
   }

   public AlphaToggleButton(Action action) {
      super(action);
      this.initDefaults();
   }

   public AlphaToggleButton(String text, Icon icon) {
      super(text, icon);
      this.initDefaults();
   }

   /**
    * Runs after each superclass constructor, so margin, style 0 and a fresh ChangeHandler are
    * applied whichever constructor built the button.
    */
   private void initDefaults() {
      this.setMargin(Theme3.padding);
      this.setStyle(0);
      this.addChangeListener(new ChangeHandler());
   }

   public void setActive(boolean selected) {
      this.selected = selected;
      this.repaint();
   }

   public boolean isActive() {
      return this.selected;
   }

   public void setRatio(float alpha) {
      this.alpha = alpha;
      this.repaint();
   }

   public float getRatio() {
      return this.alpha;
   }

   /**
    * Swing routes mouse events by contains, so only points HitTest accepts reach this button.
    */
   public boolean contains(int x, int y) {
      return HitTest.isInside(this, x, y);
   }
}
