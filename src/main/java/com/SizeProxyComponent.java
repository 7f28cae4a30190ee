package com;

import java.awt.Dimension;

class SizeProxyComponent extends StyledButton {
   final StyledButton target;
   final Owner2 owner;

   SizeProxyComponent(Owner2 owner, StyledButton target) {
      this.owner = owner;
      this.target = target;
   }

   public Dimension getPreferredSize() {
      return this.target.getSize();
   }
}
