package com;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/** Start the fade-in when the button is shown and keep it placed while it moves. */
class FadeAncestorListener2 implements AncestorListener {
   /** {@inheritDoc} */
   public void ancestorAdded(AncestorEvent event) {
      Button2.prepare(popup);
      popup.updateLocation();
      popup.updateShape();
      Button2.setAlpha(popup, 0.0f);
      Button2.setFade(popup, FadeDirection.fadeIn);
      Button2.getFadeTimer(popup).restart();
      Button2.startFade(popup);
   }

   /** {@inheritDoc} */
   public void ancestorRemoved(AncestorEvent event) {
      if ((Animations.getStates() != null) || (popup.getParent() == null)) {
         Button2.cleanUp(popup);
      }
   }

   /** {@inheritDoc} */
   public void ancestorMoved(AncestorEvent event) {
      popup.updateLocation();
      popup.updateShape();
   }

   /** Listener for ancestor events of the given button. */
   FadeAncestorListener2(Button2 button) {
      popup = button;
   }

   final Button2 popup;
}
