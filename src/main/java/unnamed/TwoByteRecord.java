/*
 * ShortDecoder subtype whose data is a two-byte buffer holding configAUpper, written at offset 0
 * by ShortCodec.
 */
package unnamed;

public class TwoByteRecord extends ShortDecoder
{
	public TwoByteRecord()
	{
		String[] cache = ShortDecoder.getCache();
		data = new byte[2];
		super.configId = ConstantTable.configAUpper;
		ShortCodec.write(configId, data, 0);
		// Installs a one-element cache only if none has been set.
		if(cache == null) ShortDecoder.setCache(new String[1]);
	}
}
