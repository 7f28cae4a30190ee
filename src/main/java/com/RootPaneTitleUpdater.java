package com;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JRootPane;

import com.popup.FrameController;

/**
 * Renderer plugin that sets the window title of the component's root pane to the text of {@link BaseRenderer#resolveText(LanguageEntry, Object[])}
 * and repaints the content of the root pane's {@link FrameController}.
 */
public class RootPaneTitleUpdater extends BaseRenderer<JRootPane> {

	public void updateRootPane(JRootPane txt, String name, LanguageEntry ctx, Object[] args) {

		Window dad = SwingHelper.getWindowAncestor(txt);

		if (dad instanceof Frame)
			((Frame)dad).setTitle(resolveText(ctx, args));
		else if (dad instanceof Dialog)
			((Dialog)dad).setTitle(resolveText(ctx, args));

		if (!(txt.getUI() instanceof FrameController)) {
			return;
		}

		JComponent content = ((FrameController)txt.getUI()).getContent();
		if (content == null) {
			return;
		}
		content.repaint();
	}

	@Override
	public void invokeOn(JComponent c, String name, LanguageEntry ctx, Object[] args) {
		updateRootPane((JRootPane) c, name, ctx, args);
	}
}
