package com;

import javax.swing.JComponent;

/**
 * Renderer plugin that sets a text component's text via {@link BaseRenderer#resolveText(ActionContext, Object[])}.
 */
public class TextUpdater extends BaseRenderer<TextComponent> {

	public void applyText(TextComponent tc, String name, ActionContext ctx, Object[] args) {
		tc.setText(resolveText(ctx, args));
	}

	@Override
	public void invokeOn(JComponent c, String name, ActionContext ctx, Object[] args) {
		applyText((TextComponent) c, name, ctx, args);
	}
}
