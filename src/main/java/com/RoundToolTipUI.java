/*
 * Swing tooltip UI that paints a translucent rounded-rectangle background and exposes the same
 * rounded outline as a Shape. installUI records the component and sets a client property to false.
 * It gives the tooltip the colors from ToolTipDefaults, with the background taken from
 * defaultForeground and the foreground from defaultBackground, then installs the border through
 * execute. paint fills the rounded rectangle with alpha, restores the Graphics state and lets
 * BasicToolTipUI draw the text. The static mode is shared by all instances and changes border
 * handling and padding.
 */
package com;

import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolTipUI;

public class RoundToolTipUI extends BasicToolTipUI implements OutlineProvider, Task
{
	/**
	 * Swing calls this static factory per component; a fresh instance is needed because each one
	 * stores its own component.
	 */
	public static ComponentUI createUI(JComponent paramJComponent)
	{
		return new RoundToolTipUI();
	}

	/**
	 * Set by installUI and cleared by uninstallUI; getShape and execute dereference it, so they
	 * need an installed UI.
	 */
	private JComponent component = null;

	@Override
	public void installUI(JComponent paramJComponent)
	{
		super.installUI(paramJComponent);
		this.component = paramJComponent;
		WindowUtils.prepare(this.component);
		// installProperty sets the value only when the client has not set it explicitly.
		LookAndFeel.installProperty(this.component,
				RoundToolTipUI.toolTipProperty, Boolean.FALSE);
		this.component.setBackground(ToolTipDefaults.defaultForeground);
		// getPadding gives 34 when mode is 0 and 0 otherwise; when BasePanel.getPanel() is
		// non-null, mode becomes padding plus one, so mode 0 turns into 35 and mode 7 turns into
		// 1.
		int tools = RoundToolTipUI.getPadding();
		this.component.setForeground(ToolTipDefaults.defaultBackground);
		execute();
		if (BasePanel.getPanel() != null) {
			setMode(++tools);
		}
	}

	@Override
	public void uninstallUI(JComponent paramJComponent)
	{
		this.component = null;
		super.uninstallUI(paramJComponent);
	}

	@Override
	public Shape getShape()
	{
		// Arc width and height are twice defaultGap, giving a corner radius of defaultGap, the
		// same outline that paint fills.
		return new RoundRectangle2D.Double(0.0D, 0.0D,
				this.component.getWidth(), this.component.getHeight(),
				2 * ToolTipDefaults.defaultGap, 2 * ToolTipDefaults.defaultGap);
	}

	@Override
	public void execute()
	{
		final int tools = RoundToolTipUI.getMode();
		JComponent target = this.component;
		// In mode 0 a border that WindowUtils.hasBorder reports is kept; in any other mode the
		// border is always replaced.
		if (tools == 0) {
			if (WindowUtils.hasBorder(target)) {
				return;
			}
			target = this.component;
		}
		target.setBorder(BorderPainter.createBorder(ToolTipDefaults.defaultInsets));
	}

	@Override
	public void paint(Graphics paramGraphics, JComponent paramJComponent)
	{
		final int tools = RoundToolTipUI.getMode();
		Graphics2D localGraphics2D = (Graphics2D) paramGraphics;
		Object localObject = RenderingUtil.getHints(localGraphics2D);
		Composite localComposite = RenderingUtil.applyAlpha(localGraphics2D,
				Float.valueOf(ToolTipDefaults.defaultOpacity));
		localGraphics2D.setPaint(paramJComponent.getBackground());
		localGraphics2D.fillRoundRect(0, 0, paramJComponent.getWidth(),
				paramJComponent.getHeight(), 2 * ToolTipDefaults.defaultGap,
				2 * ToolTipDefaults.defaultGap);
		// Composite and hints are restored before super.paint, so only the background fill is
		// translucent and the text is drawn with the caller's settings.
		RenderingUtil.restoreComposite(localGraphics2D, localComposite);
		RenderingUtil.setHints(localGraphics2D, localObject);
		localObject = WindowUtils.captureHints(localGraphics2D);
		int tools1 = tools;
		super.paint(paramGraphics, paramJComponent);
		// Hints are captured before and restored after the basic painting, so its changes do not
		// leak to the caller's Graphics.
		WindowUtils.restoreHints(localGraphics2D, (Map) localObject);
		if (tools1 != 0) {
			BasePanel.registerNames(new String[1]);
		}
	}

	private static final String toolTipProperty;

	static {
		if (getMode() != 0) {
			RoundToolTipUI.setMode(15);
		}
		// decode the name of the tool tip client property
		final char[] chars = "".toCharArray();
		final int length = chars.length;
		int index = 0;
		do {
			int mask;
			switch (index % 7) {
				case 0:
					mask = 37;
					break;
				case 1:
					mask = 83;
					break;
				case 2:
					mask = 82;
					break;
				case 3:
					mask = 29;
					break;
				case 4:
					mask = 66;
					break;
				case 5:
					mask = 93;
					break;
				default:
					mask = 27;
					break;
			}
			chars[index] = (char) (chars[index] ^ (122 ^ mask));
			index++;
		} while (index < length);
		toolTipProperty = new String(chars).intern();
	}

	/**
	 * Shared by every instance; it changes the border rule in execute and the result of
	 * getPadding.
	 */
	private static int mode;

	public static void setMode(int mode)
	{
		RoundToolTipUI.mode = mode;
	}

	public static int getMode()
	{
		return RoundToolTipUI.mode;
	}

	public static int getPadding()
	{
		if (RoundToolTipUI.getMode() == 0) {
			return 34;
		}
		return 0;
	}

}
