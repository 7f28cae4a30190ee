/*
 * Holds shared static layout defaults. Several are copied from LookDefaults during class
 * initialization, so later changes to those primitives are not seen here.
 */
package com;

import java.awt.Color;
import java.awt.Insets;

public final class LayoutDefaults {

    public LayoutDefaults() {
    }

    public static Insets zeroInsets = new Insets(0, 0, 0, 0);
    public static boolean flagJ = LookDefaults.borderEnabled;
    public static boolean flagK = LookDefaults.secondaryEnabled;
    public static int sizeI = LookDefaults.padding;
    public static int sizeP = LookDefaults.marginWidth;
    public static Insets defaultInsets = new Insets(-1, 0, -1, -1);
    public static Insets paddingInsets;
    public static boolean flagM;
    public static boolean flagT;
    public static Color background;
    public static ComponentDelegate defaultHandler;

    static {
        paddingInsets = new Insets(0, 0, 0, 0);
        flagM = true;
        flagT = false;
        background = Color.WHITE;
        defaultHandler = null;
    }
}
