package com;

import java.awt.Dimension;

class SizeProxyComponent extends ArrayUtil {
   final ArrayUtil target;
   final Owner2 owner;

   SizeProxyComponent(Owner2 owner, ArrayUtil target) {
      this.owner = owner;
      this.target = target;
   }

   public Dimension getPreferredSize() {
      return this.target.getSize();
   }
}
