/*
 * Keeps a process-wide map from a tile's grid position to its tile object. The map lives in a
 * static field that the static initializer fills with an empty HashMap, and every method reads
 * that field back through StringDecoder. Keys are the hash code of the string "x_y", so lookup,
 * creation and removal match only while they all build keys the same way. createTile builds and
 * registers a tile, containsTile and getTile query the map, and removeTile detaches a tile and
 * drops its entry. The static tile operations are synchronized on the class; clearCache is not.
 */
package unnamed;

import com.StringDecoder;

import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class ImageTileCache {
	static HashMap cache;
	static {
		try {
			StringDecoder.getField(323929397643124273L).set(null, new HashMap());
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * This instance method takes no lock, unlike the static methods that share the same map.
	 */
	public void clearCache() {
		try {
			((HashMap) StringDecoder.getField(323929397643124273L).get(null)).clear();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public static synchronized boolean containsTile(int x, int y) {
		try {
			// Example: x=3, y=12 gives "3_12", whose String hash code is boxed to an Integer key.
			// Two different strings can have the same hash code, and then they share one entry.
			int key = (String.valueOf(x) + "_" + y).hashCode();
			return ((HashMap) StringDecoder.getField(323929397643124273L).get(null)).containsKey(key);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public static synchronized ImageTile getTile(int x, int y) {
		try {
			int key = (String.valueOf(x) + "_" + y).hashCode();
			return (ImageTile) ((HashMap) StringDecoder.getField(323929397643124273L).get(null)).get(key);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * The body is empty, so calling reset leaves the map unchanged.
	 */
	public static void reset() {
	}
	
	public static synchronized ImageTile createTile(BufferedImage image,
			BufferedImage alpha, RenderingHints rh, int x, int y) {
		try {
			int key = (String.valueOf(x) + "_" + y).hashCode();
			// The coordinates are stored on the new tile before the no-argument call runs. The
			// tile enters the map only after that call returns, so a failing call leaves no entry.
			// put replaces any tile already stored under the same key.
			ImageTile t = new ImageTile();
			StringDecoder.getField(331345675446116425L).setInt(t, x);
			StringDecoder.getField(224601074955414455L).setInt(t, y);
			Object[] params = StringDecoder.emptyArgs();
			Method method = StringDecoder.getMethod(190504784764553274L);
			try {
				method.invoke(t, params);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			((HashMap) StringDecoder.getField(323929397643124273L).get(null)).put(key, t);
			return t;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	public static synchronized void setTileLevel(ImageTile t, int level) {
		try {
			// Passes level to a method on the tile looked up by StringDecoder. The map itself is
			// not touched.
			Object[] params = StringDecoder.args(level);
			Method method = StringDecoder.getMethod(365828054481938659L);
			try {
				method.invoke(t, params);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	public static synchronized void removeTile(ImageTile t, int id) {
		try {
			// Whether this is null decides where the removal key comes from.
			String[] flags = Labels.current();
			Object[] params = StringDecoder.args(id);
			Method method = StringDecoder.getMethod(228632970311438472L);
			try {
				method.invoke(t, params);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] params1 = StringDecoder.emptyArgs();
			Method method1 = StringDecoder.getMethod(502552909089695756L);
			int key;
			try {
				// The key is first taken from the tile itself, after id has been passed to it.
				key = (Integer) method1.invoke(t, params1);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			// When flags is null, a nonzero key from the tile ends the method with nothing
			// removed. A zero key is replaced by the hash of the tile's stored "x_y", the same key
			// createTile used. When flags is non-null, the tile's own value is used as given.
			if (flags == null) {
				if (key != 0) {
					return;
				}
				key = (String.valueOf(StringDecoder.getField(331345675446116425L).getInt(t)) + "_"
						+ StringDecoder.getField(224601074955414455L).getInt(t)).hashCode();
			}
			((HashMap) StringDecoder.getField(323929397643124273L).get(null)).remove(Integer.valueOf(key));
			// This final call on the tile runs only after its map entry has been removed.
			Object[] params2 = StringDecoder.emptyArgs();
			Method method2 = StringDecoder.getMethod(514459637192101058L);
			try {
				method2.invoke(t, params2);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	private static void unused(int p0, int p1) {
	}
	
	/**
	 * Rethrows any throwable unwrapped through an erased generic cast.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
