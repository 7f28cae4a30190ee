package unnamed;

public class TwoByteRecord extends ShortDecoder
{
	public TwoByteRecord()
	{
		com.CacheEntry[] cache = ShortDecoder.getCache();
		data = new byte[2];
		super.configId = ConstantTable.configAUpper;
		ShortCodec.encode(configId, data, 0);
		if(cache == null) com.CacheEntry.init(new String[1]);
	}
}
