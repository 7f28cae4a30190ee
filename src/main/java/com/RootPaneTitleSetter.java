package com;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JRootPane;

/**
 * Renderer plugin that sets the window title of the component's root pane to the text of {@link BaseRenderer#resolveText(LanguageEntry, Object[])}.
 */
public class RootPaneTitleSetter extends BaseRenderer<JRootPane> {

	public void setWindowTitle(JRootPane txt, String name, LanguageEntry ctx, Object[] args) {

		Window dad = SwingHelper.getWindowAncestor(txt);
		boolean isframe;
		if (!((isframe =dad instanceof Frame) || dad instanceof Dialog)) {
			return;
		}
		
		if (isframe)
				((Frame)dad).setTitle(resolveText(ctx, args));
		else
			((Dialog)dad).setTitle(resolveText(ctx, args));
	}

	@Override
	public void invokeOn(JComponent c, String name, LanguageEntry ctx, Object[] args) {
		setWindowTitle((JRootPane) c, name, ctx, args);
	}
}
