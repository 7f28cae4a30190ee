package com;

import java.awt.Component;

/** Text style of a component (font, wrap, border, padding and size), each setter giving the component back. */
public interface ComponentStyler {
    boolean isWrapped();

    boolean isUnderlined();

    boolean isOpaqueState();

    int getMaxLines();

    String getSubtitle();

    Component findByName(String name);

    Component findEnabled(boolean active);

    Component findStyled(int size, boolean monospace, boolean underlined);

    Component findAt(int x, int y);

    Component findByIndex(int index);

    Component findWrapped(boolean wrapped);

    Component findChild(int depth);

    Component findPadded(boolean horizontal, boolean vertical);

    Component findByOrder(int order);

    Component findCentered(boolean centered);

    Component findBold();

    Component findFirst();

    Component findPlain();
}
