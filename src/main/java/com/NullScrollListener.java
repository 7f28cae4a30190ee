package com;

import javax.swing.JScrollBar;

/**
 * An empty implementation of the {@link ScrollListener} interface.
 */
public class NullScrollListener extends ScrollPaneBase implements ScrollListener {

   public NullScrollListener(final ComponentDelegate delegate) {
      super(delegate);
   }

   @Override
   public void scrollChanged(final ScrollEvent e) {}

   @Override
   public void scrollBarChanged(final JScrollBar bar) {}
}
