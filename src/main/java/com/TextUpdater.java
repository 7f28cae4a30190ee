package com;

import javax.swing.JComponent;

/**
 * Renderer plugin that sets a text component's text via {@link BaseRenderer#resolveText(LanguageEntry, Object[])}.
 */
public class TextUpdater extends BaseRenderer<TextComponent> {

	public void applyText(TextComponent tc, String name, LanguageEntry ctx, Object[] args) {
		tc.setText(resolveText(ctx, args));
	}

	@Override
	public void invokeOn(JComponent c, String name, LanguageEntry ctx, Object[] args) {
		applyText((TextComponent) c, name, ctx, args);
	}
}
