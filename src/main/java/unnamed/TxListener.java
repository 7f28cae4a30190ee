package unnamed;

/**
 * Listener of serial port events.
 */
public interface TxListener {
	void onTransmit(TxEvent event);
}
