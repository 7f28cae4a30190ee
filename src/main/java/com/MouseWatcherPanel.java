/*
 * A status label with a shared icon that registers a listener with the default AWT toolkit, so it
 * is told of matching mouse events from any component in the application. Each event reaches
 * handleMouse through forwardMouse and is wrapped in a MouseEventTask run through
 * WindowUtils.runLater, not handled inside the listener call.
 */
package com;

import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * A status label that listens to mouse events across the whole application.
 */
public class MouseWatcherPanel extends StatusLabel {
	/**
	 * Loaded once from a class resource in the static block and shared by every instance.
	 */
	public static final ImageIcon icon;
	/**
	 * Picks which event types the toolkit delivers to the listener.
	 */
	private static final long eventMask;

	/**
	 * Kept so other classes can get the registered listener through getListener.
	 */
	private AWTEventListener listener = null;

	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		do {
			int mask;
			switch (index % 7) {
			case 0:
				mask = 71;
				break;
			case 1:
				mask = 114;
				break;
			case 2:
				mask = 108;
				break;
			case 3:
				mask = 39;
				break;
			case 4:
				mask = 52;
				break;
			case 5:
				mask = 58;
				break;
			default:
				mask = 118;
				break;
			}
			chars[index] = (char) (chars[index] ^ (54 ^ mask));
			index++;
		} while (index < length);
		String resourcePath = new String(chars).intern();
		eventMask = 0x23f841a17f905345L ^ 0x23f841a17f905355L;
		icon = new ImageIcon(MouseWatcherPanel.class.getResource(resourcePath));
	}
	
	public MouseWatcherPanel() {
		super();
	    setIcon(icon);
	    // The listener holds this panel, and the toolkit holds the listener after registration.
	    listener = new GlobalMouseListener(this);
	    Toolkit.getDefaultToolkit().addAWTEventListener(
	    	listener,
	    	eventMask
		);
	}
	/**
	 * Hands the mouse event to a task run through {@link WindowUtils}.
	 */
	private void handleMouse(MouseEvent me) {
        // The task gets both this panel and the event.
        WindowUtils.runLater(
    		new MouseEventTask(this, me)
		);
	}
	/**
	 * Static bridge that lets other classes in the package reach the private handler.
	 */
	static void forwardMouse(MouseWatcherPanel panel, MouseEvent me) {
		panel.handleMouse(me);
	}
	static AWTEventListener getListener(MouseWatcherPanel panel) {
		return panel.listener;
	}
}
