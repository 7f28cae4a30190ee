package com;

import java.awt.event.MouseEvent;
import java.util.List;

/** Gives the menu actions (ActionItems) that belong to the place of a mouse event in the terminal. */
public interface TerminalMenuProvider {
    List getItemsAt(MouseEvent event);
}
