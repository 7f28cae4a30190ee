/*
 * Moves each child whose class is exactly BoundedPanel to the Rectangle returned by a getter
 * invoked on it reflectively, and leaves other children alone. The preferred size is a fixed pair
 * of ints from a constant table that the static initializer fills once and decodeInt memoizes per
 * slot.
 */
package unnamed;

import com.LayoutBase;
import com.StringDecoder;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BoundsLayout extends LayoutBase {
	@Override
	public Dimension preferredLayoutSize(final Container container) {
		// Ignores the container, so every container reports the same preferred size.
		return new Dimension(decodeInt(28963, 6711902340995496985L), decodeInt(667, 2600422355702370208L));
	}

	@Override
	public void layoutContainer(final Container container) {
		try {
			// If LayoutHelper.getFlags() returns null, the loop breaks after one pass without
			// moving anything.
			final String[] flags = LayoutHelper.getFlags();
			final Component[] components = container.getComponents();
			final int length = components.length;
			int i = 0;
			while (i < length) {
				final Component component = components[i];
				if (flags != null) {
					// Comparing Class objects with equals skips subclasses of BoundedPanel, so
					// they are treated like any other component.
					if (component.getClass().equals(BoundedPanel.class)) {
						final BoundedPanel boundedPanel = (BoundedPanel) component;
						if (flags != null) {
							// the panel's target bounds are read through a reflective getter
							final Object[] args = StringDecoder.emptyArgs();
							final Method method = StringDecoder.getMethod(346087293806109292L);
							final Rectangle bounds;
							try {
								bounds = (Rectangle) method.invoke(boundedPanel, args);
							}
							catch (InvocationTargetException ex) {
								throw ex.getTargetException();
							}
							// A null Rectangle keeps the panel's current bounds; otherwise the
							// getter runs again and its second result is applied.
							if (bounds != null) {
								final Object[] args2 = StringDecoder.emptyArgs();
								final Method method2 = StringDecoder.getMethod(346087293806109292L);
								final Rectangle bounds2;
								try {
									bounds2 = (Rectangle) method2.invoke(boundedPanel, args2);
								}
								catch (InvocationTargetException ex2) {
									throw ex2.getTargetException();
								}
								boundedPanel.setBounds(bounds2);
							}
							i++;
						}
					} else {
						i++;
					}
				}
				if (flags == null) {
					break;
				}
			}
		}
		catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private static final long[] keys;
	private static final Integer[] cache;

	private static int decodeInt(final int id, final long seed) {
		// The slot must index the two-entry table or the access throws; the first lookup stores
		// keys[slot] XOR seed and later ones reuse it.
		final int slot = id ^ (int) (seed & 32767L) ^ 0x4D3B;
		if (BoundsLayout.cache[slot] == null) {
			BoundsLayout.cache[slot] = (int) (BoundsLayout.keys[slot] ^ seed);
		}
		return BoundsLayout.cache[slot];
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
		// The erased cast rethrows any Throwable, checked ones included, unchanged; the return
		// type only lets callers write throw sneakyThrow(t).
		throw (T) t;
	}

	// unpacks the constant table from an encoded string, 8 bytes per value
	static {
		try {
			final long key = 3899595100330472455L;
			final long[] values = new long[2];
			int index = 0;
			final String source = "";
			final int length = "".length();
			int offset = 0;
			while (true) {
				final byte[] bytes = source.substring(offset, offset + 8).getBytes("");
				offset += 8;
				// Big-endian packing: bytes 01 to 08 give 0x0102030405060708 before the XOR; each
				// & 0xFF stops a negative byte from sign-extending over the higher bits.
				values[index++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16 | (bytes[6] & 0xFFL) << 8 | (bytes[7] & 0xFFL)) ^ key;
				if (offset >= length) {
					break;
				}
			}
			keys = values;
			cache = new Integer[2];
		}
		catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
}
