package com;

/** Defaults of a new split button (PopupButton): the menu opens from the split part only, on its default side. */
public final class PopupButtonDefaults {
    public static boolean popupEnabled = false;
    public static PopupMenuPlacement menuStyle = null;

    private PopupButtonDefaults() {
    }
}
