/*
 * Provides static helpers that make Swing windows translucent, change their opacity and shape, and
 * report those settings, all through reflective calls. Class, field and method names come from an
 * encoded string table that the static initializer fills and decode() turns into cached plain
 * strings. Three static flags (enabled, fallbackEnabled, debugMode) shape what the support checks
 * return. Most public methods first read SwingHelper.getMode(). A null mode takes one call path
 * and a non-null mode another. Reflective failures are passed to ErrorReporter and a neutral value
 * is returned in place of an exception.
 */
package com;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Shape;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.UIDefaults;

/**
 * Holds only static state and static methods, so every flag change applies process-wide to all
 * callers.
 */
public final class WindowTranslucency {
   /**
    * Gate for isTranslucencySupported(): when false, that method returns false without any
    * reflective lookup. Set true by the static initializer and changed by setEnabled().
    */
   private static boolean enabled;
   /**
    * Starts false. With a non-null mode, isPerPixelSupported() returns this value directly, and
    * any reflective failure there also returns it.
    */
   private static boolean fallbackEnabled;
   /**
    * Raw table built once by the static initializer; decode() indexes it by the slot it derives
    * from its id argument.
    */
   private static final String[] encryptedStrings;
   /**
    * Lazy cache with one entry per table slot; 28 matches the size of the array the static
    * initializer fills.
    */
   private static final String[] decodedStrings = new String[28];
   /**
    * Only read inside the platform check of isTranslucencySupported(), where it lets the
    * experimental-platform case count as supported.
    */
   private static boolean debugMode;
   /**
    * isTranslucent() casts this to int, which keeps only the low 32 bits of the XOR result, and
    * compares that to a background alpha.
    */
   private static final long transparentKey = 0xa112ace62335fdafL ^ 0x30506c292335fd50L;

   static {
      // Unpacks the encoded string table, stored as two length-prefixed runs of chunks
      String[] strings = new String[28];
      // Next free slot in the table; it advances by one per decoded chunk.
      int count = 0;
      String data = "";
      // End of the current run; once the read position reaches it, the run is finished.
      int dataLength = ""
         .length();
      // Length of the first chunk in this run. Each later chunk's length is read from the
      // character just before it.
      int chunkLength = 14;
      // Starts at -1 because the loop pre-increments. After each chunk, index lands on the length
      // character, and the next pre-increment steps past it.
      int index = -1;
      // Run-wide key, XORed with the per-position mask; the second run swaps in a different value.
      int key = 18;
      // Tells the loop whether the run just finished is the last one.
      boolean secondPart = false;

      // One iteration decodes one chunk. The loop exits only from the break after the second run
      // ends.
      while (true) {
         index++;
         char[] chars = data.substring(index, index + chunkLength).toCharArray();
         int position = 0;

         do {
            int mask;
            // The mask cycles with period 7 over positions within a chunk, so positions 0 and 7
            // share a mask, as do 1 and 8.
            switch (position % 7) {
               case 0:
                  mask = 82;
                  break;
               case 1:
                  mask = 123;
                  break;
               case 2:
                  mask = 101;
                  break;
               case 3:
                  mask = 70;
                  break;
               case 4:
                  mask = 13;
                  break;
               case 5:
                  mask = 107;
                  break;
               default:
                  mask = 8;
            }

            // Each char is XORed with key ^ mask. Applying the same XOR again restores the input,
            // so encoding and decoding use the same step.
            chars[position] = (char)(chars[position] ^ (key ^ mask));
            position++;
         } while (position < chars.length);

         // Interning makes equal entries share one String instance.
         strings[count++] = new String(chars).intern();
         // Moves index past the chunk onto the length character of the next chunk. If that
         // position is still inside the run, the char is read as the next chunk length.
         if ((index += chunkLength) < dataLength) {
            chunkLength = data.charAt(index);
            continue;
         }

         // Reached when the current run is used up. After the second run there is nothing left to
         // read.
         if (secondPart) {
            break;
         }

         // Resets every cursor for the second run, which starts with chunk length 15 and key 50
         // instead of 14 and 18. count is not reset, so the second run's entries follow the first
         // run's in the table.
         data = "";
         dataLength = ""
            .length();
         chunkLength = 15;
         index = -1;
         key = 50;
         secondPart = true;
      }

      // Publishes the table only after both runs are decoded, then sets the default flags:
      // translucency gate on, fallback off, debug off.
      encryptedStrings = strings;
      enabled = true;
      fallbackEnabled = false;
      debugMode = false;
   }

