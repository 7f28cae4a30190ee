package com;

import java.util.EventListener;

import javax.swing.JScrollBar;

/** Told when a scroll pane scrolls or changes one of its scroll bars. */
public interface ScrollListener extends EventListener {
    void scrollChanged(ScrollEvent e);

    void scrollBarChanged(JScrollBar bar);
}
