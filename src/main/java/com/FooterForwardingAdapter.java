/*
 * Relays only renderFooter calls to the given EventDispatcher, passing model, panel and index
 * through unchanged; other callbacks keep NoOpHandler's behaviour.
 */
package com;

class FooterForwardingAdapter extends NoOpHandler {

	final EventDispatcher that;

	FooterForwardingAdapter(EventDispatcher that) {
		this.that = that;
	}

	@Override
	public void renderFooter(ItemModel model, TabPanel panel, int index) {
		that.dispatch(model, panel, index);
	}

}
