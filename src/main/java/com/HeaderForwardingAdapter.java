/*
 * Relays only renderHeader calls to the given EventDispatcher, passing model, panel and index
 * through unchanged; other callbacks keep NoOpHandler's behaviour.
 */
package com;

class HeaderForwardingAdapter extends NoOpHandler {

	final EventDispatcher that;

	HeaderForwardingAdapter(EventDispatcher that) {
		this.that = that;
	}

	@Override
	public void renderHeader(ItemModel model, TabPanel panel, int index) {
		that.dispatch(model, panel, index);
	}

}
