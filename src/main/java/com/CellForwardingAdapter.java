/*
 * Relays only renderCell calls to the given EventDispatcher, passing model, panel and index
 * through unchanged; other callbacks keep NoOpHandler's behaviour.
 */
package com;

class CellForwardingAdapter extends NoOpHandler {

	final EventDispatcher that;

	CellForwardingAdapter(EventDispatcher that) {
		this.that = that;
	}

	@Override
	public void renderCell(ItemModel model, TabPanel panel, int index) {
		that.dispatch(model, panel, index);
	}

}
