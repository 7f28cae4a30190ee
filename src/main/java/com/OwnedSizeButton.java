/*
 * Reports a preferred size of 0 by 0 unless the owner is expanded and either FileListScroller has
 * an active key or the owner has content.
 */
package com;

import java.awt.Dimension;

class OwnedSizeButton extends StyledButton {
    final OuterPanel owner;

    OwnedSizeButton(OuterPanel owner, DefaultHandler handler) {
      super(handler);
      this.owner = owner;
   }

   public Dimension getPreferredSize() {
      String activeKey = FileListScroller.getActiveKey();
      return (! this.owner.expanded || activeKey == null && this.owner.content == null) 
              ? new Dimension(0, 0) 
              : super.getPreferredSize();
   }
}
