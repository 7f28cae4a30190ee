package com;

import javax.swing.ImageIcon;

public final class Icons {
    /** True if icons are on. */
    public static boolean enabled;

    /**
     * The style.
     */
    public static LayoutMode style;

    /**
     * The icon size.
     */
     public static int size;
     
     /** Main icon. */
     public static ImageIcon icon;
     
     /** Rotated copy of the main icon. */
     public static ImageIcon smallIcon;
     
     /** True if the icons should be visible. */
     public static boolean visible;
     
     /** True if icons are active. */
     public static boolean active;
     
     /** Counter. */
     public static int count;

     static {
         char[] chars = "".toCharArray();
         int index = 0;
         // the resource path is stored masked with a repeating seven-value key
         do {
             int mask;
             switch (index % 7) {
                 case 0:
                     mask = 114;
                     break;
                 case 1:
                     mask = 43;
                     break;
                 case 2:
                     mask = 26;
                     break;
                 case 3:
                     mask = 65;
                     break;
                 case 4:
                     mask = 65;
                     break;
                 case 5:
                     mask = 99;
                     break;
                 default:
                     mask = 66;
                     break;
             }
             chars[index] = (char) (chars[index] ^ (93 ^ mask));
             index++;
         } while (index < chars.length);
         String resource = new String(chars).intern();
         enabled = LookDefaults.iconsEnabled;
         style = LayoutMode.united;
         size = 1;
         icon = new ImageIcon(Icons.class.getResource(resource));
         smallIcon = ImageUtils.rotateIconRight(icon);
         visible = true;
         active = true;
         count = 0;
     }
}
