/*
 * Hands out per-thread reusable char and byte arrays and a per-thread CharsetDecoder, so repeated
 * work on one thread can reuse storage. The array caches hold a SoftReference, so the garbage
 * collector may reclaim an idle buffer, and the getters then allocate again. Oversized requests
 * bypass the cache, and cached sizes are rounded up by roundUpSize using limits from
 * resolveConstant.
 */
package com;

import java.lang.ref.SoftReference;
import java.nio.charset.CharsetDecoder;

public class BufferPool {
	
	/**
	 * Each ThreadLocal keeps a separate value per thread, so a buffer or decoder handed out here
	 * is not reached through this class from another thread.
	 */
	private static final ThreadLocal charCache = new ThreadLocal();
	private static final ThreadLocal decoderCache = new ThreadLocal();
	private static final ThreadLocal byteCache = new ThreadLocal();
	
	/**
	 * Creates the decoder on the first call in a thread and returns that same instance afterwards;
	 * a CharsetDecoder keeps decoding state, so one instance is not meant for concurrent use.
	 */
	public static CharsetDecoder getDecoder(){
		CharsetDecoder decoder = (CharsetDecoder)decoderCache.get();
		if (decoder == null) {
			decoder = new SafeDecoder();
			decoderCache.set(decoder);
		}
		return decoder;
	}
	
	
	public static void clearCharCache(){
		charCache.set(null);
	}
	
	/**
	 * The returned array may be longer than size and keeps whatever an earlier caller left in it,
	 * so callers should bound their work by size rather than by length.
	 */
	public static char[] getCharBuffer(int size)
	  {
	    SoftReference reference = (SoftReference)charCache.get();
	    if (reference == null) {
	      return allocChars(size);
	    }
	    char[] buffer = (char[])reference.get();
	    if (buffer == null) {
	      return allocChars(size);
	    }
	    if (buffer.length < size) {
	      buffer = allocChars(size);
	    }
	    return buffer;
	  }
	
	private static char[] allocChars(int size){
		int minShift = size;
		int maxSize = resolveConstant(4205, 146789832753123902L);
		// An oversized request is not stored, so the thread's existing cached buffer survives for
		// later ordinary requests.
		if (minShift > maxSize) {
			// too large to be cached
			return new char[size];
		}
		minShift = resolveConstant(30045, 7982684965541672712L);
		int maxShift = resolveConstant(23308, 48716670681831768L);
		char[] buffer = new char[roundUpSize(minShift, maxShift, size)];
		charCache.set(new SoftReference(buffer));
		return buffer;
	  }
	
	// Rounds the size up to a power of two, at least 1 << minShift.
	private static int roundUpSize(int minShift, int maxShift, int size)
	  {
	    // The check against maxShift runs only when assertions are enabled for this class.
	    if (!assertionsDisabled) {
	      if ((1 << maxShift) < size) {
	        throw new AssertionError();
	      }
	    }
	    // For a non-negative size below 1 << minShift the shift yields zero, so the minimum size
	    // is returned.
	    if ((size >>> minShift) <= 0) {
	      return 1 << minShift;
	    }
	    return 1 << resolveConstant(12187, 7502342916888735177L) - Integer.numberOfLeadingZeros(size - 1);
	  }
	
	public static void clearByteCache(){
		byteCache.set(null);
	}
	
	public static byte[] getByteBuffer(int size){
		SoftReference reference = (SoftReference)byteCache.get();
		if (reference == null) {
			return allocBytes(size);
		}
		byte[] buffer = (byte[])reference.get();
		if (buffer == null) {
			return allocBytes(size);
		}
		if (buffer.length < size) {
			buffer = allocBytes(size);
		}
		return buffer;
	}
	
	private static byte[] allocBytes(int size){
		int minShift = size;
		int maxSize = resolveConstant(30312, 3660073804290618425L);
		if (minShift > maxSize) {
			// too large to be cached
			return new byte[size];
		}
		minShift = resolveConstant(17560, 8259504185196431054L);
		int maxShift = resolveConstant(31818, 4794798345256074778L);
		byte[] buffer = new byte[roundUpSize(minShift, maxShift, size)];
		byteCache.set(new SoftReference(buffer));
		return buffer;
	}
	
	static {
		try {
		    long key = 2925141180149538470L;
		    String str = "";
		    int length = str.length();
		    long[] table = new long[7];
		    int index = 0;
		    int offset = 0;
		    boolean lastPart = false;
		    for (;;) {
		        int start = offset;
		        offset += 8;
		        
		        byte[] chunk = str.substring(start, offset).getBytes("");
		        table[(index++)] = ((chunk[0] & 0xFFL) << 56 | (chunk[1] & 0xFFL) << 48 | (chunk[2] & 0xFFL) << 40 | (chunk[3] & 0xFFL) << 32 | (chunk[4] & 0xFFL) << 24 | (chunk[5] & 0xFFL) << 16 | (chunk[6] & 0xFFL) << 8 | chunk[7] & 0xFFL) ^ key;
		        if (offset >= length) {
		          if (lastPart) {
		            break;
		          }
		          // the table continues in a second encoded string
		          lastPart = true;
		          str = "";
		          length = str.length();
		          offset = 0;
		        }
		    }
		    longTable = table;
		    integerCache = new Integer[7];
		    
		    assertionsDisabled = !BufferPool.class.desiredAssertionStatus();
		} catch (Throwable thrown) {
		  // Any failure during initialization is rethrown unchecked through rethrow.
		  throw BufferPool.<RuntimeException>rethrow(thrown);
		}
	}
	
	
	
	 private static final boolean assertionsDisabled;
	  private static final long[] longTable;
	  private static final Integer[] integerCache;
	  
	  private static int resolveConstant(int id, long seed)
	  {
	    // The index mixes id with the low 15 bits of seed and must fall between 0 and 6, the
	    // length of both arrays; the result is the low 32 bits of the table entry XORed with seed,
	    // memoized per index.
	    int i = id ^ (int)(seed & 0x7FFF) ^ 0x250;
	    if (integerCache[i] == null) {
	      integerCache[i] = Integer.valueOf((int)(longTable[i] ^ seed));
	    }
	    return integerCache[i].intValue();
	  }
	  
	  /**
	   * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
	   * RuntimeException return type only lets callers write throw at the call site.
	   */
	  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	  {
	    throw (T) thrown;
	  }
}
