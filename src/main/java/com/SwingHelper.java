package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class SwingHelper {

	/** Returns the first enclosing Window ancestor of the given component, or null if none. */
	public static Window getWindowAncestor(Component c) {
		while (c != null) {
			if (c instanceof Window) return (Window) c;
			c = c.getParent();
		}
		return null;
	}

	/** Returns whether c is the ancestor itself or lies inside it. */
	public static boolean isDescendant(Component ancestor, Component c) {
		return SwingUtilities.isDescendingFrom(c, ancestor);
	}

	/** Runs a Runnable on the Swing event dispatch thread. */
	public static void runOnEdt(Runnable r) {
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(r);
		} else {
			r.run();
		}
	}

	/** Runs a Runnable on the EDT and waits until it's finished */
	public static void invokeAndWaitOnEdt(Runnable r) throws InterruptedException, InvocationTargetException {
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeAndWait(r);
		} else {
			r.run();
		}
	}

	/** Runs a Runnable on the EDT and waits, ignoring failures. */
	public static void runQuietly(Runnable r) {
		try {
			invokeAndWaitOnEdt(r);
		} catch (Throwable ignored) {
			// swallow everything silently
		}
	}
	private static String mode; 
	static {
		if (getMode() != null) {
			setMode("");
		}
	}
		
	public static void setMode(String mode) {
		SwingHelper.mode = mode;
	}
	
	public static String getMode() {
		return mode;
	}

	/** Guard of the min/max helpers of RandomUtils: null, their real path. */
	public static String getStatus() {
		return null;
	}

	/** Guard of ImageUtils: null, its real path. */
	public static String inTesting() {
		return null;
	}

	/** Guard of the file filter adapter; null keeps it on its working path. */
	public static String flag() {
		return null;
	}

	/** The window that holds the component, or null. */
	public static Window ownerOf(Component c) {
		return SwingUtilities.getWindowAncestor(c);
	}

	/** Guard of TextResolver: set, so that a null value gives its text. */
	public static int[] getGuard() {
		return new int[0];
	}
}
