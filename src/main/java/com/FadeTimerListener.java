package com;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

class FadeTimerListener implements ActionListener {
   final Button2 owner;

   FadeTimerListener(Button2 owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent event) {
      float frames = Button2.getElapsed() / (1000.0F / Button2.getFps());
      BasePanel[] states = Animations.getStates();
      float step = 1.0F / frames;
      boolean fading = Button2.getFadeDirection(this.owner).equals(FadeDirection.fadeIn);
      if (states == null) {
         if (fading) {
            if (Button2.getAlpha(this.owner) < 1.0F) {
               Button2.setAlpha(this.owner, Math.min(Button2.getAlpha(this.owner) + step, 1.0F));
               this.owner.repaint();
               return;
            }

            Button2.completeFadeIn(this.owner);
            Button2.getFadeTimer(this.owner).stop();
            return;
         }

         if (! Button2.getFadeDirection(this.owner).equals(FadeDirection.fadeOut)) {
            return;
         }

         fading = Button2.getAlpha(this.owner) > 0.0F;
      }

      if (fading) {
         Button2.setAlpha(this.owner, Math.max(Button2.getAlpha(this.owner) - step, 0.0F));
         this.owner.repaint();
         if (states == null) {
            return;
         }
      }

      JComponent parent = (JComponent)this.owner.getParent();
      if (parent != null) {
         Rectangle bounds = this.owner.getBounds();
         parent.remove(this.owner);
         parent.repaint(bounds);
      }

      Button2.getFadeTimer(this.owner).stop();
   }
}
