package unnamed;

import com.BasePanel;

import java.net.DatagramPacket;
import java.net.InetAddress;

/** Common header fields of the transfer packets (DataPacket, IndexPacket) and their datagram. */
public abstract class PacketBase {
  short version;
  short flags;
  int sequence;
  int total;
  DatagramPacket packet;

  public void setAddress(InetAddress address) { this.packet.setAddress(address); }

  public void setPort(int port) { this.packet.setPort(port); }

  /** Guard read by IndexPacket: non-null sends it down its real path. */
  static BasePanel[] getEntries() { return new BasePanel[0]; }

  static void setEntries(BasePanel[] entries) { }
}
