/*
 * Static table from MouseFormat ordinals to small case numbers 1 to 4; any format not listed keeps
 * the default 0.
 */
package com;

class MouseFormatMap {
   static final int indexByFormat[] = new int[MouseFormat.values().length];
   static {
      // Each entry sits in its own try, so a constant missing from the enum at run time leaves
      // only its slot at 0.
      try {
         indexByFormat[MouseFormat.MOUSE_FORMAT_XTERM_EXT.ordinal()] = 1;
      }
      catch (NoSuchFieldError ex) {}
      try {
         indexByFormat[MouseFormat.MOUSE_FORMAT_URXVT.ordinal()] = 2;
      }
      catch (NoSuchFieldError ex) {}
      try {
         indexByFormat[MouseFormat.MOUSE_FORMAT_SGR.ordinal()] = 3;
      }
      catch (NoSuchFieldError ex) {}
      try {
         indexByFormat[MouseFormat.MOUSE_FORMAT_XTERM.ordinal()] = 4;
      }
      catch (NoSuchFieldError ex) {}
      }
}
