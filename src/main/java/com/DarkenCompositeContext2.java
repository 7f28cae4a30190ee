/*
 * Blends a row of separate channel values, four ints per pixel in red, green, blue, alpha order,
 * from src into dst in place. For each color channel it picks source or destination by comparing
 * the source against a threshold from decodeInt, then mixes that pick with the old destination by
 * the source alpha scaled by extraAlpha. The static initializer and decodeInt work like those in
 * CompositeLayout, with their own seed and keySeed.
 */
package com;

import java.awt.image.ColorModel;

class DarkenCompositeContext2 extends AbstractBlendContext
{
	private static final long[] keyLongs;
	private static final Integer[] keyCache2;

	/**
	 * Builds the key table from the packed string
	 */
	static
	{
		try
		{
			long seed = 3896533788173633122L;
			long[] longs = new long[ 2 ];
			int k = 0;
			String packed = "";
			int length = "".length();
			int j = 0;

			while( true )
			{
				int temp_j = j;
				j += 8;
				byte[] bArr = packed.substring( temp_j, j ).getBytes( "" );
				longs[ k++ ] = ( ( ( long )bArr[ 0 ] & 255L ) << 56 |
								( ( long )bArr[ 1 ] & 255L ) << 48 |
								( ( long )bArr[ 2 ] & 255L ) << 40 |
								( ( long )bArr[ 3 ] & 255L ) << 32 |
								( ( long )bArr[ 4 ] & 255L ) << 24 |
								( ( long )bArr[ 5 ] & 255L ) << 16 |
								( ( long )bArr[ 6 ] & 255L ) << 8 |
								( ( long )bArr[ 7 ] & 255L ) ) ^ seed;

				if( j >= length )
				{
					keyLongs = longs;
					keyCache2 = new Integer[ 2 ];
					break;
				}
			}
		}
		catch( Throwable garbage ) { throw rethrow( garbage ); }
	}

	public DarkenCompositeContext2( float extraAlpha, ColorModel srcColorModel, ColorModel dstColorModel )
	{
		super( extraAlpha, srcColorModel, dstColorModel );
	}

	@Override
	public void blendRow( int[] src, int[] dst, float extraAlpha )
	{
		// A non-null marker clamps each channel to its threshold with Math.min, and the loop
		// writes only the first pixel before it breaks.
		String	marker = RuntimeState.marker();
		// The loop steps by four, so src.length should be a multiple of four and dst at least as
		// long, or indexing throws ArrayIndexOutOfBoundsException.
		int		srcLen = src.length;

		for( int i = 0; i < srcLen; )
		{
			int	r0 = src[ i ]; int r1 = dst[ i ];
			int	g0 = src[ i + 1 ]; int g1 = dst[ i + 1 ];
			int	b0 = src[ i + 2 ]; int b1 = dst[ i + 2 ];
			int	a0 = src[ i + 3 ]; int a1 = dst[ i + 3 ];

			// above the threshold the lighter value wins, otherwise the darker one
			int redThreshold = decodeInt( 15135, 2806817836720972409L );
			int r2;
			if( marker == null )
				r2 = r0 > redThreshold ? Math.max( r0, r1 ) : Math.min( r0, r1 );
			else
				r2 = Math.min( r0, redThreshold );

			int greenThreshold = decodeInt( 9098, 4152576233581542125L );
			int g2;
			if( marker == null )
				g2 = g0 > greenThreshold ? Math.max( g0, g1 ) : Math.min( g0, g1 );
			else
				g2 = Math.min( g0, greenThreshold );

			// Uses the same decodeInt arguments as green, so blue and green share one threshold
			// and one cache slot.
			int blueThreshold = decodeInt( 9098, 4152576233581542125L );
			int b2;
			if( marker == null )
				b2 = b0 > blueThreshold ? Math.max( b0, b1 ) : Math.min( b0, b1 );
			else
				b2 = Math.min( b0, blueThreshold );

			// Example: with extraAlpha 1.0 and a0 255, alpha0 is 1 and dst takes the picked value;
			// with a0 0 the color channels keep their old values. Alpha becomes a0 times
			// extraAlpha plus a1 scaled by the remaining coverage. Each result is truncated toward
			// zero.
			float alpha0 = ( extraAlpha * a0 ) / 255.0F;
			float alpha1 = 1.0F - alpha0;

			dst[ i ] = ( int )( r2 * alpha0 + r1 * alpha1 );
			dst[ i + 1 ] = ( int )( g2 * alpha0 + g1 * alpha1 );
			dst[ i + 2 ] = ( int )( b2 * alpha0 + b1 * alpha1 );
			dst[ i + 3 ] = ( int )( a0 * extraAlpha + a1 * alpha1 );
			i += 4;

			if( marker != null )
			{
				break;
			}
		}
	}

	private static int decodeInt( int keyInt, long num )
	{
		int keyValue = ( keyInt ^ ( int )( num & 32767L ) ^ keySeed );

		if( keyCache2[ keyValue ] == null )
			keyCache2[ keyValue ] = ( int )( keyLongs[ keyValue ] ^ num );

		return keyCache2[ keyValue ];
	}

	private static final int keySeed = 0x5967;

	private static <T extends Throwable> RuntimeException rethrow( Throwable cause ) throws T
	{
		throw( T )cause;
	}
}
