package unnamed;

/**
 * An event of a serial port.
 */
public class TxEvent {
}
