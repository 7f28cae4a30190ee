/*
 * Static holder of shared UI settings, all set once at class load. They cover an icon loaded from
 * a class-path resource, the result of rotateIcon180 on that icon, insets, and a few flags and
 * numbers that other code reads and may overwrite.
 */
package com;

import java.awt.Insets;

import javax.swing.ImageIcon;

public final class UiResources {
  public static boolean ready;
  public static ImageIcon icon;
  public static ImageIcon scaledIcon;
  public static Insets iconInsets;

  public static boolean enabled;
  public static boolean visible;
  public static int timeout;
  public static int mode;

  public static Insets noInsets;

  static {
    char[] chars = "".toCharArray();
    int i = 0;
    // each char is XOR-ed with the seed and a key that repeats every 7 chars
    do {
      int key;
      switch (i % 7) {
        case 0:
          key = 54;
          break;
        case 1:
          key = 83;
          break;
        case 2:
          key = 32;
          break;
        case 3:
          key = 31;
          break;
        case 4:
          key = 29;
          break;
        case 5:
          key = 22;
          break;
        default:
          key = 101;
          break;
      }
      chars[i] = (char) (chars[i] ^ (126 ^ key));
      i++;
    } while (i < chars.length);
    String iconPath = new String(chars).intern();

    ready = LookDefaults.ready;
    // The resource path is resolved relative to FadingComponent's class, not this one, so the icon
    // must sit beside that class or be named by an absolute path.
    icon = new ImageIcon(FadingComponent.class.getResource(iconPath));
    scaledIcon = ImageUtils.rotateIcon180(icon);
    iconInsets = new Insets(5, 5, 5, 5);
    enabled = true;
    visible = true;
    timeout = 4;
    mode = 1;
    noInsets = new Insets(0,0,0,0);
  }
}
