/*
 * An EcdsaSignature subclass that provides its key string and passes verify, store, loadBytes,
 * write, update and reset straight through to the superclass. decode produces the key once, when
 * the class is initialised, and getKey returns that stored string.
 */
package com;

public class KeyHolderB extends EcdsaSignature
{
    @Override
    String getKey()
    {
        return value;
    }

    @Override
    public boolean verify(byte[] data) throws
        Exception
    {
        return super.verify(data);
    }

    @Override
    public void store(byte[] data) throws
        Exception
    {
        super.store(data);
    }

    @Override
    public byte[] loadBytes() throws Exception
    {
        return super.loadBytes();
    }

    @Override
    public void write(byte[] data) throws Exception
    {
        super.write(data);
    }

    @Override
    public void update(byte[] signature, byte[] data)
        throws Exception
    {
        super.update(signature, data);
    }

    @Override
    public void reset() throws Exception
    {
        super.reset();
    }

    // Decodes the stored literal with a seven-character rotating mask.
    private static final String decode()
    {
        char[] chars = "".toCharArray();

        for (int i = 0, in = chars.length; i < in; i
            ++)
        {
            // Each character is XORed with a fixed constant combined with the mask character
            // selected by i modulo 7.
            chars[i] = (char) (chars[i] ^ (101 ^ ("\023jJB\032\020i".charAt(
                i % 7))));
        }
        // Interning returns the pooled canonical instance of the result.
        return new String(chars).intern();
    }

    /**
     * Set during class initialisation, so decode runs only once for the class.
     */
    private static final String value = decode();
}