   public static boolean isDebugMode() {
      return debugMode;
   }

   /**
    * Affects only isTranslucencySupported(), where it decides whether the experimental-platform
    * case returns true.
    */
   public static void setDebugMode(boolean decryptDebugMode) {
      debugMode = decryptDebugMode;
   }

   /**
    * Registers one UIDefaults entry. The key is a static field read from a reflectively loaded
    * class. The value is the result of a static method on one of its inner classes, called with
    * true. On any of the listed reflective failures, the error is reported and the defaults stay
    * unchanged.
    */
   public static void installDefaults(UIDefaults uiDefaults) {
      try {
         Class windowTranslucencyClass = ReflectUtil.forName(decode(-3820, -8701));
         // The key is read before the value is computed. If reading the key or invoking the method
         // throws, put is never reached, so no half-built entry is stored.
         uiDefaults.put(ReflectUtil.getStaticFieldValue(windowTranslucencyClass, decode(-3827, -11262)), ReflectUtil.invokeStaticOnClass(
            ReflectUtil.findInnerClass(windowTranslucencyClass, decode(-3829, -25697)), decode(-3821, -10351), new Object[]{true}));
      } catch (ClassNotFoundException e) {
         ErrorReporter.report(WindowTranslucency.class, e);
      } catch (NoSuchFieldException e) {
         ErrorReporter.report(WindowTranslucency.class, e);
      } catch (IllegalAccessException e) {
         ErrorReporter.report(WindowTranslucency.class, e);
      } catch (NoSuchMethodException e) {
         ErrorReporter.report(WindowTranslucency.class, e);
      } catch (InvocationTargetException e) {
         ErrorReporter.report(WindowTranslucency.class, e);
      }

   }

   /**
    * Returns false at once when disabled. Otherwise it runs three reflective queries and needs all
    * of them to hold, then applies the platform preference check. If any step throws, it skips the
    * queries and returns the platform check alone.
    */
   public static boolean isTranslucencySupported() {
      if (!enabled) {
         return false;
      } else {
         try {
            Class windowTranslucencyClass = ReflectUtil.forName(decode(-3824, 6112));
            // Reads a static value from an inner class of the looked-up class. It is passed as the
            // argument to the third query below.
            Object wasTranslucency = ReflectUtil.getStaticFieldValue(ReflectUtil.findInnerClass(windowTranslucencyClass, decode(-3837, 23453)), decode(-3822, -619));
            Boolean translucencySupported = (Boolean)ReflectUtil.invokeStaticOnClass(windowTranslucencyClass, decode(-3817, 14865), new Object[0]);
            // Asks the second query about the default graphics configuration taken from
            // GraphicsConfigs.
            Boolean translucencyAcceleratedOnDisplay = (Boolean)ReflectUtil.invokeStaticOnClass(windowTranslucencyClass, decode(-3826, 27650), new Object[]{
               GraphicsConfigs.getDefault()});
            Boolean translucencyAcceleratedOnWindow = (Boolean)ReflectUtil.invokeStaticOnClass(windowTranslucencyClass, decode(-3830, -11675), new Object[]{wasTranslucency});
            // Unboxing a null Boolean here or below throws NullPointerException, which the catch
            // handles, so a null result behaves like a failed lookup.
            if (!translucencySupported) {
               return false;
            } else if (translucencyAcceleratedOnDisplay && translucencyAcceleratedOnWindow) {
               // && binds tighter than ||, so the experimental platform counts only when debugMode
               // is set. Any of the three preferred checks returns true without it.
               return GraphicsConfigs.isPreferredPlatform() || GraphicsConfigs.isPreferredDesktop() || GraphicsConfigs.isPreferredToolkit()
                  || GraphicsConfigs.isExperimentalPlatform() && debugMode;
            } else {
               return false;
            }
         } catch (Throwable e) {
            // Same expression as the success path. A failed lookup can therefore still return true
            // on a preferred platform, desktop or toolkit.
            return GraphicsConfigs.isPreferredPlatform() || GraphicsConfigs.isPreferredDesktop() || GraphicsConfigs.isPreferredToolkit()
               || GraphicsConfigs.isExperimentalPlatform() && debugMode;
         }
      }
   }

