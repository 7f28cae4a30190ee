package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * UDP endpoint: its receiver thread hands each datagram to {@link #handlePacket}, which queues
 * it for {@link #poll}.
 */
public class UdpEndpoint {
	static int maxPacketSize;

	final DatagramSocket socket;
	volatile boolean running;
	private final BlockingQueue<DatagramPacket> received = new LinkedBlockingQueue<>();

	public UdpEndpoint(DatagramSocket socket) {
		this.socket = socket;
	}

	public void start() {
		this.running = true;
		new Thread(new DatagramReceiver(this)).start();
	}

	void handlePacket(DatagramPacket packet) {
		byte[] data = Arrays.copyOfRange(packet.getData(), packet.getOffset(), packet.getOffset() + packet.getLength());
		this.received.add(new DatagramPacket(data, data.length, packet.getSocketAddress()));
	}

	public DatagramPacket poll(long timeoutMillis) throws InterruptedException {
		return this.received.poll(timeoutMillis, TimeUnit.MILLISECONDS);
	}

	public void stop() {
		this.running = false;
		this.socket.close();
	}
}
