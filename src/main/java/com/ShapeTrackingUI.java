/*
 * Supplies a component's outline shape through a provider looked up for that component.
 */
package com;

import java.awt.Component;
import java.awt.Shape;

public class ShapeTrackingUI extends ComponentUIBase {

	private OutlineProvider shape;

	public ShapeTrackingUI(final Component component) {
		super(component);
	}

	@Override
	public void setComponent(final Component component) {
		super.setComponent(component);
		// The provider is replaced on every setComponent call, so the shape follows the current
		// component.
		this.shape = ShapeProviders.forComponent(component);
	}

	@Override
	public Shape getShape() {
		final String[] names = NameRegistry.getNames();

		if (names == null) {
			final OutlineProvider value = this.shape;
			if(value == null) {
				return null;
			}
		}

		return this.shape.getShape();
	}
}
