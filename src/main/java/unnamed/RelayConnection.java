package unnamed;

import com.BasePanel;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RelayConnection implements MessageListener {
	Socket socket;
	Socket mainSocket;
	public DataInputStream dataIn;
	public DataOutputStream dataOut;
	public DataInputStream altIn;
	public DataOutputStream altOut;
	Object readLock = new Object();
	Object writeLock = new Object();
	Object stateLock = new Object();
	Object listLock = new Object();
	ArrayList pendingQueue = new ArrayList();
	ArrayList sentQueue = new ArrayList();
	byte[] buffer = new byte[0];
	int sequence = 1;
	int nextId = 1;
	boolean running = false;
	boolean paused = false;
	boolean connected = false;
	boolean stopped = false;
	boolean flushed = false;
	boolean ready = false;
	boolean authenticated = false;
	String tag = RelayConnection.key;
	String label = "";
	static int counter;
	Random random = new Random();
	long timeout;
	static int poolSize;
	boolean closed = false;
	long lastActivity = System.currentTimeMillis();
	static ExecutorService executor;
	Socket dataSocket;
	Socket controlSocket;
	int index = -1;
	String message = null;
	private static final String key;
	
	static {
		// XOR-decodes the default tag
		final char[] chars = "".toCharArray();
		final int length = chars.length;
		int position = 0;
		do {
			final int mask;
			switch (position % 7) {
				case 0:
					mask = 6;
					break;
				case 1:
					mask = 69;
					break;
				case 2:
					mask = 77;
					break;
				case 3:
					mask = 47;
					break;
				case 4:
					mask = 100;
					break;
				case 5:
					mask = 34;
					break;
				default:
					mask = 42;
					break;
			}
			chars[position] = (char) (chars[position] ^ (52 ^ mask));
			position++;
		} while (position < length);
		key = new String(chars).intern();
		counter = 0;
		poolSize = 0;
		executor = Executors.newCachedThreadPool();
	}
	
	public void setMainSocket(Socket socket) {
		this.mainSocket = socket;
	}
	
	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}
	
	public boolean isClosed() {
		return this.closed;
	}
	
	public long getLastActivity() {
		return this.lastActivity;
	}
	
	void touchActivity() {
		this.lastActivity = System.currentTimeMillis();
	}
	
	public long getTimeout() {
		return this.timeout;
	}
	
	public void close() {
		this.closeConnection(true);
	}
	
	public void closeConnection(final boolean b) {
		final BasePanel[] keyTable = Connection2.getKeyTable();
		if (keyTable != null) {
			if (this.closed) {
				return;
			}
			this.closed = true;
		}
		try {
			this.socket.close();
		}
		catch (IOException ex2) {
			ex2.printStackTrace();
		}
		if (b) {
			try {
				this.mainSocket.close();
			}
			catch (IOException ex3) {
				ex3.printStackTrace();
			}
		}
	}
	
	void shutdown() {
		this.close();
	}
	
	public void start() {
		executor.execute(new RelayPumpTask(this));
	}
	
	@Override
	public void onClosed() {
	}
	
	public Socket getDataSocket() {
		return this.dataSocket;
	}
	
	public void setDataSocket(final Socket dataSocket) {
		this.dataSocket = dataSocket;
	}
	
	public Socket getControlSocket() {
		return this.controlSocket;
	}
	
	public void setControlSocket(final Socket controlSocket) {
		this.controlSocket = controlSocket;
	}
	
	public int getIndex() {
		return this.index;
	}
	
	public void setIndex(final int index) {
		this.index = index;
	}
	
	public String getMessage() {
		return this.message;
	}
	
	public void setMessage(final String message) {
		this.message = message;
	}
	
	@Override
	public void onMessage(final String s) {
	}
}
