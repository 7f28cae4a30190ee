/*
 * Wraps a HashMap of LongMapKey-to-Value entries under a long id. hashCode depends only on the id,
 * through its decimal string.
 */
package unnamed;

import java.util.HashMap;

public class LongKeyMap
{
	/**
	 * Raw map; getEntries returns this same instance, so changes callers make show up here.
	 */
	HashMap entries;
	long id;

	public LongKeyMap(long id)
	{
		this.id = id;
		entries = new HashMap();
	}

	@Override
	public boolean equals(Object o)
	{
		boolean cacheb = ConfigLoader.getFlags() != null;
		if (!(o instanceof LongKeyMap)) return false;
		LongKeyMap other = (LongKeyMap) o;
		int cmp = Long.compare(id, other.id);
		// When ConfigLoader flags are present, two maps are equal exactly when their ids are
		// equal; their entries are not compared.
		if (cacheb) return cmp == 0;
		return (cmp & 1) != 0;
	}

	@Override
	public int hashCode()
	{
		return Long.toString(id).hashCode();
	}

	public void put(LongMapKey identifier, Value value)
	{
		entries.put(identifier, value);
	}

	public void remove(LongMapKey identifier)
	{
		entries.remove(identifier);
	}

	public int size()
	{
		return entries.size();
	}

	public HashMap getEntries()
	{
		return entries;
	}
}
