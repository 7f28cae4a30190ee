/*
 * Keeps one lazily built XStream instance and routes every XML read and write in the class through
 * it, along with helpers that turn a RawEntry locator into a parsed object, plain text or icons.
 * getXStream builds the instance on first use through configureXStream. That step permits a set of
 * package patterns, optionally adds aliases and converters for AWT types, and processes
 * annotations on ten model classes. The wrapper methods then forward to the same instance, so
 * whatever they register applies to every later call anywhere in the program. Alias names,
 * attribute names, a charset name and message text are kept masked in stringTable and unmasked on
 * demand by decodeString, which caches each result in decodedCache. The locator helpers first
 * parse an arbitrary source into a RawEntry or ResourceList with readXmlAuto, then switch on the
 * entry type to load from the classpath, a URL or a file.
 */
package com;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.SingleValueConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Holds only static state and methods, so configuration changes made through any wrapper change
 * the one shared instance that all callers see.
 */
public final class XStreamUtil {
	/**
	 * Read only once, inside configureXStream. When false, the AWT aliases, attribute mappings and
	 * both converters are skipped, while annotation processing still runs. Changing it after the
	 * first getXStream call has no effect, because the instance is never rebuilt.
	 */
	public static boolean enabled=true;
	/**
	 * Null until the first getXStream call. It stays null if the XStream constructor in
	 * configureXStream throws, and the next getXStream call then tries the whole setup again.
	 */
	private static XStream xstream;
	/**
	 * Holds a ColorConverter despite the field name; configureXStream registers it right after the
	 * Color alias, and only when enabled is true.
	 */
	public final static ColorConverter fontConverter;
	/**
	 * Registered right after the Insets alias in configureXStream, under the same enabled check.
	 */
	public final static InsetsConverter insetsConverter;
	public final static EncodedStringConverter configDefaults;
	
