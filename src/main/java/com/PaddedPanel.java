/*
 * Wraps a single component in padding; every constructor feeds one Insets into setPadding, with a
 * default padding of 0. A non-null component passes its opacity and background to the panel, and a
 * null component gives an opaque panel in the default background.
 */
package com;

import java.awt.Component;
import java.awt.Insets;

/**
 * Wraps a single component in padding, taking over the component's opacity and background.
 */
public class PaddedPanel extends BasePanel {
   /**
    * Decoded once when the class loads and used as the add constraint for the wrapped component.
    */
   private static final String constraints = decode("");


public PaddedPanel(Component comp) {
      this(comp, 0);
   }

public PaddedPanel(Component comp, int padding) {
      this(comp, padding, padding, padding, padding);
   }

public PaddedPanel(Component comp, int top, int left, int bottom, int right) {
      this(comp, new Insets(top, left, bottom, right));
   }

public PaddedPanel(Component comp, Insets padding) {
      // Padding is applied before anything is added, and it is applied in the null case too.
      setPadding(padding);
      if (comp != null) {
         // The opacity and background are copied once here, so later changes to the component are
         // not picked up.
         setOpaque(comp.isOpaque());
         setBackground(comp.getBackground());
         add(comp, constraints);
      } else {
         // With no child, the panel paints the shared default background itself.
         setOpaque(true);
         setBackground(DefaultSettings.BACKGROUND);
      }
   }

   // Restores an obfuscated string constant; at least one character is always processed.
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      int i = 0;
      do {
         int mask;
         switch (i % 7) {
            case 0:
               mask = 111;
               break;
            case 1:
               mask = 126;
               break;
            case 2:
               mask = 61;
               break;
            case 3:
               mask = 46;
               break;
            case 4:
               mask = 93;
               break;
            case 5:
               mask = 18;
               break;
            default:
               mask = 23;
               break;
         }
         // Each character is XORed with 4 XOR a position-based mask that repeats every seven
         // characters, and the result is interned.
         chars[i] = (char) (chars[i] ^ (4 ^ mask));
         i++;
      } while (i < chars.length);
      return new String(chars).intern();
   }
}
