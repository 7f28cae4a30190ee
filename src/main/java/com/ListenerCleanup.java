/*
 * Keeps the listeners that were attached to a window, a component and a ComponentHost so they can
 * be detached together. The host's hidden and removed callbacks both call removeListeners. That
 * method unregisters this object from the host and removes the two window listeners and the
 * component listener. It removes the ancestor listener only from a JComponent and only when
 * ComponentHost.fetchSlots() returns null. Last, it removes the property listener under the name
 * built in the static initializer.
 */
package com;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

class ListenerCleanup extends Removable
{
	final Window				window;
	final ComponentAdapter		windowListener;
	final LayoutUpdater			windowBoundsListener;
	final Component				component;
	final ComponentAdapter		componentListener;
	final AncestorListenerAdapter	ancestorListener;
	final PropertyChangeListener	propertyListener;
	final ComponentHost			host;

	/**
	 * Stores the exact listener instances, because AWT and Swing remove listeners by identity and
	 * removeListeners must pass back the same objects.
	 */
	ListenerCleanup(ComponentHost host, Window window, ComponentAdapter windowListener,
					LayoutUpdater windowBoundsListener, Component component, ComponentAdapter componentListener,
					AncestorListenerAdapter ancestorListener, PropertyChangeListener propertyListener)
	{
		this.host = host;
		this.window =window;
		this.windowListener =windowListener;
		this.windowBoundsListener =windowBoundsListener;
		this.component =component;
		this.componentListener =componentListener;
		this.ancestorListener =ancestorListener;
		this.propertyListener =propertyListener;
	}

	@Override
	public void onComponentHidden(ComponentHost source)
	{
		this.removeListeners();
	}

	@Override
	public void onComponentRemoved(ComponentHost source)
	{
		this.removeListeners();
	}

	/**
	 * Property name passed to removePropertyChangeListener; the listener is removed only for this
	 * name.
	 */
	private static final String propertyName;

	static {
		// decode the name of the watched property
		final char[] chars = "".toCharArray();
		final int length = chars.length;
		int index = 0;
		do {
			int mask;
			// Each character is XORed with 18 combined with a mask that repeats every 7 positions.
			switch (index % 7) {
				case 0:
					mask = 43;
					break;
				case 1:
					mask = 34;
					break;
				case 2:
					mask = 46;
					break;
				case 3:
					mask = 113;
					break;
				case 4:
					mask = 45;
					break;
				case 5:
					mask = 66;
					break;
				default:
					mask = 73;
					break;
			}
			chars[index] = (char) (chars[index] ^ (18 ^ mask));
			index++;
		} while (index < length);
		propertyName = new String(chars).intern();
	}

	protected void removeListeners() {
		this.host.unregister(this);
		this.window.removeComponentListener(this.windowListener);
		final int[] tools = ComponentHost.fetchSlots();
		this.window.removeComponentListener(this.windowBoundsListener);
		this.component.removeComponentListener(this.componentListener);
		// The instanceof check guards the cast, since only a JComponent carries ancestor
		// listeners.
		if (tools == null && this.component instanceof JComponent) {
			((JComponent) this.component)
					.removeAncestorListener(this.ancestorListener);
		}
		this.host.removePropertyChangeListener(ListenerCleanup.propertyName,
				this.propertyListener);
	}

}
