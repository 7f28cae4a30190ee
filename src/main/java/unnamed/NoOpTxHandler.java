/*
 * TxListener implementation that ignores every transmit event it receives.
 */
package unnamed;

class NoOpTxHandler implements TxListener {
	@Override
	public void onTransmit(TxEvent event) {
		
	}
}
