/*
 * Holds one fixed-layout header read from a PacketBuffer: eleven longs in a set order, the tenth
 * kept only as an int of flag bits. Depending on SshChannel.isEnabled(), read may move the last
 * value into extra and rebuild mask from those bits. The byte and percent helpers scale the counts
 * by constants from a table that a static block rebuilds from two packed strings and decodeLong
 * caches.
 */
package com;

public class RecordHeader
{
	private long sizeBase;
	private long totalCount;
	private long usedCount;
	private long freeCount;
	private long reservedCount;
	private long pageCount;
	private long pageSize;
	private long limit;
	private long flags;
	private long mask;
	private long extra;
        
	/**
	 * Never set by read, so they stay 0 and null.
	 */
	int version = 0;
	String[] names = null;
	
	/**
	 * Private, so read is the only way to get an instance.
	 */
	private RecordHeader()
	{
	}
	
	static RecordHeader read(PacketBuffer in)
	{
		boolean flag = SshChannel.isEnabled();
		RecordHeader info = new RecordHeader();
		// The readLong order is the wire layout; changing it misassigns every later field.
		info.sizeBase = in.readLong();
		info.totalCount = in.readLong();
		info.usedCount = in.readLong();
		info.freeCount = in.readLong();
		info.reservedCount = in.readLong();
		info.pageCount = in.readLong();
		info.pageSize = in.readLong();
		info.limit = in.readLong();
		info.flags = in.readLong();
		// Only bits 0 and 1 of this value are used.
		int xt = (int)in.readLong();
		info.mask = in.readLong();
		// When enabled, the value read as mask moves to extra, and mask restarts as 1 or 0 from
		// bit 0 of xt.
		if(flag)
		{
			info.extra = info.mask;
			info.mask = ((xt & 1) != 0) ? 1 : 0;
		}
		// Bit 1 of xt ORs in a table constant, whichever branch ran.
		info.mask |= ((xt & 2) != 0) ? decodeLong(29245, 3200391072197851743L) : 0;
		return info;
	}
	
	public long getSizeBase() {
                return sizeBase;
        }

	public long getTotalCount() {
                return totalCount;
        }

	public long getUsedCount() {
                return usedCount;
        }

	public long getFreeCount() {
                return freeCount;
        }

	public long getReservedCount() {
                return reservedCount;
        }

	public long getPageCount() {
                return pageCount;
        }

	public long getPageSize() {
                return pageSize;
        }

	public long getLimit() {
                return limit;
        }

	public long getFlags() {
                return flags;
        }

	public long getMask() {
                return mask;
        }
        
	public long getExtra() {
                return extra;
        }
        
	/**
	 * Multiplies before dividing, which keeps precision but can overflow long for large counts.
	 */
	public long usedBytes()
	{
		return (getTotalCount() * (getUsedCount()))/decodeLong(12795, 1337430774706076059L);
	}
	
	public long residentBytes()
	{
		// A free count above the used count gives a negative result.
		return (getTotalCount() * (getUsedCount() - getFreeCount()))/decodeLong(12795, 1337430774706076059L);
	}
	
	public long reservedBytes()
	{
		return (getTotalCount() * (getReservedCount()))/decodeLong(30493, 8706715592798977918L);
	}
	
	public long freeBytes()
	{
		return (getTotalCount() * (getFreeCount()))/decodeLong(12795, 1337430774706076059L);
	}
	
	public int usagePercent()
	{
		// Divides by usedCount, so a header with usedCount 0 throws ArithmeticException; the cast
		// to int comes after the division.
		return (int)((decodeLong(446, 4609752892715813343L) * (getUsedCount()-getFreeCount())/getUsedCount()));
	}
	
	private static final long[] keyTable;
	private static final Long[] cache;
	private static long decodeLong(int in, long seed)
	{
		// Masking to 15 bits keeps the index non-negative, but it must still be below the table
		// length of 4.
		final int index = ((in^(int)seed)^0x4863)&0x7fff;
		if(cache[index] == null)
		{
			// Boxed and kept, so later calls return the cached value.
			cache[index] = Long.valueOf(keyTable[index]^seed);
		}
		return cache[index].longValue();
	}
	static
	{
		try {
			// the table is stored in two packed strings, read one after the other
			long seed = 1096083076228466353L;
			long[] values = new long[4];
			int n = 0;
			String packed = "";
			int packedLength = "".length();
			int pos = 0;
			boolean second = false;
			// Reads eight bytes at a time, big-endian, XORed with the seed. At the end of the
			// first string it switches once to the second and stops at the end of that.
			while(true)
			{
				byte[] bytes = packed.substring(pos, pos + 8).getBytes("");
				pos += 8;
				values[n++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ seed;
				if(pos >= packedLength)
				{
					if(second)
						break;
					second = true;
					packed = "";
					packedLength = "".length();
					pos = 0;
				}
			}
			keyTable = values;
			cache = new Long[4];
		} catch(Throwable t) {
			// Failures are thrown on unchanged, so class loading fails.
			throw rethrow(t);
		}
	}

	/**
	 * The erased cast lets a checked Throwable pass without wrapping, and the return type lets the
	 * caller put throw before the call.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
}
