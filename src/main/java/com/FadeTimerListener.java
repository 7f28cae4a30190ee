/*
 * Timer callback that moves a BalloonTip's alpha one step per tick, up to 1 when fading in and
 * down to 0 when fading out, repainting each time. The step is 1 over the frame count, elapsed
 * milliseconds divided by the frame period: at 30 fps and 500 ms that is 15 frames, a step of
 * about 0.067. A finished fade-in completes and stops the timer; a finished fade-out removes the
 * tip and stops it.
 */
package com;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

class FadeTimerListener implements ActionListener {
   final BalloonTip owner;

   FadeTimerListener(BalloonTip owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent event) {
      float frames = BalloonTip.getElapsed() / (1000.0F / BalloonTip.getFps());
      BasePanel[] states = BalloonTipManager.getStates();
      float step = 1.0F / frames;
      boolean fading = BalloonTip.getFadeDirection(this.owner).equals(FadeDirection.fadeIn);
      // The fade only progresses gradually while no states exist; otherwise this tick ends with
      // the tip removed and the timer stopped.
      if (states == null) {
         if (fading) {
            if (BalloonTip.getAlpha(this.owner) < 1.0F) {
               BalloonTip.setAlpha(this.owner, Math.min(BalloonTip.getAlpha(this.owner) + step, 1.0F));
               this.owner.repaint();
               return;
            }

            BalloonTip.completeFadeIn(this.owner);
            BalloonTip.getFadeTimer(this.owner).stop();
            return;
         }

         if (! BalloonTip.getFadeDirection(this.owner).equals(FadeDirection.fadeOut)) {
            return;
         }

         fading = BalloonTip.getAlpha(this.owner) > 0.0F;
      }

      if (fading) {
         BalloonTip.setAlpha(this.owner, Math.max(BalloonTip.getAlpha(this.owner) - step, 0.0F));
         this.owner.repaint();
         if (states == null) {
            return;
         }
      }

      JComponent parent = (JComponent)this.owner.getParent();
      if (parent != null) {
         // Bounds are read before removal so the parent can repaint the area the tip covered.
         Rectangle bounds = this.owner.getBounds();
         parent.remove(this.owner);
         parent.repaint(bounds);
      }

      BalloonTip.getFadeTimer(this.owner).stop();
   }
}
