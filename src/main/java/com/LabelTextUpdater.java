package com;

import javax.swing.JComponent;

/**
 * A renderer plugin that {@link #invokeOn(JComponent, String, ActionContext, Object[]) sets} the text of a
 * {@link FadingComponent}.
 */
public class LabelTextUpdater extends BaseRenderer<FadingComponent> {

	public void applyText(FadingComponent fl, String name, ActionContext ctx, Object[] args) {
		String text = resolveText(ctx, args);
		fl.setText(text!=null? text : null);
	}

	@Override
	public void invokeOn(JComponent c, String name, ActionContext ctx, Object[] args) {
		applyText((FadingComponent) c, name, ctx, args);
	}
}
