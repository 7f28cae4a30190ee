/*
 * Reports the target button's current actual size as its own preferred size, so layouts follow the
 * target.
 */
package com;

import java.awt.Dimension;

class SizeProxyComponent extends StyledButton {
   final StyledButton target;
   final OverlayPanel owner;

   SizeProxyComponent(OverlayPanel owner, StyledButton target) {
      this.owner = owner;
      this.target = target;
   }

   public Dimension getPreferredSize() {
      return this.target.getSize();
   }
}