   public static void setEnabled(boolean decryptEnabled) {
      enabled = decryptEnabled;
   }

   /**
    * With a non-null mode, returns fallbackEnabled without any lookup. With a null mode, returns
    * false unless fallbackEnabled is set, and otherwise needs two reflective queries to both be
    * true. Any failure returns fallbackEnabled.
    */
   public static boolean isPerPixelSupported() {
      String mode = SwingHelper.getMode();

      try {
         if (mode != null) {
            return fallbackEnabled;
         }

         if (!fallbackEnabled) {
            return false;
         }

         Class windowTranslucencyClass = ReflectUtil.forName(decode(-3824, 6112));
         // The value read from the inner-class static field is the argument to the second query
         // below.
         Object wasTranslucency = ReflectUtil.getStaticFieldValue(ReflectUtil.findInnerClass(windowTranslucencyClass, decode(-3840, -25718)), decode(-3836, 5137));
         Boolean translucencySupported = (Boolean)ReflectUtil.invokeStaticOnClass(windowTranslucencyClass, decode(-3832, 15595), new Object[0]);
         Boolean translucencyAcceleratedOnDisplay = (Boolean)ReflectUtil.invokeStaticOnClass(windowTranslucencyClass, decode(-3834, 28456), new Object[]{wasTranslucency});
         // Unboxing a null result throws into the catch, which returns fallbackEnabled.
         return translucencySupported && translucencyAcceleratedOnDisplay;
      } catch (Throwable e) {
         return fallbackEnabled;
      }
   }

   public static void setFallbackEnabled(boolean decryptFallbackEnabled) {
      fallbackEnabled = decryptFallbackEnabled;
   }

   /**
    * Sets a window, and then its root and content panes, opaque or not. The null-mode path needs
    * translucency support, then picks either the component colour setter or a static reflective
    * call. The non-null path does both. Failures are reported, not thrown.
    */
   public static void setOpaque2(Window window, boolean now) {
      String mode = SwingHelper.getMode();
      if (window == null) {
         return;
      }

      // In the null-mode path this first holds the support result and is then replaced by whether
      // window translucency methods exist. In the other path it keeps the support result.
      boolean useWindowMethods = isTranslucencySupported();
      if (mode == null) {
         // Without support, the null-mode path changes nothing at all.
         if (!useWindowMethods) {
            return;
         }

         try {
            useWindowMethods = GraphicsConfigs.hasWindowTranslucencyMethods();
         } catch (Throwable e) {
            ErrorReporter.report(WindowTranslucency.class, e);
            return;
         }
      }

      try {
         if (mode == null) {
            if (useWindowMethods) {
               setComponentOpaque(now, window);
            } else {
               ReflectUtil.invokeStaticByName(decode(-3812, -801), decode(-3811, -5032), new Object[]{window, now});
            }
         } else {
            // In this path the support result, not the requested state, is passed as the flag, and
            // then the static call receives the requested state.
            setComponentOpaque(useWindowMethods, window);
            ReflectUtil.invokeStaticByName(decode(-3812, -801), decode(-3811, -5032), new Object[]{window, now});
         }

         // In the null-mode path a missing root pane ends the method before any pane is touched.
         // In the other path c starts as the root pane itself.
         JRootPane rootPane = WindowUtils.getRootPane(window);
         Container c = rootPane;
         if (mode == null) {
            if (rootPane == null) {
               return;
            }

            // The colour is set first and the Swing opaque flag second, so the two agree for the
            // root pane. The same two steps follow for the content pane.
            setComponentOpaque(now, rootPane);
            rootPane.setOpaque(now);
            c = rootPane.getContentPane();
         }

         if (mode == null) {
            if (c != null) {
               setComponentOpaque(now, c);
               if (c instanceof JComponent) {
                  ((JComponent)c).setOpaque(now);
               }
            }
         } else {
            ((JComponent)c).setOpaque(now);
         }

         // Repaints once after all panes are changed so the new background shows. Any exception
         // thrown here is reported by the catch below.
         rootPane.repaint();
      } catch (Throwable e) {
         ErrorReporter.report(WindowTranslucency.class, e);
      }
   }

