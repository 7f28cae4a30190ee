/*
 * Static helpers that size, centre and set translucency on AWT windows, each returning the window
 * passed in so calls can be chained. The translucency methods hand their work to
 * WindowTranslucency. Animated centring reads the current bounds and preferred size, then either
 * applies the target bounds at once or passes a WindowGrowAction to an ActionTicker. That ticker
 * is stored in a shared map keyed by window, so a later call can stop one that is still alive.
 */
package com;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.HashMap;
import java.util.Map;

public final class WindowPlacement {

	private static final long duration = 10L;

	/**
	 * Maps each window to its most recent ActionTicker; the map uses raw types, so values are cast
	 * when read.
	 */
	private static final Map windowStates = new HashMap();

	public static Window setWindowShaped(final Window win, final boolean shaped) {
		WindowTranslucency.setOpaque2(win, shaped);
		return win;
	}

	public static boolean isWindowTransparent(final Window win) {
		return WindowTranslucency.isTranslucent(win);
	}

	public static Window setWindowOpacity(final Window win, final float opacity) {
		WindowTranslucency.setOpacity(win, opacity);
		return win;
	}

	public static float getWindowOpacity(final Window win) {
		return WindowTranslucency.getOpacity(win);
	}

	public static Window centerOnScreen(final Window win) {
		win.setLocationRelativeTo(null);
		return win;
	}

	public static Window centerRelativeTo(final Window win, final Component c) {
		win.setLocationRelativeTo(c);
		return win;
	}

	public static Window setSizeCentered(final Window win, final int width, final int height) {
		win.setSize(width, height);
		return centerOnScreen(win);
	}

	public static Window setSizeRelativeTo(final Window win,
	                                       final Component c,
	                                       final int width,
	                                       final int height) {
		win.setSize(width, height);
		return centerRelativeTo(win, c);
	}

	/**
	 * The width comes from the argument and the height from the preferred size, not from the
	 * current size.
	 */
	public static Window setWidthKeepHeight(final Window win, final int newWidth) {
		final Dimension ps = win.getPreferredSize();
		win.setSize(newWidth, ps.height);
		return win;
	}

	public static Window setHeightKeepWidth(final Window win, final int newHeight) {
		final Dimension ps = win.getPreferredSize();
		win.setSize(ps.width, newHeight);
		return win;
	}

	public static Window centerAnimated(final Window win) {
		return centerWithAnimation(win, LookDefaults.animationsEnabled);
	}

	public static Window centerWithAnimation(final Window w, final boolean animate) {
		if (w == null) {
			return w;
		}
		// With bounds 100,100,400x300 and a preferred size of 600x400, the target is 0,50,600x400,
		// and the grow action receives deltas of 200 and 100.
		final Rectangle base = w.getBounds();
		final Dimension size = w.getPreferredSize();
		// Target bounds: preferred size, centred on the current bounds
		final Rectangle target =
				new Rectangle(base.x + base.width / 2 - size.width / 2,
						base.y + base.height / 2 - size.height / 2,
						size.width,
						size.height);

		// Stop a grow animation that is still running for this window
		if (windowStates.containsKey(w)
				&& windowStates.get(w) != null
				&& ((ActionTicker) windowStates.get(w)).isAlive()) {
			((ActionTicker) windowStates.get(w)).stop();
		}

		// A window that is not showing, or a call with animation off, skips the ticker and gets
		// the target bounds directly.
		if (w.isShowing() && animate) {
			//Grow window from the center
			final ActionTicker ticker = new ActionTicker(
					duration,
					new WindowGrowAction(base, target.width - base.width, target.height - base.height, w)
			);
			windowStates.put(w, ticker);
			ticker.start();
			return w;
		}
		w.setBounds(target);
		return w;
	}

	/**
	 * Package-private access to the shared map; the map itself is returned, not a copy.
	 */
	static Map getWindowStates() {
		return windowStates;
	}

}