	static { 
		// Unpack the masked string table: two blocks of length-prefixed segments,
		// each block masked with its own key.
		String[] decoded = new String[14];
		// Number of segments unpacked so far, which is also the next free slot in decoded.
		int count = 0;
		// packedLength is fixed for one block and is recomputed when the second block is loaded.
		String packed = "";
		int packedLength = packed.length();
		// Length of the first segment of the first block. Every later length is read from the
		// packed data itself.
		int segmentLength = 25;
		// Starts at -1 because the loop increments before reading. The first segment therefore
		// begins at 0, and each later increment steps over the length character that precedes a
		// segment.
		int offset = -1;
		// Block key. The value 75 marks the first block, and the check after each block uses it to
		// decide whether to switch to the second block or stop.
		int key = 75;
		while (true) {
			offset++;
			// Takes exactly segmentLength characters. A length that runs past the end of packed
			// throws StringIndexOutOfBoundsException, which aborts class initialization.
			char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
			int index = 0;
			// A do-while body runs at least once, so a segment of length zero would fail on
			// chars[0].
			do {
				int mask;
				// Each character's mask is the block key XORed with one of seven constants chosen
				// by position modulo 7. In the first block, position 0 uses 75 ^ 83 = 24 and
				// position 1 uses 75 ^ 39 = 108, and the pattern repeats from position 7.
				switch (index % 7) {
				case 0:
					mask = 83;
					break;
				case 1:
					mask = 39;
					break;
				case 2:
					mask = 105;
					break;
				case 3:
					mask = 8;
					break;
				case 4:
					mask = 61;
					break;
				case 5:
					mask = 108;
					break;
				default:
					mask = 5;
					break;
				}
				// XOR is its own inverse, so applying the same key and position mask to a masked
				// character restores it.
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			// Interning lets equal strings share one instance. Because count advances per segment,
			// entries land in decoded in the order the segments appear.
			decoded[count++] = new String(chars).intern();
			// Moves offset to the character just after this segment. That character either holds
			// the next segment's length or lies past the end of the block.
			offset += segmentLength;
			if (offset < packedLength) {
				// The next segment's length is stored as a single char value, and the offset++ at
				// the top of the loop then skips that character.
				segmentLength = packed.charAt(offset);
				continue;
			}
			// Reached when the first block is exhausted. The code resets offset and length and
			// switches to key 89 for the second block, whose first segment is 6 characters long.
			if (key == 75) {
				packed = "";
				packedLength = packed.length();
				segmentLength = 6;
				offset = -1;
				key = 89;
				continue;
			}
			// After the second block the key is 89, so neither branch above applies and the loop
			// ends.
			break;
		}
		// Assigned here although the field is declared further down; Java allows this forward
		// assignment inside a static initializer.
		stringTable = decoded;

		// The converters are created eagerly, but they are registered only when configureXStream
		// runs.
		fontConverter=new ColorConverter();
		insetsConverter=new InsetsConverter();
		configDefaults=new EncodedStringConverter();
		// Configuration is deferred until the first getXStream call.
		xstream=null;
	}
	
	/**
	 * Builds and configures the shared instance. Any Throwable is reported and swallowed, so
	 * callers learn of a failure only through a null or incomplete instance.
	 */
	private static void configureXStream() {
		try {
			// The field is assigned before any configuration step. A failure in a later step
			// therefore leaves a partly configured instance in place, and no rebuild is attempted.
			xstream = new XStream(new DomDriver());
			// Adds these package patterns to the types XStream permits when reading. Classes
			// outside them are not covered by this call.
			xstream.allowTypesByWildcard(new String[] {"com.*", "com.model.*", "com.painter.*", "com.skin.*", "com.theme.*", "java.awt.*"});

			// Every alias below is registered before the attribute mappings for the same type, and
			// all names come from decodeString slots.
			if (enabled) {
				xstream.alias(decodeString(-21671, 32145), Point.class);
				xstream.useAttributeFor(Point.class, "");
				xstream.useAttributeFor(Point.class, "");
				xstream.alias(decodeString(-21677, 25839), Dimension.class);
				xstream.useAttributeFor(Dimension.class, decodeString(-21674, -4150));
				xstream.useAttributeFor(Dimension.class, decodeString(-21670, 17266));
				xstream.alias(decodeString(-21667, 31610), Rectangle.class);
				xstream.useAttributeFor(Rectangle.class, "");
				xstream.useAttributeFor(Rectangle.class, "");
				xstream.useAttributeFor(Rectangle.class, decodeString(-21675, 13002));
				xstream.useAttributeFor(Rectangle.class, decodeString(-21668, 24634));
				// Font and Color receive aliases only. The converter is registered right after the
				// Color alias.
				xstream.alias(decodeString(-21673, 24490), Font.class);
				xstream.alias(decodeString(-21679, 1173), Color.class);
				xstream.registerConverter(fontConverter);
				xstream.alias(decodeString(-21672, -11175), Insets.class);
				xstream.registerConverter(insetsConverter);
			}
			// Runs whether or not enabled is set. An exception in any earlier step skips these
			// calls, because they share one try block.
			xstream.processAnnotations(ResourceType.class);
			xstream.processAnnotations(RawEntry.class);
			xstream.processAnnotations(ResourceList.class);
			xstream.processAnnotations(ResourceDescriptor.class);
			xstream.processAnnotations(Resource.class);
			xstream.processAnnotations(Layout.class);
			xstream.processAnnotations(SettingsGroup.class);
			xstream.processAnnotations(CacheEntry.class);
			xstream.processAnnotations(Interval.class);
			xstream.processAnnotations(Line.class);
		} catch (Throwable e) {
			// Errors are reported, not rethrown.
			ErrorReporter.report(XStreamUtil.class, e);
		}
	}

	/**
	 * Lazy entry point used by every other method here. It checks only for null, so a build that
	 * failed at construction is retried on the next call.
	 */
	public static XStream getXStream() {
		if (xstream == null)
			configureXStream();
		return xstream;
	}

	/**
	 * This wrapper and those that follow forward to the shared instance, and each one calls
	 * getXStream first. Calling any of them before a read therefore triggers the full setup, and
	 * their registrations add to what configureXStream already set.
	 */
	public static void processAnnotation(Class c) {
		getXStream().processAnnotations(c);
	}

	public static void processAnnotations2(Class[] c) {
		getXStream().processAnnotations(c);
	}

	public static void alias2(String name, Class type) {
		getXStream().alias(name, type);
	}

	public static void useAttributeFor2(Class type, String fieldName) {
		getXStream().useAttributeFor(type, fieldName);
	}

	public static void addImplicitArray(Class ownerType, String fieldName) {
		getXStream().addImplicitArray(ownerType, fieldName);
	}

	/**
	 * Same as addImplicitArray, but also names the XML element used for each array item.
	 */
	public static void addImplicitArrayNamed(Class ownerType,
			String fieldName, String itemName) {
		getXStream().addImplicitArray(ownerType, fieldName, itemName);
	}

	public static void registerConverter2(Converter converter) {
		getXStream().registerConverter(converter);
	}

	public static void registerSingleValueConverter(
			SingleValueConverter converter) {
		getXStream().registerConverter(converter);
	}

	/**
	 * Calls a static method on c, named by string-table slot 11, with the shared XStream as its
	 * single argument, so that class can configure the shared instance. The call goes through
	 * ReflectUtil.invokeStaticOnClassQuietly.
	 */
	public static void registerXStreamHook(Class c) {
		Object[] xs = { getXStream() };
		ReflectUtil.invokeStaticOnClassQuietly(c, decodeString(-21669, -13686), xs);
	}

	/**
	 * Treats path as a file name; encoding and error handling are those of saveToFile.
	 */
	public static void saveToPath(Object obj, String path) {
		saveToFile(obj, new File(path));
	}
	
	/**
	 * Writes obj as XML through a writer that uses the charset named in slot 4. IOException is
	 * reported and not rethrown, and that includes the UnsupportedEncodingException raised for an
	 * unknown charset name.
	 */
	public static void saveToFile(Object obj, File file) {
		try {
			FileOutputStream fos = new FileOutputStream(file);
			OutputStreamWriter osw = new OutputStreamWriter(fos,
					decodeString(-21676, 15064));
			writeXml(obj, osw);

			// Closing the writer first flushes its buffered characters into fos. If fos were
			// closed first, that final flush would fail.
			osw.close();
			fos.close();
		} catch (IOException e) {
			ErrorReporter.report(XStreamUtil.class, e);
		}
	}
	
	/**
	 * Returns the whole document as a String, while the next methods stream it to a writer or
	 * output stream.
	 */
	public static String toXml(Object obj) {
		return getXStream().toXML(obj);
	}

	public static void writeXml(Object obj, Writer writer) {
		getXStream().toXML(obj, writer);
	}

	public static void writeXmlToStream(Object obj, OutputStream outputStream) {
		getXStream().toXML(obj, outputStream);
	}

	/**
	 * Marshals into a writer the caller supplies, so the caller chooses the XML driver and owns
	 * the writer.
	 */
	public static void marshalTo(Object obj, HierarchicalStreamWriter writer) {
		getXStream().marshal(obj, writer);
	}

	/**
	 * Each read method goes through fromXML on the shared instance. A parse error reaches the
	 * caller as XStream's runtime exception rather than being reported here.
	 */
	public static Object readXmlFromReader(Reader reader) {
		return getXStream().fromXML(reader);
	}

	public static Object readXmlFromStream(InputStream inputStream) {
		return getXStream().fromXML(inputStream);
	}

	public static Object readXmlFromUrl(URL url) {
		return getXStream().fromXML(url);
	}

	public static Object readXmlFromFile(File file) {
		return getXStream().fromXML(file);
	}

	public static Object readXmlFromString(String s) {
		return getXStream().fromXML(s);
	}

	/**
	 * Chooses the reader by runtime type, in this order: URL, String, File, Reader, InputStream. A
	 * String is taken as a file path, never as XML text, so readXmlFromString is not reached from
	 * here. A null argument, or any other type, returns null without reading anything.
	 */
	public static Object readXmlAuto(Object o) {
		if (o instanceof URL) {
			return readXmlFromUrl((URL) o);
		} else if (o instanceof String) {
			// For example, "skin.xml" is opened as a file relative to the working directory rather
			// than parsed as XML.
			return readXmlFromFile(new File((String) o));
		} else if (o instanceof File) {
			return readXmlFromFile((File) o);
		} else if (o instanceof Reader) {
			return readXmlFromReader((Reader) o);
		} else if (o instanceof InputStream) {
			return readXmlFromStream((InputStream) o);
		}
		return null;
	}

	/**
	 * Loads the object a locator describes, with the locator type deciding the source. A null type
	 * makes the switch throw NullPointerException.
	 */
	public static Object loadResourceObject(RawEntry rl) {
		switch (rl.getType()) {
		// Resolves the location with Class.getResourceAsStream on the named class. A relative
		// location is looked up next to that class, and one starting with a slash is looked up
		// from the classpath root.
		case nearClass:
			InputStream fis = null;
			try {
				// Class.forName loads and initializes the named class with this class's loader.
				Class loader = Class.forName(rl.getClassName());
				fis = loader.getResourceAsStream(rl.getLocation());
				if (fis!=null) {
					return readXmlFromStream(fis);
				} else {
					// The message combines slots 0 and 2 with the location and class name. It is
					// thrown only to be caught by the Throwable handler below, so a missing
					// resource ends as a report and a null result.
					throw new RuntimeException(decodeString(-21680, -721) 
									+ rl.getLocation() + decodeString(-21678, -17038) + rl.getClassName() + "");
				}
			} catch (ClassNotFoundException cnfe) {
				// A class name that fails to load is reported, and control then falls through to
				// return null after the finally block.
				ErrorReporter.report(XStreamUtil.class, cnfe);
			} catch (Throwable e) {
				ErrorReporter.report(XStreamUtil.class, e);
			} finally {
				// Once opened, the stream is closed on every path, including after a successful
				// parse.
				if (fis != null) {
					try {
						fis.close();
					} catch (Throwable e) {
						ErrorReporter.report(XStreamUtil.class, e);
					}
				}
			}
			// Reached after any reported failure in the classpath case.
			return null;
		case url:
			try {
				// Only a malformed URL is handled here; failures while reading from the URL
				// propagate to the caller.
				URL url = new URL(rl.getLocation());
				return readXmlFromUrl(url);
			} catch (MalformedURLException me) {
				ErrorReporter.report(XStreamUtil.class, me);
				return null;
			}
		case filePath:
			// No handler here, so a missing file or bad XML propagates to the caller.
			File file = new File(rl.getLocation());
			return readXmlFromFile(file);
		default:
			// Any other type gives null.
			return null;
		}
	}

	/**
	 * loc is not the text source itself. It is first parsed as XML into a RawEntry by readXmlAuto,
	 * and that entry says where the text is. A RawEntry passed in through an Object reference
	 * matches no branch of readXmlAuto, so the entry becomes null, and the next call throws
	 * NullPointerException on rl.getType().
	 */
	public static String readText(Object loc) {
		return readText(XStreamUtil.castToResourceLocator(loc));
	}

	/**
	 * Returns the text from the classpath, a URL or a file, according to the entry type, through
	 * FileNames helpers. Only class-loading and URL errors are reported here, and each of those
	 * returns null.
	 */
	public static String readText(RawEntry rl) {
		Class c;
		switch (rl.getType()) {
		case nearClass:
			try {
				 c = Class.forName(rl.getClassName());
				return FileNames.readResource(c, rl.getLocation());
			} catch (ClassNotFoundException cnfe) {
				ErrorReporter.report(XStreamUtil.class, cnfe);
			}
			return null;
		case url:
			try {
				// MalformedURLException is an IOException, so a malformed location and a read
				// error both land in the same handler.
				URL u = new URL(rl.getLocation());
				return FileNames.readUrl(u);
			} catch (IOException ie) {
				ErrorReporter.report(XStreamUtil.class, ie);
				return null;
			}
		case filePath:
			File f = new File(rl.getLocation());
			// File errors are not caught here; the outcome depends on what FileNames.readFile does
			// with them.
			return FileNames.readFile(f);
		default:
			return null;
		}
	}

	/**
	 * Follows the same two steps as readText: parse loc into a RawEntry, then load from it.
	 */
	public static ImageIcon loadIcon(Object loc) {
		return loadIcon(castToResourceLocator(loc));
	}

	/**
	 * Builds an ImageIcon from the entry. Only class-loading, URL-syntax and canonical-path errors
	 * are caught, and each is reported and mapped to null.
	 */
	public static ImageIcon loadIcon(RawEntry rl) {
		switch (rl.getType()) {
		case nearClass:
			try {
				Class c = Class.forName(rl.getClassName());
				// getResource resolves the location relative to the named class, as in the
				// classpath case of loadResourceObject.
				return new ImageIcon(c.getResource(rl.getLocation()));
			} catch (ClassNotFoundException cnfe) {
				ErrorReporter.report(XStreamUtil.class, cnfe);
				return null;
			}
		case url:
			try {
				URL u = new URL(rl.getLocation());
				return new ImageIcon(u);
			} catch (MalformedURLException me) {
				ErrorReporter.report(XStreamUtil.class, me);
				return null;
			}
		case filePath:
			try {
				File f = new File(rl.getLocation());
				// The canonical path resolves relative segments against the working directory
				// before the icon is created.
				return new ImageIcon(f.getCanonicalPath());
			} catch (IOException ie) {
				ErrorReporter.report(XStreamUtil.class, ie);
				return null;
			}
		default:
			return null;
		}
	}

	/**
	 * o is parsed as XML into a ResourceList first. A null result makes the next call throw
	 * NullPointerException on getEntries.
	 */
	public static List loadIcons(Object o) {
		return loadIcons(castToResourceList(o));
	}

	/**
	 * Returns icons in entry order and skips entries whose loadIcon result is null, so the result
	 * can be shorter than the entry list. An empty entry list gives an empty list.
	 */
	public static List loadIcons(ResourceList rList) {
		List icons = new ArrayList();
		for (Iterator i = rList.getEntries().iterator(); i.hasNext();) {
			// Every element must be a RawEntry; any other element throws ClassCastException.
			RawEntry rl = (RawEntry) i.next();
			ImageIcon ii = loadIcon(rl);
			if (ii != null)
				icons.add(ii);
		}
		return icons;
	}

	
	/**
	 * The three cast helpers parse o with readXmlAuto and cast the result. A null result passes
	 * through as null, while a different root type throws ClassCastException.
	 */
	public static ResourceDescriptor castToResourceDescriptor(Object o) {

		return (ResourceDescriptor) readXmlAuto(o);

	}

	/**
	 * Use this when the XML root maps to ResourceList, the type loadIcons iterates.
	 */
	public static ResourceList castToResourceList(Object o) {

		return (ResourceList) readXmlAuto(o);

	}
	
	/**
	 * Use this when the XML root maps to RawEntry, the type readText and loadIcon consume.
	 */
	public static RawEntry castToResourceLocator(Object o) {

		return (RawEntry) readXmlAuto(o);

	}
	
	/**
	 * Filled by the static block when the class loads. Its entries are still encoded and become
	 * usable text only through decodeString.
	 */
	private static final String[] stringTable;
	/**
	 * Holds one slot per stringTable entry, each filled on first use. Its initializer runs after
	 * the static block because static initializers execute in textual order, so the static block
	 * must not call decodeString.
	 */
	private static final String[] decodedCache = new String[14];

	/**
	 * Decodes the stringTable entry selected by index, using n to supply two starting keys, and
	 * caches the result. The slot is (index ^ 0xFFFFAB50) & 0xFFFF: -21671 is 0xFFFFAB59, and the
	 * XOR leaves 9. The fourteen calls in this class map one each to slots 0 through 13.
	 */
	private static String decodeString(int index, int n)
    {
        
            // An index whose slot falls outside 0 to 13 throws ArrayIndexOutOfBoundsException at
            // the cache lookup.
            final int n2 = (index ^ 0xFFFFAB50) & 0xFFFF;
            // Decoding happens once per slot, and later calls return the cached, interned string.
            if (decodedCache[n2] == null)
            {
                final char[] charArray = XStreamUtil.stringTable[n2].toCharArray();
                int n4;
                // The low byte of the first character picks a base value n4 from this table; only
                // a byte of 255 reaches the default. The first character is decoded afterwards
                // like any other.
                switch (charArray[0] & 0xFF)
                {
                    default:
                    {
                        n4 = 198;
                        break;
                    }
                    case 0:
                    {
                        n4 = 112;
                        break;
                    }
                    case 1:
                    {
                        n4 = 249;
                        break;
                    }
                    case 2:
                    {
                        n4 = 38;
                        break;
                    }
                    case 3:
                    {
                        n4 = 4;
                        break;
                    }
                    case 4:
                    {
                        n4 = 203;
                        break;
                    }
                    case 5:
                    {
                        n4 = 118;
                        break;
                    }
                    case 6:
                    {
                        n4 = 204;
                        break;
                    }
                    case 7:
                    {
                        n4 = 176;
                        break;
                    }
                    case 8:
                    {
                        n4 = 189;
                        break;
                    }
                    case 9:
                    {
                        n4 = 131;
                        break;
                    }
                    case 10:
                    {
                        n4 = 175;
                        break;
                    }
                    case 11:
                    {
                        n4 = 253;
                        break;
                    }
                    case 12:
                    {
                        n4 = 241;
                        break;
                    }
                    case 13:
                    {
                        n4 = 64;
                        break;
                    }
                    case 14:
                    {
                        n4 = 61;
                        break;
                    }
                    case 15:
                    {
                        n4 = 92;
                        break;
                    }
                    case 16:
                    {
                        n4 = 111;
                        break;
                    }
                    case 17:
                    {
                        n4 = 101;
                        break;
                    }
                    case 18:
                    {
                        n4 = 63;
                        break;
                    }
                    case 19:
                    {
                        n4 = 254;
                        break;
                    }
                    case 20:
                    {
                        n4 = 193;
                        break;
                    }
                    case 21:
                    {
                        n4 = 239;
                        break;
                    }
                    case 22:
                    {
                        n4 = 121;
                        break;
                    }
                    case 23:
                    {
                        n4 = 88;
                        break;
                    }
                    case 24:
                    {
                        n4 = 70;
                        break;
                    }
                    case 25:
                    {
                        n4 = 195;
                        break;
                    }
                    case 26:
                    {
                        n4 = 65;
                        break;
                    }
                    case 27:
                    {
                        n4 = 220;
                        break;
                    }
                    case 28:
                    {
                        n4 = 188;
                        break;
                    }
                    case 29:
                    {
                        n4 = 164;
                        break;
                    }
                    case 30:
                    {
                        n4 = 166;
                        break;
                    }
                    case 31:
                    {
                        n4 = 40;
                        break;
                    }
                    case 32:
                    {
                        n4 = 93;
                        break;
                    }
                    case 33:
                    {
                        n4 = 226;
                        break;
                    }
                    case 34:
                    {
                        n4 = 23;
                        break;
                    }
                    case 35:
                    {
                        n4 = 207;
                        break;
                    }
                    case 36:
                    {
                        n4 = 199;
                        break;
                    }
                    case 37:
                    {
                        n4 = 224;
                        break;
                    }
                    case 38:
                    {
                        n4 = 69;
                        break;
                    }
                    case 39:
                    {
                        n4 = 60;
                        break;
                    }
                    case 40:
                    {
                        n4 = 245;
                        break;
                    }
                    case 41:
                    {
                        n4 = 240;
                        break;
                    }
                    case 42:
                    {
                        n4 = 39;
                        break;
                    }
                    case 43:
                    {
                        n4 = 106;
                        break;
                    }
                    case 44:
                    {
                        n4 = 100;
                        break;
                    }
                    case 45:
                    {
                        n4 = 212;
                        break;
                    }
                    case 46:
                    {
                        n4 = 161;
                        break;
                    }
                    case 47:
                    {
                        n4 = 120;
                        break;
                    }
                    case 48:
                    {
                        n4 = 33;
                        break;
                    }
                    case 49:
                    {
                        n4 = 59;
                        break;
                    }
                    case 50:
                    {
                        n4 = 21;
                        break;
                    }
                    case 51:
                    {
                        n4 = 91;
                        break;
                    }
                    case 52:
                    {
                        n4 = 114;
                        break;
                    }
                    case 53:
                    {
                        n4 = 158;
                        break;
                    }
                    case 54:
                    {
                        n4 = 5;
                        break;
                    }
                    case 55:
                    {
                        n4 = 113;
                        break;
                    }
                    case 56:
                    {
                        n4 = 110;
                        break;
                    }
                    case 57:
                    {
                        n4 = 246;
                        break;
                    }
                    case 58:
                    {
                        n4 = 14;
                        break;
                    }
                    case 59:
                    {
                        n4 = 45;
                        break;
                    }
                    case 60:
                    {
                        n4 = 159;
                        break;
                    }
                    case 61:
                    {
                        n4 = 218;
                        break;
                    }
                    case 62:
                    {
                        n4 = 104;
                        break;
                    }
                    case 63:
                    {
                        n4 = 9;
                        break;
                    }
                    case 64:
                    {
                        n4 = 232;
                        break;
                    }
                    case 65:
                    {
                        n4 = 50;
                        break;
                    }
                    case 66:
                    {
                        n4 = 2;
                        break;
                    }
                    case 67:
                    {
                        n4 = 51;
                        break;
                    }
                    case 68:
                    {
                        n4 = 132;
                        break;
                    }
                    case 69:
                    {
                        n4 = 156;
                        break;
                    }
                    case 70:
                    {
                        n4 = 66;
                        break;
                    }
                    case 71:
                    {
                        n4 = 122;
                        break;
                    }
                    case 72:
                    {
                        n4 = 76;
                        break;
                    }
                    case 73:
                    {
                        n4 = 234;
                        break;
                    }
                    case 74:
                    {
                        n4 = 37;
                        break;
                    }
                    case 75:
                    {
                        n4 = 187;
                        break;
                    }
                    case 76:
                    {
                        n4 = 236;
                        break;
                    }
                    case 77:
                    {
                        n4 = 10;
                        break;
                    }
                    case 78:
                    {
                        n4 = 94;
                        break;
                    }
                    case 79:
                    {
                        n4 = 184;
                        break;
                    }
                    case 80:
                    {
                        n4 = 250;
                        break;
                    }
                    case 81:
                    {
                        n4 = 67;
                        break;
                    }
                    case 82:
                    {
                        n4 = 136;
                        break;
                    }
                    case 83:
                    {
                        n4 = 194;
                        break;
                    }
                    case 84:
                    {
                        n4 = 86;
                        break;
                    }
                    case 85:
                    {
                        n4 = 49;
                        break;
                    }
                    case 86:
                    {
                        n4 = 139;
                        break;
                    }
                    case 87:
                    {
                        n4 = 128;
                        break;
                    }
                    case 88:
                    {
                        n4 = 30;
                        break;
                    }
                    case 89:
                    {
                        n4 = 251;
                        break;
                    }
                    case 90:
                    {
                        n4 = 85;
                        break;
                    }
                    case 91:
                    {
                        n4 = 116;
                        break;
                    }
                    case 92:
                    {
                        n4 = 141;
                        break;
                    }
                    case 93:
                    {
                        n4 = 74;
                        break;
                    }
                    case 94:
                    {
                        n4 = 7;
                        break;
                    }
                    case 95:
                    {
                        n4 = 6;
                        break;
                    }
                    case 96:
                    {
                        n4 = 117;
                        break;
                    }
                    case 97:
                    {
                        n4 = 172;
                        break;
                    }
                    case 98:
                    {
                        n4 = 143;
                        break;
                    }
                    case 99:
                    {
                        n4 = 47;
                        break;
                    }
                    case 100:
                    {
                        n4 = 15;
                        break;
                    }
                    case 101:
                    {
                        n4 = 231;
                        break;
                    }
                    case 102:
                    {
                        n4 = 34;
                        break;
                    }
                    case 103:
                    {
                        n4 = 124;
                        break;
                    }
                    case 104:
                    {
                        n4 = 150;
                        break;
                    }
                    case 105:
                    {
                        n4 = 227;
                        break;
                    }
                    case 106:
                    {
                        n4 = 222;
                        break;
                    }
                    case 107:
                    {
                        n4 = 205;
                        break;
                    }
                    case 108:
                    {
                        n4 = 149;
                        break;
                    }
                    case 109:
                    {
                        n4 = 26;
                        break;
                    }
                    case 110:
                    {
                        n4 = 238;
                        break;
                    }
                    case 111:
                    {
                        n4 = 129;
                        break;
                    }
                    case 112:
                    {
                        n4 = 126;
                        break;
                    }
                    case 113:
                    {
                        n4 = 11;
                        break;
                    }
                    case 114:
                    {
                        n4 = 197;
                        break;
                    }
                    case 115:
                    {
                        n4 = 186;
                        break;
                    }
                    case 116:
                    {
                        n4 = 137;
                        break;
                    }
                    case 117:
                    {
                        n4 = 248;
                        break;
                    }
                    case 118:
                    {
                        n4 = 134;
                        break;
                    }
                    case 119:
                    {
                        n4 = 97;
                        break;
                    }
                    case 120:
                    {
                        n4 = 147;
                        break;
                    }
                    case 121:
                    {
                        n4 = 123;
                        break;
                    }
                    case 122:
                    {
                        n4 = 211;
                        break;
                    }
                    case 123:
                    {
                        n4 = 127;
                        break;
                    }
                    case 124:
                    {
                        n4 = 167;
                        break;
                    }
                    case 125:
                    {
                        n4 = 170;
                        break;
                    }
                    case 126:
                    {
                        n4 = 46;
                        break;
                    }
                    case 127:
                    {
                        n4 = 41;
                        break;
                    }
                    case 128:
                    {
                        n4 = 81;
                        break;
                    }
                    case 129:
                    {
                        n4 = 138;
                        break;
                    }
                    case 130:
                    {
                        n4 = 201;
                        break;
                    }
                    case 131:
                    {
                        n4 = 0;
                        break;
                    }
                    case 132:
                    {
                        n4 = 154;
                        break;
                    }
                    case 133:
                    {
                        n4 = 130;
                        break;
                    }
                    case 134:
                    {
                        n4 = 208;
                        break;
                    }
                    case 135:
                    {
                        n4 = 230;
                        break;
                    }
                    case 136:
                    {
                        n4 = 119;
                        break;
                    }
                    case 137:
                    {
                        n4 = 36;
                        break;
                    }
                    case 138:
                    {
                        n4 = 54;
                        break;
                    }
                    case 139:
                    {
                        n4 = 214;
                        break;
                    }
                    case 140:
                    {
                        n4 = 103;
                        break;
                    }
                    case 141:
                    {
                        n4 = 190;
                        break;
                    }
                    case 142:
                    {
                        n4 = 192;
                        break;
                    }
                    case 143:
                    {
                        n4 = 17;
                        break;
                    }
                    case 144:
                    {
                        n4 = 72;
                        break;
                    }
                    case 145:
                    {
                        n4 = 148;
                        break;
                    }
                    case 146:
                    {
                        n4 = 243;
                        break;
                    }
                    case 147:
                    {
                        n4 = 180;
                        break;
                    }
                    case 148:
                    {
                        n4 = 96;
                        break;
                    }
                    case 149:
                    {
                        n4 = 247;
                        break;
                    }
                    case 150:
                    {
                        n4 = 182;
                        break;
                    }
                    case 151:
                    {
                        n4 = 233;
                        break;
                    }
                    case 152:
                    {
                        n4 = 219;
                        break;
                    }
                    case 153:
                    {
                        n4 = 179;
                        break;
                    }
                    case 154:
                    {
                        n4 = 155;
                        break;
                    }
                    case 155:
                    {
                        n4 = 160;
                        break;
                    }
                    case 156:
                    {
                        n4 = 165;
                        break;
                    }
                    case 157:
                    {
                        n4 = 108;
                        break;
                    }
                    case 158:
                    {
                        n4 = 244;
                        break;
                    }
                    case 159:
                    {
                        n4 = 1;
                        break;
                    }
                    case 160:
                    {
                        n4 = 52;
                        break;
                    }
                    case 161:
                    {
                        n4 = 109;
                        break;
                    }
                    case 162:
                    {
                        n4 = 135;
                        break;
                    }
                    case 163:
                    {
                        n4 = 202;
                        break;
                    }
                    case 164:
                    {
                        n4 = 62;
                        break;
                    }
                    case 165:
                    {
                        n4 = 48;
                        break;
                    }
                    case 166:
                    {
                        n4 = 168;
                        break;
                    }
                    case 167:
                    {
                        n4 = 77;
                        break;
                    }
                    case 168:
                    {
                        n4 = 105;
                        break;
                    }
                    case 169:
                    {
                        n4 = 152;
                        break;
                    }
                    case 170:
                    {
                        n4 = 200;
                        break;
                    }
                    case 171:
                    {
                        n4 = 99;
                        break;
                    }
                    case 172:
                    {
                        n4 = 25;
                        break;
                    }
                    case 173:
                    {
                        n4 = 221;
                        break;
                    }
                    case 174:
                    {
                        n4 = 125;
                        break;
                    }
                    case 175:
                    {
                        n4 = 213;
                        break;
                    }
                    case 176:
                    {
                        n4 = 18;
                        break;
                    }
                    case 177:
                    {
                        n4 = 142;
                        break;
                    }
                    case 178:
                    {
                        n4 = 163;
                        break;
                    }
                    case 179:
                    {
                        n4 = 196;
                        break;
                    }
                    case 180:
                    {
                        n4 = 24;
                        break;
                    }
                    case 181:
                    {
                        n4 = 146;
                        break;
                    }
                    case 182:
                    {
                        n4 = 89;
                        break;
                    }
                    case 183:
                    {
                        n4 = 83;
                        break;
                    }
                    case 184:
                    {
                        n4 = 27;
                        break;
                    }
                    case 185:
                    {
                        n4 = 252;
                        break;
                    }
                    case 186:
                    {
                        n4 = 178;
                        break;
                    }
                    case 187:
                    {
                        n4 = 78;
                        break;
                    }
                    case 188:
                    {
                        n4 = 95;
                        break;
                    }
                    case 189:
                    {
                        n4 = 151;
                        break;
                    }
                    case 190:
                    {
                        n4 = 140;
                        break;
                    }
                    case 191:
                    {
                        n4 = 20;
                        break;
                    }
                    case 192:
                    {
                        n4 = 209;
                        break;
                    }
                    case 193:
                    {
                        n4 = 174;
                        break;
                    }
                    case 194:
                    {
                        n4 = 57;
                        break;
                    }
                    case 195:
                    {
                        n4 = 55;
                        break;
                    }
                    case 196:
                    {
                        n4 = 31;
                        break;
                    }
                    case 197:
                    {
                        n4 = 56;
                        break;
                    }
                    case 198:
                    {
                        n4 = 3;
                        break;
                    }
                    case 199:
                    {
                        n4 = 82;
                        break;
                    }
                    case 200:
                    {
                        n4 = 28;
                        break;
                    }
                    case 201:
                    {
                        n4 = 162;
                        break;
                    }
                    case 202:
                    {
                        n4 = 217;
                        break;
                    }
                    case 203:
                    {
                        n4 = 71;
                        break;
                    }
                    case 204:
                    {
                        n4 = 19;
                        break;
                    }
                    case 205:
                    {
                        n4 = 255;
                        break;
                    }
                    case 206:
                    {
                        n4 = 145;
                        break;
                    }
                    case 207:
                    {
                        n4 = 12;
                        break;
                    }
                    case 208:
                    {
                        n4 = 115;
                        break;
                    }
                    case 209:
                    {
                        n4 = 87;
                        break;
                    }
                    case 210:
                    {
                        n4 = 185;
                        break;
                    }
                    case 211:
                    {
                        n4 = 58;
                        break;
                    }
                    case 212:
                    {
                        n4 = 181;
                        break;
                    }
                    case 213:
                    {
                        n4 = 13;
                        break;
                    }
                    case 214:
                    {
                        n4 = 42;
                        break;
                    }
                    case 215:
                    {
                        n4 = 237;
                        break;
                    }
                    case 216:
                    {
                        n4 = 75;
                        break;
                    }
                    case 217:
                    {
                        n4 = 223;
                        break;
                    }
                    case 218:
                    {
                        n4 = 216;
                        break;
                    }
                    case 219:
                    {
                        n4 = 90;
                        break;
                    }
                    case 220:
                    {
                        n4 = 144;
                        break;
                    }
                    case 221:
                    {
                        n4 = 191;
                        break;
                    }
                    case 222:
                    {
                        n4 = 210;
                        break;
                    }
                    case 223:
                    {
                        n4 = 107;
                        break;
                    }
                    case 224:
                    {
                        n4 = 29;
                        break;
                    }
                    case 225:
                    {
                        n4 = 229;
                        break;
                    }
                    case 226:
                    {
                        n4 = 84;
                        break;
                    }
                    case 227:
                    {
                        n4 = 153;
                        break;
                    }
                    case 228:
                    {
                        n4 = 242;
                        break;
                    }
                    case 229:
                    {
                        n4 = 157;
                        break;
                    }
                    case 230:
                    {
                        n4 = 228;
                        break;
                    }
                    case 231:
                    {
                        n4 = 102;
                        break;
                    }
                    case 232:
                    {
                        n4 = 16;
                        break;
                    }
                    case 233:
                    {
                        n4 = 22;
                        break;
                    }
                    case 234:
                    {
                        n4 = 173;
                        break;
                    }
                    case 235:
                    {
                        n4 = 171;
                        break;
                    }
                    case 236:
                    {
                        n4 = 79;
                        break;
                    }
                    case 237:
                    {
                        n4 = 98;
                        break;
                    }
                    case 238:
                    {
                        n4 = 8;
                        break;
                    }
                    case 239:
                    {
                        n4 = 73;
                        break;
                    }
                    case 240:
                    {
                        n4 = 169;
                        break;
                    }
                    case 241:
                    {
                        n4 = 32;
                        break;
                    }
                    case 242:
                    {
                        n4 = 133;
                        break;
                    }
                    case 243:
                    {
                        n4 = 215;
                        break;
                    }
                    case 244:
                    {
                        n4 = 177;
                        break;
                    }
                    case 245:
                    {
                        n4 = 235;
                        break;
                    }
                    case 246:
                    {
                        n4 = 206;
                        break;
                    }
                    case 247:
                    {
                        n4 = 44;
                        break;
                    }
                    case 248:
                    {
                        n4 = 68;
                        break;
                    }
                    case 249:
                    {
                        n4 = 225;
                        break;
                    }
                    case 250:
                    {
                        n4 = 80;
                        break;
                    }
                    case 251:
                    {
                        n4 = 183;
                        break;
                    }
                    case 252:
                    {
                        n4 = 43;
                        break;
                    }
                    case 253:
                    {
                        n4 = 35;
                        break;
                    }
                    case 254:
                    {
                        n4 = 53;
                        break;
                    }
                }
                final int n5 = n4;
                // Starting key for even positions: the low byte of n minus the base, wrapped into
                // 0 to 255. With n = 32145 (0x7D91) and a base of 198, 145 - 198 = -53, and adding
                // 256 gives 203.
                int n6 = (n & 0xFF) - n5;
                if (n6 < 0)
                {
                    n6 += 256;
                }
                // Starting key for odd positions, taken from the second byte of n. For 32145 that
                // byte is 0x7D, which is 125, and 125 - 198 + 256 = 183.
                int n7 = ((n & 0xFFFF) >>> 8) - n5;
                if (n7 < 0)
                {
                    n7 += 256;
                }
                // Even and odd positions keep separate rolling keys, so each character's key
                // depends on every earlier decoded character of the same parity.
                for (int i = 0; i < charArray.length; ++i)
                {
                    final boolean b = i % 2 == 0;
                    final char c = charArray[i];
                    if (b)
                    {
                        charArray[i] = (char)(c ^ n6);
                        // Rotates the 8-bit key right by 3, then mixes in the character just
                        // decoded. For example, 203 is 11001011, which rotates to 01111001 = 121;
                        // that value is XORed with the new character and masked back to one byte.
                        n6 = ((n6 >>> 3 | n6 << 5) ^ charArray[i]) & 0xFF;
                    }
                    else
                    {
                        // Odd-position counterpart; it never shares state with the even key.
                        charArray[i] = (char)(c ^ n7);
                        n7 = ((n7 >>> 3 | n7 << 5) ^ charArray[i]) & 0xFF;
                    }
                }
                // Interned before caching, so repeated lookups return the same instance.
                decodedCache[n2] = new String(charArray).intern();
            }
            return decodedCache[n2];
        
    }
}