   /**
    * Picks LookDefaults.opaqueColor when now is true and transparentColor when false, then invokes
    * a reflectively named method on the component with that colour. Reflective exceptions go to
    * the caller, and every caller in this class reports them.
    */
   protected static void setComponentOpaque(boolean now, Component component) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
      Color bg = now ? LookDefaults.opaqueColor : LookDefaults.transparentColor;
      ReflectUtil.invokeMethod(component, decode(-3819, 15519), new Object[]{bg});
   }

   /**
    * Defaults to true when the window is null, when support is missing in null mode, when the
    * query returns null, or when anything fails. With a non-null mode it returns the support
    * result without asking the window.
    */
   public static boolean isTranslucent(Window window) {
      String mode = SwingHelper.getMode();
      if (window == null) {
         return true;
      }

      boolean translucencySupported = isTranslucencySupported();
      if (mode != null) {
         return translucencySupported;
      }

      if (!translucencySupported) {
         return true;
      }

      try {
         Boolean translucentWay;
         if (GraphicsConfigs.hasWindowTranslucencyMethods()) {
            Color bg = (Color)ReflectUtil.invokeMethod(window, decode(-3823, -10917), new Object[0]);
            // Reads the window background through a reflective instance call and compares its
            // alpha to the int value of transparentKey. A null colour throws here and ends in the
            // catch, which returns true.
            translucentWay = bg.getAlpha() == (int)transparentKey;
         } else {
            // Without the instance methods, a static reflective call on the looked-up class
            // answers for this window.
            translucentWay = (Boolean)ReflectUtil.invokeStaticByName(decode(-3824, 6112), decode(-3833, 2644), new Object[]{window});
         }

         if (translucentWay == null) {
            return true;
         }

         return translucentWay;
      } catch (Throwable e) {
         ErrorReporter.report(WindowTranslucency.class, e);
      }

      return true;
   }

   /**
    * Null windows and, in null mode, unsupported translucency are silent no-ops. In null mode only
    * one of the instance call or the static call runs. With a non-null mode, the instance call
    * runs when supported and the static call always follows.
    */
   public static void setOpacity(Window decryptWindow, float decryptOpacity) {
      String mode = SwingHelper.getMode();
      if (decryptWindow == null) {
         return;
      }

      boolean useWindowMethods = isTranslucencySupported();
      if (mode == null) {
         if (!useWindowMethods) {
            return;
         }

         try {
            useWindowMethods = GraphicsConfigs.hasWindowTranslucencyMethods();
         } catch (Throwable e) {
            ErrorReporter.report(WindowTranslucency.class, e);
            return;
         }
      }

      try {
         if (useWindowMethods) {
            // The float argument is autoboxed to Float for the reflective call.
            ReflectUtil.invokeMethod(decryptWindow, decode(-3835, -7877), new Object[]{decryptOpacity});
            if (mode == null) {
               return;
            }
         }

         // Reached in null mode when instance methods are missing, and always in non-null mode.
         ReflectUtil.invokeStaticByName(decode(-3824, 6112), decode(-3839, 31444), new Object[]{decryptWindow, decryptOpacity});
      } catch (Throwable e) {
         ErrorReporter.report(WindowTranslucency.class, e);
      }

   }

   /**
    * Returns 1.0F for a null window, for missing support in null mode, and on any failure.
    * Otherwise it returns the opacity read reflectively from the window or from a static query.
    */
   public static float getOpacity(Window decryptWindow) {
      String mode = SwingHelper.getMode();
      if (decryptWindow == null) {
         return 1.0F;
      }

      boolean useWindowMethods = isTranslucencySupported();
      if (mode == null) {
         if (!useWindowMethods) {
            return 1.0F;
         }

         try {
            useWindowMethods = GraphicsConfigs.hasWindowTranslucencyMethods();
         } catch (Throwable e) {
            ErrorReporter.report(WindowTranslucency.class, e);
            return 1.0F;
         }
      }

      try {
         Float opacity;
         if (useWindowMethods) {
            opacity = (Float)ReflectUtil.invokeMethod(decryptWindow, decode(-3825, 23962), new Object[0]);
            if (mode != null) {
               // With a non-null mode, the static query's result replaces the instance result, so
               // the instance call's value is discarded.
               opacity = (Float)ReflectUtil.invokeStaticByName(decode(-3824, 6112), decode(-3809, -4973), new Object[]{decryptWindow});
            }
         } else {
            opacity = (Float)ReflectUtil.invokeStaticByName(decode(-3824, 6112), decode(-3809, -4973), new Object[]{decryptWindow});
         }

         // Only null mode maps a null opacity to 1.0F. In the other mode, unboxing a null at the
         // return throws, and the catch turns that into 1.0F after reporting it.
         if (mode == null && opacity == null) {
            return 1.0F;
         }

         return opacity;
      } catch (Throwable e) {
         ErrorReporter.report(WindowTranslucency.class, e);
         return 1.0F;
      }
   }

   /**
    * Follows the same control flow as setOpacity, but gates on isPerPixelSupported() rather than
    * isTranslucencySupported(). A null shape is passed through unchanged to whichever calls run.
    */
   public static void setShape(Window decryptWindow, Shape decryptShape) {
      String mode = SwingHelper.getMode();
      if (decryptWindow == null) {
         return;
      }

      boolean useWindowMethods = isPerPixelSupported();
      if (mode == null) {
         if (!useWindowMethods) {
            return;
         }

         try {
            useWindowMethods = GraphicsConfigs.hasWindowTranslucencyMethods();
         } catch (Throwable e) {
            ErrorReporter.report(WindowTranslucency.class, e);
            return;
         }
      }

      try {
         if (useWindowMethods) {
            ReflectUtil.invokeMethod(decryptWindow, decode(-3838, -14158), new Object[]{decryptShape});
            if (mode == null) {
               return;
            }
         }

         // Reached in null mode only when instance methods are missing. With a non-null mode it
         // always runs after the optional instance call.
         ReflectUtil.invokeStaticByName(decode(-3824, 6112), decode(-3828, 30907), new Object[]{decryptWindow, decryptShape});
      } catch (Throwable e) {
         ErrorReporter.report(WindowTranslucency.class, e);
      }

   }

   /**
    * Returns null for a null window, when per-pixel support is missing in null mode, or on any
    * failure. Otherwise it returns the instance call's shape in null mode, and the static query's
    * shape in all other cases.
    */
   public static Shape getShape(Window window) {
      String mode = SwingHelper.getMode();
      if (window == null) {
         return null;
      }

      boolean perPixelSupported = isPerPixelSupported();
      if (mode == null) {
         if (!perPixelSupported) {
            return null;
         }

         try {
            perPixelSupported = GraphicsConfigs.hasWindowTranslucencyMethods();
         } catch (Throwable e) {
            ErrorReporter.report(WindowTranslucency.class, e);
            return null;
         }
      }

      try {
         Shape shape;
         if (perPixelSupported) {
            shape = (Shape)ReflectUtil.invokeMethod(window, decode(-3818, 13756), new Object[0]);
            if (mode == null) {
               return shape;
            }
         }

         // With a non-null mode, this result replaces the instance call's result.
         shape = (Shape)ReflectUtil.invokeStaticByName(decode(-3824, 6112), decode(-3810, 20731), new Object[]{window});
         return shape;
      } catch (Throwable e) {
         ErrorReporter.report(WindowTranslucency.class, e);
         return null;
      }
   }

   /**
    * Invokes a reflectively named method on the shared PopupFactory with the owner, the contents,
    * x and y autoboxed to Integer, and the constant 2. The quiet invoke's result is cast to Popup.
    */
   public static Popup createPopup(Component owner, Component contents, int x, int y) {
      return (Popup)ReflectUtil.invokeMethodQuietly(
         PopupFactory.getSharedInstance(), decode(-3831, 30453), new Object[]{owner, contents, x, y, 2}
      );
   }

   // Decodes and caches an entry of the string table; id selects the entry, seed the key stream
   private static String decode(int id, int seed) {
      // Maps the negative id to a table slot. For example, id -3820 is 0xFFFFF114, and XOR with
      // 0xFFFFF107 gives 0x13, so slot 19. Likewise -3809 gives 24 and -3840 gives 7.
      int slot = (id ^ 0xfffff107) & 0xffff;
      // Each slot is decoded at most once; later calls return the cached string.
      if (decodedStrings[slot] == null) {
         char[] chars = encryptedStrings[slot].toCharArray();
         int mask;
         // The mask is chosen by the low byte of the first, still-encoded char. Cases 0 to 254 are
         // listed, so the default is reached only for 255.
         switch(chars[0] & 0xff) {
            case 0:
               mask = 252;
               break;
            case 1:
               mask = 49;
               break;
            case 2:
               mask = 93;
               break;
            case 3:
               mask = 141;
               break;
            case 4:
               mask = 122;
               break;
            case 5:
               mask = 27;
               break;
            case 6:
               mask = 156;
               break;
            case 7:
               mask = 34;
               break;
            case 8:
               mask = 173;
               break;
            case 9:
               mask = 21;
               break;
            case 10:
               mask = 253;
               break;
            case 11:
               mask = 137;
               break;
            case 12:
               mask = 109;
               break;
            case 13:
               mask = 1;
               break;
            case 14:
               mask = 191;
               break;
            case 15:
               mask = 114;
               break;
            case 16:
               mask = 134;
               break;
            case 17:
               mask = 204;
               break;
            case 18:
               mask = 182;
               break;
            case 19:
               mask = 147;
               break;
            case 20:
               mask = 70;
               break;
            case 21:
               mask = 19;
               break;
            case 22:
               mask = 133;
               break;
            case 23:
               mask = 53;
               break;
            case 24:
               mask = 69;
               break;
            case 25:
               mask = 199;
               break;
            case 26:
               mask = 68;
               break;
            case 27:
               mask = 104;
               break;
            case 28:
               mask = 55;
               break;
            case 29:
               mask = 251;
               break;
            case 30:
               mask = 246;
               break;
            case 31:
               mask = 131;
               break;
            case 32:
               mask = 22;
               break;
            case 33:
               mask = 178;
               break;
            case 34:
               mask = 52;
               break;
            case 35:
               mask = 64;
               break;
            case 36:
               mask = 83;
               break;
            case 37:
               mask = 207;
               break;
            case 38:
               mask = 217;
               break;
            case 39:
               mask = 212;
               break;
            case 40:
               mask = 181;
               break;
            case 41:
               mask = 30;
               break;
            case 42:
               mask = 159;
               break;
            case 43:
               mask = 31;
               break;
            case 44:
               mask = 218;
               break;
            case 45:
               mask = 24;
               break;
            case 46:
               mask = 222;
               break;
            case 47:
               mask = 232;
               break;
            case 48:
               mask = 216;
               break;
            case 49:
               mask = 152;
               break;
            case 50:
               mask = 220;
               break;
            case 51:
               mask = 125;
               break;
            case 52:
               mask = 90;
               break;
            case 53:
               mask = 112;
               break;
            case 54:
               mask = 171;
               break;
            case 55:
               mask = 48;
               break;
            case 56:
               mask = 243;
               break;
            case 57:
               mask = 254;
               break;
            case 58:
               mask = 221;
               break;
            case 59:
               mask = 195;
               break;
            case 60:
               mask = 225;
               break;
            case 61:
               mask = 233;
               break;
            case 62:
               mask = 51;
               break;
            case 63:
               mask = 229;
               break;
            case 64:
               mask = 239;
               break;
            case 65:
               mask = 63;
               break;
            case 66:
               mask = 96;
               break;
            case 67:
               mask = 209;
               break;
            case 68:
               mask = 85;
               break;
            case 69:
               mask = 203;
               break;
            case 70:
               mask = 149;
               break;
            case 71:
               mask = 192;
               break;
            case 72:
               mask = 237;
               break;
            case 73:
               mask = 58;
               break;
            case 74:
               mask = 200;
               break;
            case 75:
               mask = 188;
               break;
            case 76:
               mask = 62;
               break;
            case 77:
               mask = 35;
               break;
            case 78:
               mask = 80;
               break;
            case 79:
               mask = 223;
               break;
            case 80:
               mask = 5;
               break;
            case 81:
               mask = 242;
               break;
            case 82:
               mask = 106;
               break;
            case 83:
               mask = 238;
               break;
            case 84:
               mask = 227;
               break;
            case 85:
               mask = 33;
               break;
            case 86:
               mask = 59;
               break;
            case 87:
               mask = 148;
               break;
            case 88:
               mask = 107;
               break;
            case 89:
               mask = 157;
               break;
            case 90:
               mask = 91;
               break;
            case 91:
               mask = 105;
               break;
            case 92:
               mask = 37;
               break;
            case 93:
               mask = 120;
               break;
            case 94:
               mask = 166;
               break;
            case 95:
               mask = 245;
               break;
            case 96:
               mask = 140;
               break;
            case 97:
               mask = 46;
               break;
            case 98:
               mask = 8;
               break;
            case 99:
               mask = 248;
               break;
            case 100:
               mask = 115;
               break;
            case 101:
               mask = 142;
               break;
            case 102:
               mask = 144;
               break;
            case 103:
               mask = 100;
               break;
            case 104:
               mask = 196;
               break;
            case 105:
               mask = 103;
               break;
            case 106:
               mask = 54;
               break;
            case 107:
               mask = 6;
               break;
            case 108:
               mask = 170;
               break;
            case 109:
               mask = 129;
               break;
            case 110:
               mask = 119;
               break;
            case 111:
               mask = 57;
               break;
            case 112:
               mask = 211;
               break;
            case 113:
               mask = 13;
               break;
            case 114:
               mask = 247;
               break;
            case 115:
               mask = 82;
               break;
            case 116:
               mask = 26;
               break;
            case 117:
               mask = 56;
               break;
            case 118:
               mask = 101;
               break;
            case 119:
               mask = 180;
               break;
            case 120:
               mask = 160;
               break;
            case 121:
               mask = 202;
               break;
            case 122:
               mask = 198;
               break;
            case 123:
               mask = 41;
               break;
            case 124:
               mask = 215;
               break;
            case 125:
               mask = 135;
               break;
            case 126:
               mask = 127;
               break;
            case 127:
               mask = 161;
               break;
            case 128:
               mask = 75;
               break;
            case 129:
               mask = 153;
               break;
            case 130:
               mask = 197;
               break;
            case 131:
               mask = 12;
               break;
            case 132:
               mask = 79;
               break;
            case 133:
               mask = 14;
               break;
            case 134:
               mask = 18;
               break;
            case 135:
               mask = 186;
               break;
            case 136:
               mask = 235;
               break;
            case 137:
               mask = 231;
               break;
            case 138:
               mask = 42;
               break;
            case 139:
               mask = 67;
               break;
            case 140:
               mask = 25;
               break;
            case 141:
               mask = 177;
               break;
            case 142:
               mask = 40;
               break;
            case 143:
               mask = 38;
               break;
            case 144:
               mask = 169;
               break;
            case 145:
               mask = 15;
               break;
            case 146:
               mask = 60;
               break;
            case 147:
               mask = 36;
               break;
            case 148:
               mask = 87;
               break;
            case 149:
               mask = 240;
               break;
            case 150:
               mask = 136;
               break;
            case 151:
               mask = 185;
               break;
            case 152:
               mask = 123;
               break;
            case 153:
               mask = 167;
               break;
            case 154:
               mask = 128;
               break;
            case 155:
               mask = 138;
               break;
            case 156:
               mask = 95;
               break;
            case 157:
               mask = 244;
               break;
            case 158:
               mask = 0;
               break;
            case 159:
               mask = 86;
               break;
            case 160:
               mask = 108;
               break;
            case 161:
               mask = 183;
               break;
            case 162:
               mask = 92;
               break;
            case 163:
               mask = 9;
               break;
            case 164:
               mask = 172;
               break;
            case 165:
               mask = 158;
               break;
            case 166:
               mask = 230;
               break;
            case 167:
               mask = 76;
               break;
            case 168:
               mask = 84;
               break;
            case 169:
               mask = 139;
               break;
            case 170:
               mask = 65;
               break;
            case 171:
               mask = 155;
               break;
            case 172:
               mask = 73;
               break;
            case 173:
               mask = 44;
               break;
            case 174:
               mask = 189;
               break;
            case 175:
               mask = 165;
               break;
            case 176:
               mask = 168;
               break;
            case 177:
               mask = 111;
               break;
            case 178:
               mask = 32;
               break;
            case 179:
               mask = 205;
               break;
            case 180:
               mask = 150;
               break;
            case 181:
               mask = 151;
               break;
            case 182:
               mask = 50;
               break;
            case 183:
               mask = 11;
               break;
            case 184:
               mask = 20;
               break;
            case 185:
               mask = 23;
               break;
            case 186:
               mask = 29;
               break;
            case 187:
               mask = 213;
               break;
            case 188:
               mask = 145;
               break;
            case 189:
               mask = 234;
               break;
            case 190:
               mask = 250;
               break;
            case 191:
               mask = 66;
               break;
            case 192:
               mask = 255;
               break;
            case 193:
               mask = 228;
               break;
            case 194:
               mask = 74;
               break;
            case 195:
               mask = 126;
               break;
            case 196:
               mask = 17;
               break;
            case 197:
               mask = 194;
               break;
            case 198:
               mask = 78;
               break;
            case 199:
               mask = 28;
               break;
            case 200:
               mask = 184;
               break;
            case 201:
               mask = 190;
               break;
            case 202:
               mask = 210;
               break;
            case 203:
               mask = 163;
               break;
            case 204:
               mask = 224;
               break;
            case 205:
               mask = 121;
               break;
            case 206:
               mask = 162;
               break;
            case 207:
               mask = 226;
               break;
            case 208:
               mask = 164;
               break;
            case 209:
               mask = 81;
               break;
            case 210:
               mask = 102;
               break;
            case 211:
               mask = 45;
               break;
            case 212:
               mask = 154;
               break;
            case 213:
               mask = 7;
               break;
            case 214:
               mask = 72;
               break;
            case 215:
               mask = 113;
               break;
            case 216:
               mask = 179;
               break;
            case 217:
               mask = 174;
               break;
            case 218:
               mask = 146;
               break;
            case 219:
               mask = 214;
               break;
            case 220:
               mask = 99;
               break;
            case 221:
               mask = 132;
               break;
            case 222:
               mask = 175;
               break;
            case 223:
               mask = 71;
               break;
            case 224:
               mask = 110;
               break;
            case 225:
               mask = 219;
               break;
            case 226:
               mask = 130;
               break;
            case 227:
               mask = 94;
               break;
            case 228:
               mask = 89;
               break;
            case 229:
               mask = 206;
               break;
            case 230:
               mask = 10;
               break;
            case 231:
               mask = 236;
               break;
            case 232:
               mask = 2;
               break;
            case 233:
               mask = 201;
               break;
            case 234:
               mask = 187;
               break;
            case 235:
               mask = 176;
               break;
            case 236:
               mask = 47;
               break;
            case 237:
               mask = 98;
               break;
            case 238:
               mask = 143;
               break;
            case 239:
               mask = 88;
               break;
            case 240:
               mask = 208;
               break;
            case 241:
               mask = 118;
               break;
            case 242:
               mask = 124;
               break;
            case 243:
               mask = 61;
               break;
            case 244:
               mask = 77;
               break;
            case 245:
               mask = 193;
               break;
            case 246:
               mask = 241;
               break;
            case 247:
               mask = 43;
               break;
            case 248:
               mask = 39;
               break;
            case 249:
               mask = 3;
               break;
            case 250:
               mask = 249;
               break;
            case 251:
               mask = 97;
               break;
            case 252:
               mask = 16;
               break;
            case 253:
               mask = 4;
               break;
            case 254:
               mask = 116;
               break;
            default:
               mask = 117;
         }

         // Key for even positions, taken from the seed's low byte minus the mask, wrapped into 0
         // to 255. For example, a low byte of 16 with mask 34 gives -18, then 238.
         int evenKey = (seed & 255) - mask;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((seed & '\uffff') >>> 8) - mask;
         if (oddKey < 0) {
            oddKey += 256;
         }

         // Even and odd positions use separate keys, and each key advances only on its own parity.
         for(int position = 0; position < chars.length; ++position) {
            char current = chars[position];
            if (position % 2 == 0) {
               chars[position] = (char)(current ^ evenKey);
               // Rotates the 8-bit key right by 3 and mixes in the just-decoded char. Each even
               // char's key therefore depends on every earlier decoded even char.
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 255;
            } else {
               chars[position] = (char)(current ^ oddKey);
               // Same update for the odd key, so the two key streams never mix.
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 255;
            }
         }

         // The interned result is stored in the cache so later calls skip all the work above.
         decodedStrings[slot] = new String(chars).intern();
      }

      return decodedStrings[slot];
   }
}
