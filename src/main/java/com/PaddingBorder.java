/*
 * Empty border used as padding, built from one size for all sides, four sides in top, left,
 * bottom, right order, or an Insets.
 */
package com;

import java.awt.Insets;

import javax.swing.plaf.BorderUIResource;

public final class PaddingBorder extends BorderUIResource.EmptyBorderUIResource {
   public PaddingBorder(int size) {
      super(size, size, size, size);
   }

   public PaddingBorder(int top, int left, int bottom, int right) {
      super(top, left, bottom, right);
   }

   public PaddingBorder(Insets insets) {
      super(insets);
   }
}
