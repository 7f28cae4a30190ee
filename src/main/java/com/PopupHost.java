/*
 * Declares what a popup menu host offers: setters for visibility, index, enabled state and model,
 * placement listeners, and showing a popup at given coordinates.
 */
package com;

import java.awt.Component;
import java.awt.Point;

import javax.swing.JPopupMenu;

/**
 * Interface for popup menu hosts.
 */
public interface PopupHost extends ComponentDelegate, Marker {
	void setVisibleFlag(boolean visible);
	void setIndex(int index);
	void setEnabledFlag(boolean enabled);
	void addListener(PopupMenuPlacement l);
	void setModel(PopupMenuKind model);
	Point showPopup(JPopupMenu popup, Component invoker, int x, int y);
}
