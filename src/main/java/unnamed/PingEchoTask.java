/*
 * Sends one ping to the stored address for a PingedHost and hands the reply to
 * WorkerTask.dispatcher, wrapped in a PingReplyTask. The host's result object holds the shared
 * state: a cancelled flag, an attempt counter and a sent counter, all updated on each run. Small
 * integer constants come from decodeInt, which lazily fills a cache from a table built in the
 * static initializer.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;

class PingEchoTask implements Runnable
{
	final PingedHost node;
	private final InetAddress address;
	
	PingEchoTask(PingedHost node, InetAddress address)
	{
		this.node = node;
		this.address = address;
	}
	
	@Override
	public void run()
	{
		try
		{
			boolean callb = WorkerTask.getFlags() != null;
			// When WorkerTask flags are present, a cancelled result ends the run before an attempt
			// is counted.
			if (callb && PingedHost.getResult(node).cancelled) return;
			PingedHost.getResult(node).attempts++;
			// Default reply, used if the ping throws; the exception is swallowed so that a reply
			// is still stamped and dispatched.
			org.icmp4j.j icmpechoreply = new org.icmp4j.j();
			try
			{
				icmpechoreply = Refresher.getInstance().ping(address, PingedHost.getResult(node).sent, PingedHost.getResult(node));
			}
			catch (Exception ioexception)
			{
			}
			// Stamps the reply with the current attempt count before it is handed off.
			icmpechoreply.n(PingedHost.getResult(node).attempts);
			
			org.icmp4j.j icmpechoreply1 = icmpechoreply;
			StringDecoder.getMethod(266288712085965362L).invoke(WorkerTask.dispatcher, StringDecoder.packArgs(new PingReplyTask(this, icmpechoreply1), decodeInt(29194, 9068389979354858305L)));
			PingedHost.getResult(node).sent++;
			// Without the flag the sent counter is reset through PingResult.create() on every run;
			// with the flag it is reset only when sent reaches a decoded threshold.
			if (!callb || PingedHost.getResult(node).sent == decodeInt(17708, 7282457621599564902L)) PingedHost.getResult(node).sent = PingResult.create();
		}
		catch (InvocationTargetException ex)
		{
			throw sneakyThrow(ex.getTargetException());
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	static PingedHost getHeaderNode(PingEchoTask task)
	{
		return task.node;
	}

	private static final Integer[] icCache = new Integer[2];
	private static final long[] iCache;
	private static int decodeInt(int code,long key){
		// The slot index is the low 15 bits of key XORed with code and a fixed mask. The value is
		// that slot's table entry XORed with key and cut to int, and it is cached so later calls
		// skip the XOR.
		int idx = (int) (key & 0x7fff);
		idx = code ^ idx ^ 0x714b;
		if(icCache[idx] == null){
			icCache[idx] = (int) (iCache[idx] ^ key);
		}
		return icCache[idx];
	}

	// Rethrows any throwable unchanged, checked or not.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T) t;
	}

	static{
		try{
			// the integer table is read from a string, eight bytes per value
			long key = 5599926709614369977L;
			long[] values = new long[2];
			int index = 0;
			String data = "";
			int dataLength = "".length();
			int pos = 0;
			do{
				int start = pos;
				pos += 8;
				byte[] bytes = data.substring(start, pos).getBytes("");
				// Joins eight bytes big-endian into one long, then XORs it with key.
				values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
			}while(pos < dataLength);
			iCache = values;
		}
		catch (Throwable t){
			throw sneakyThrow(t);
		}
	}
}
