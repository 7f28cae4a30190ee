package com;

import javax.swing.JComponent;
import javax.swing.JProgressBar;

/**
 * Renderer plugin that sets a {@link JProgressBar}'s text to the text of
 * {@link BaseRenderer#resolveText(LanguageEntry, Object[])} via {@link JProgressBar#setString(String)}.
 */
public class ProgressTextUpdater extends BaseRenderer<JProgressBar> {

	public void setProgressText(JProgressBar pb, String name, LanguageEntry ctx, Object[] args) {
		pb.setString(resolveText(ctx, args));
	}

	@Override
	public void invokeOn(JComponent c, String name, LanguageEntry ctx, Object[] args) {
		setProgressText((JProgressBar) c, name, ctx, args);
	}
}
