/*
 * Callback interface that receives each Packet3 message through onPacket.
 */
package unnamed;

public interface PacketListener2 {
	void onPacket(Packet3 msg) ;
}
