package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Pumps one direction of a relayed connection: copies its input stream to its output stream on
 * its own thread, and closes the input once the connection has been idle for longer than the
 * idle limit (none when it is not positive).
 */
public class RelayPump implements Runnable {
	static final int INCOMING = 1;
	static final int OUTGOING = 2;

	final TransferClock clock;
	final InputStream stream;
	final OutputStream out;
	private final int bufferSize;
	private final int idleLimit;
	private int direction;
	private Socket dataSocket;
	private Socket controlSocket;
	private int index = -1;

	public RelayPump(TransferClock clock, InputStream in, OutputStream out, int bufferSize, int idleLimit) {
		this.clock = clock;
		this.stream = in;
		this.out = out;
		this.bufferSize = bufferSize;
		this.idleLimit = idleLimit;
		Thread pump = new Thread(this);
		pump.setDaemon(true);
		pump.start();
	}

	@Override
	public void run() {
		Timer watch = null;
		if (this.idleLimit > 0) {
			watch = new Timer(true);
			watch.schedule(new TimerTask() {
				@Override
				public void run() {
					if (clock.idleMillis() > idleLimit) {
						new CloseTask(RelayPump.this).run();
						cancel();
					}
				}
			}, this.idleLimit, this.idleLimit);
		}
		byte[] buffer = new byte[this.bufferSize];
		try {
			int n;
			while ((n = this.stream.read(buffer)) >= 0) {
				this.out.write(buffer, 0, n);
				this.out.flush();
				this.clock.touch();
			}
		} catch (IOException e) {
			// a closed stream ends the pump
		} finally {
			if (watch != null) {
				watch.cancel();
			}
			try {
				this.out.close();
			} catch (IOException e) {
			}
		}
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public void setDataSocket(Socket socket) {
		this.dataSocket = socket;
	}

	public void setControlSocket(Socket socket) {
		this.controlSocket = socket;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
