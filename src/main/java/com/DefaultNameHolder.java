/*
 * Supplies one fixed name, rebuilt once when the class loads from a character-masked string, and
 * puts it into the inherited name field each time an instance is built with no arguments.
 */
package com;

public class DefaultNameHolder extends Ripemd160Mac
{
	private static final String defaultName;

	static
	{
		// decode the stored name
		char[] chars = "".toCharArray();
		for(int i = 0; i < chars.length; i++)
		{
			int mix;
			switch(i % 7)
			{
				case 0:
					mix = 14;
					break;
				case 1:
					mix = 23;
					break;
				case 2:
					mix = 25;
					break;
				case 3:
					mix = 86;
					break;
				case 4:
					mix = 125;
					break;
				case 5:
					mix = 117;
					break;
				default:
					mix = 50;
					break;
			}
			// Each character is XORed with 10 ^ mix, and mix repeats every seven positions, so the
			// same position pattern restores the stored text.
			chars[i] = (char)(chars[i] ^ (10 ^ mix));
		}
		defaultName = new String(chars).intern();
	}
	
	public DefaultNameHolder()
	{
		name = defaultName;
	}
}
