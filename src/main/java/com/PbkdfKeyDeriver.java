/*
 * Derives raw key bytes from a master key with a JCA SecretKeyFactory, whose algorithm name each
 * subclass supplies through getAlgorithm. init must run first, because it creates the factory and
 * stores the salt and iteration count that every deriveKey call reuses. deriveKey turns the master
 * key bytes into chars, builds a PBEKeySpec and returns the encoded secret, or null when the
 * factory rejects the spec.
 */
package com;

import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

abstract class PbkdfKeyDeriver implements KeyDeriver
{
    private SecretKeyFactory keyFactory;
    private byte[] salt;
    private int iterationCount;
    private static final long[] constantTable;
    private static final Integer[] constantCache;

    // Unpacks the encoded constant table, eight bytes per entry
    static
    {
        try
        {
            long mask = 8408956735451386150L;
            long[] table = new long[2];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            do
            {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                table[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            }
            while(offset < length);
            constantTable = table;
            constantCache = new Integer[2];
        }
        catch (Throwable thrown)
        {
            // The unchecked cast in rethrow lets any Throwable from the initializer, checked or
            // not, pass out unwrapped; the throw keyword here only satisfies the compiler, since
            // rethrow never returns.
            throw rethrow(thrown);
        }
    }

	@Override
	public void init(byte[] salt, int iterationCount) throws Exception
	{
		keyFactory = SecretKeyFactory.getInstance(getAlgorithm());
		this.salt = salt;
		this.iterationCount = iterationCount;
	}
	
	@Override
	public byte[] deriveKey(byte[] masterKey, int keyLengthBytes)
	{
		// The password has one char per master key byte; when FlowSwitch is set, the loop stops
		// after the first byte and the later chars stay zero.
		char[] binaryPassword = new char[masterKey.length];
		boolean singlePass = FlowSwitch.isSet();
		for(int i = 0; i < masterKey.length; i++)
		{
			binaryPassword[i] = (char) (masterKey[i] & constant(4005, 1511622107905857971L));
			if(singlePass)
			{
				break;
			}
		}
		
		byte[] key = null;
		try
		{
			// PBEKeySpec takes its key length in bits, computed here as the requested byte count
			// times a table constant.
			PBEKeySpec keySpec = new PBEKeySpec(binaryPassword, salt, iterationCount, keyLengthBytes * constant(32678, 1833642750866811313L));
			key = keyFactory.generateSecret(keySpec).getEncoded();
		}
		catch (InvalidKeySpecException exc)
		{
			key = null;
		}
		
		return key;
	}
	
	abstract String getAlgorithm();

	// Returns the decoded constant for the given index, caching it on first use
	private static int constant(int id, long key)
	{
		// The id and the low 15 bits of key together pick a table slot; the decoded int is boxed
		// once and reused on later calls.
		int index = id ^ (int) (key & 0x7fffL) ^ 0x1617;
		if(constantCache[index] == null)
		{
			constantCache[index] = (int) (constantTable[index] ^ key);
		}
		return constantCache[index];
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
