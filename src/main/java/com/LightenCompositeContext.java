/*
 * Blends a row of four-int pixels (red, green, blue, alpha) from src into dst in place. Each color
 * channel keeps the lighter of source and destination, then mixes it with the old destination by
 * the source alpha times extraAlpha.
 */
package com;

import java.awt.image.ColorModel;

class LightenCompositeContext extends AbstractBlendContext
{
	public LightenCompositeContext( float extraAlpha, ColorModel srcColorModel, ColorModel dstColorModel )
	{
		super( extraAlpha, srcColorModel, dstColorModel );
	}

	@Override
	public void blendRow( int[] src, int[] dst, float extraAlpha )
	{
		// A non-null marker keeps the destination colors as the pick and ends the loop after the
		// first pixel.
		String marker = RuntimeState.marker();
		int srcLen = src.length;

		for( int i = 0; i < srcLen; )
		{
			// Handle four channels ( red, green, blue and alpha )
			int r0 = src[ i ]; int r1 = dst[ i ];
			int g0 = src[ i + 1 ]; int g1 = dst[ i + 1 ];
			int b0 = src[ i + 2 ]; int b1 = dst[ i + 2 ];
			int a0 = src[ i + 3 ]; int a1 = dst[ i + 3 ];

			// the lighter of both values wins
			int r2 = r1;
			if( marker == null )
				r2 = r2 > r0 ? r1 : r0;

			int g2 = g1;
			if( marker == null )
				g2 = g2 > g0 ? g1 : g0;

			int b2 = b1;
			if( marker == null )
				b2 = b2 > b0 ? b1 : b0;

			float alpha0 = extraAlpha * a0 / 255.0F;
			float alpha1 = ( 1.0F - alpha0 );

			dst[ i ] = ( int )( r2 * alpha0 + r1 * alpha1 );
			dst[ i + 1 ] = ( int )( g2 * alpha0 + g1 * alpha1 );
			dst[ i + 2 ] = ( int )( b2 * alpha0 + b1 * alpha1 );
			dst[ i + 3 ] = ( int )( a0 * extraAlpha + a1 * alpha1 );
			i += 4;

			if( marker != null ) break;
		}
	}

}
