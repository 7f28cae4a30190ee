package com;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/** Start the fade-in when the button is shown and keep it placed while it moves. */
class TooltipFadeAncestorListener implements AncestorListener {
   /** {@inheritDoc} */
   public void ancestorAdded(AncestorEvent event) {
      BalloonTip.prepare(popup);
      popup.updateLocation();
      popup.updateShape();
      BalloonTip.setAlpha(popup, 0.0f);
      BalloonTip.setFade(popup, FadeDirection.fadeIn);
      BalloonTip.getFadeTimer(popup).restart();
      BalloonTip.startFade(popup);
   }

   /** {@inheritDoc} */
   public void ancestorRemoved(AncestorEvent event) {
      if ((BalloonTipManager.getStates() != null) || (popup.getParent() == null)) {
         BalloonTip.cleanUp(popup);
      }
   }

   /** {@inheritDoc} */
   public void ancestorMoved(AncestorEvent event) {
      popup.updateLocation();
      popup.updateShape();
   }

   /** Listener for ancestor events of the given button. */
   TooltipFadeAncestorListener(BalloonTip button) {
      popup = button;
   }

   final BalloonTip popup;
}
