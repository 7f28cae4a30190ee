/*
 * Restarts a FileTile's zoom each time the watched component gains an ancestor. Any running ticker
 * is stopped first. Then either a new ticker drives the zoom, or, when animation is off, the tile
 * jumps straight to full scale.
 */
package com;

import javax.swing.event.AncestorEvent;

class ViewAncestorListener extends AncestorListenerAdapter {
   final FileTile view;
   private static final String TICKER_NAME;

   static {
      // XOR-decodes the ticker name with a key that cycles every seven characters
      char[] chars = "".toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         switch (i % 7) {
            case 0:
               key = 120;
               break;
            case 1:
               key = 16;
               break;
            case 2:
               key = 40;
               break;
            case 3:
               key = 100;
               break;
            case 4:
               key = 28;
               break;
            case 5:
               key = 39;
               break;
            default:
               key = 76;
               break;
         }
         chars[i] = (char) (chars[i] ^ (53 ^ key));
      }
      TICKER_NAME = new String(chars).intern();
   }

   ViewAncestorListener(FileTile owner) {
      super();
      this.view = owner;
   }

   @Override
   public void ancestorAdded(AncestorEvent event) {
      // Stopping the old ticker first keeps two tickers from stepping the same tile's scale at
      // once when the component is added again.
      if (this.view.ticker != null && this.view.ticker.isAlive()) {
         this.view.ticker.stop();
      }

      if (this.view.animated) {
         this.view.ticker = new ActionTicker(TICKER_NAME, FileTileZoomTiming.TICK_INTERVAL, new TileZoomStep(this));
         this.view.ticker.start();
      } else {
         // Without animation, the scale is set to 1.0 directly and a repaint is requested, so the
         // tile shows at full size at once.
         this.view.scale = 1.0F;
         this.view.repaint();
      }

   }
}
