package com;

import javax.swing.JComponent;

/**
 * A renderer plugin that {@link #invokeOn(JComponent, String, LanguageEntry, Object[]) sets} the text of a
 * {@link FadingComponent}.
 */
public class LabelTextUpdater extends BaseRenderer<FadingComponent> {

	public void applyText(FadingComponent fl, String name, LanguageEntry ctx, Object[] args) {
		String text = resolveText(ctx, args);
		fl.setText(text!=null? text : null);
	}

	@Override
	public void invokeOn(JComponent c, String name, LanguageEntry ctx, Object[] args) {
		applyText((FadingComponent) c, name, ctx, args);
	}
}
