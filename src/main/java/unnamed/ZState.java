package unnamed;

/** What follows a ZDLE in a ZModem stream: an escaped byte, a header, the end of a data subpacket, or a cancel. */
public enum ZState {
	ESCAPE,
	CRC,
	DATA,
	CANCEL
}
