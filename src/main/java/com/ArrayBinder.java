/*
 * Binds a fixed list of key names to result slots, hashing each name once so matching compares
 * hashes. visit reads entries from the token stream, stores each value in the slot of the name it
 * matched, and keeps going while a separator token follows. combine instead looks up each name in
 * an existing value through the context. Both keep the constructor's name order.
 */
package com;

import java.util.ArrayList;
import java.util.List;

class ArrayBinder implements Visitor
{
	public ArrayBinder(String[] paramPath)
	{
		this.names = paramPath;
		// hashes[i] belongs to names[i]; both combine and visit depend on this parallel indexing.
		this.hashes = new long[paramPath.length];

		for (int i = 0; i < this.hashes.length; ++i)
			this.hashes[i] = HashUtil.hash(paramPath[i]);
	}

	@Override
	public Object combine(EvalContext nodeValue, Object rootValue, Object childValue)
	{
		// The list always has names.length entries in name order, and a name that is absent gets
		// whatever lookup returns.
		List<Object> matches = new ArrayList<Object>(names.length);

		for (int i = 0; i < names.length; ++i)
			matches.add(nodeValue.lookup(childValue, names[i], hashes[i]));

		return matches;
	}

	@Override
	public void visit(EvalContext nodeValue, JsonReader context, VisitResult extractor)
	{
		TokenStream stream = (TokenStream)context.formatter;
		JsonArray listing;

		// A result left by an earlier visit is reused, so repeated passes fill the same array.
		if (extractor.result == null)
		{
			listing = new JsonArray();
			extractor.result = listing;
		}
		else
		{
			listing = (JsonArray)extractor.result;
		}

		// one slot per name, filled in as matching entries are read
		for (int i = listing.size(); i < this.hashes.length; ++i)
			listing.add(null);

		while (true)
		{
			// The returned index picks the slot that receives this entry's value.
			int index = stream.matchKey(this.hashes);
			// Any state other than 3 ends reading, and unfilled slots stay null.
			if (stream.state != 3) return;

			Object val;
			// Token types 2, 3 and 4 are read directly and the next token is checked, while any
			// other type goes through readValue.
			switch (stream.tokenType())
			{
				case 2:
					val = stream.readString();
					stream.expect(cachedConstant(1314, 124352893058811678L));
					break;
				case 3:
					val = stream.readNumber();
					stream.expect(cachedConstant(20960, 7166032654526895069L));
					break;
				case 4:
					val = stream.readLiteral();
					stream.expect(cachedConstant(20960, 7166032654526895069L));
					break;
				default:
					val = context.readValue();
			}

			listing.set(index, val);
			// Reading goes on only while the token after a value equals this cached constant.
			if (stream.tokenType() != cachedConstant(20960, 7166032654526895069L)) return;
		}
	}

	private final String[] names;
	private final long[] hashes;
	private static final long[] keys;
	private static final Integer[] cache;

	// decodes the constant table used by cachedConstant
	static
	{
		try
		{
			long l = 6358231305111882396L;
			long[] ab = new long[2];
			int ik = 0;
			String s = "";
			int length = "".length();
			int i = 0;

			while (true)
			{
				int start = i;
				i += 8;
				byte[] bs = s.substring(start, i).getBytes("");
				ab[ik++] = l ^
						(((long)bs[0] & 0xffL) << 56 |
						 ((long)bs[1] & 0xffL) << 48 |
						 ((long)bs[2] & 0xffL) << 40 |
						 ((long)bs[3] & 0xffL) << 32 |
						 ((long)bs[4] & 0xffL) << 24 |
						 ((long)bs[5] & 0xffL) << 16 |
						 ((long)bs[6] & 0xffL) << 8 |
						 ((long)bs[7] & 0xffL) << 0);

				if (i >= length)
				{
					keys = ab;
					cache = new Integer[2];
					break;
				}
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * The slot comes from the key's low 15 bits, the index and a fixed mask, and its int is
	 * computed once and memoized in cache.
	 */
	private static int cachedConstant(int index, long key)
	{
		int ci = (int)(key & 0x7fff) ^ index ^ 0x23d;
		if (cache[ci] == null) cache[ci] = (int)(keys[ci] ^ key);
		return cache[ci];
	}

	/**
	 * The unchecked cast lets a checked Throwable escape undeclared, and the return type lets
	 * callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}

}
