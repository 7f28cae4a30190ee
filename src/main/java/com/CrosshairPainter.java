/*
 * Paints a preview image inset by two pixels inside the given bounds, frames it with a black outer
 * and a white inner rectangle, and draws a crosshair at the centre of the bounds. The crosshair is
 * made of white lines one pixel either side of black centre lines. The AbstractPainter paint entry
 * point casts the component to BasePanel and hands off to paintCrosshair, which reads the owning
 * PreviewPanel's model image and component. Line lengths come from decode, which caches each value
 * per slot.
 */
package com;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;

class CrosshairPainter extends AbstractPainter {
	final PreviewPanel owner;
	CrosshairPainter( final PreviewPanel parent ) {
		super();
		owner = parent;
	}
	
	public void paintCrosshair( Graphics2D g, Rectangle b,
			BasePanel s ) {
		// When the mode is 0, painting is skipped while the owner's component is not showing; in
		// any other mode it goes ahead.
		if ( ExecutorActionTarget.getMode() == 0 ) {
			if ( ! PreviewPanel.getComponent( owner ).isShowing() ) {
				return ;
			}
		}
		// Nothing at all is drawn, frame included, when the model has no image.
		if ( owner.model.image != null ) {
			g.drawImage( PreviewPanel.getImage( owner ), b.x+2, b.y+2, b.width-4, b.height-4, null );
			g.setPaint( Color.BLACK );
			// For a 100x50 bounds the outer frame spans 0..99 by 0..49 and the white one 1..97 by
			// 1..47.
			g.drawRect( 0, 0, b.width-1, b.height-1 );
			g.setPaint( Color.WHITE );
			g.drawRect( 1, 1, b.width-3, b.height-3 );
			// Bounds at (10,20) sized 100x50 give a centre of x=60, y=45; integer division drops
			// an odd remainder.
			int x = b.x + b.width / 2;
			int y = b.y + b.height / 2;
			g.setPaint( Color.WHITE );
			g.drawLine( x - 1, y - decode( 9662, 736673284630892496L ), x - 1, y + decode( 30869, 1820307675219661562L ) );
			g.drawLine( x + 1, y - decode( 30869, 1820307675219661562L ), x + 1, y + decode( 30869, 1820307675219661562L ) );
			g.drawLine( x - decode( 30869, 1820307675219661562L ), y - 1, x + decode( 30869, 1820307675219661562L ), y - 1 );
			g.drawLine( x - decode( 30869, 1820307675219661562L ), y + 1, x + decode( 30869, 1820307675219661562L ), y + 1 );

			// Black is drawn after white so the centre lines sit on top, outlined in white on each
			// side.
			g.setPaint( Color.BLACK );
			g.drawLine( x, y - decode( 30869, 1820307675219661562L ), x, y + decode( 30869, 1820307675219661562L ) );
			g.drawLine( x - decode( 30869, 1820307675219661562L ), y, x + decode( 30869, 1820307675219661562L ), y );
		}
	}//paintCrosshair
	
	/** Implement the AbstractPainter, using the given Graphics2D to paint the
	 * image of the crosshair cursor.
	 *
	 * @param  g  the Graphics2D to use
	 * @param  b  the Rectangle within which to paint the crosshair
	 * @param  c  the BasePanel being painted
	 */
	@Override
	public void paint( final Graphics2D g, final Rectangle b, final JComponent c ) {
		// Throws ClassCastException if c is not a BasePanel.
		paintCrosshair( g, b, (BasePanel) c );
	}//paint

private static int decode(int index, long key) {
  int slot = index ^ (int) (key & 0x7fff) ^ 0x6a6e;
  // Each slot is computed once and cached, so later calls for the same slot return the stored
  // value.
  if (decodeCache[slot] == null) decodeCache[slot] = (int) (decodeKeys[slot] ^ key);
  return decodeCache[slot];
 }
 private static final long[] decodeKeys;
 private static final Integer[] decodeCache;
 static {
  try {
   long mask = 2074378631410572291L;
   long[] keys = new long[2];
   int count = 0;
   String data = "";
   int length = "".length();
   int offset = 0;
   do {
    int start = offset;
    offset += 8;
    keys[count++] = java.nio.ByteBuffer.wrap(data.substring(start, offset).getBytes("")).getLong() ^ mask;
   } while (offset < length);
   decodeKeys = keys;
   decodeCache = new Integer[2];
  } catch (Throwable t) { throw rethrow(t); }
 }

 // rethrows the original throwable unchanged, checked or not
 private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
  throw (T) thrown;
 }
}
