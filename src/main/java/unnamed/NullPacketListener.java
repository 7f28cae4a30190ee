/*
 * Implements pcap4j's raw packet callback and discards every packet it receives.
 */
package unnamed;

import org.pcap4j.core.RawPacketListener;

class NullPacketListener implements RawPacketListener {
	@Override
	public void gotPacket(final byte[] array) {
	}
}
