/*
 * Renders a text field through a translucent offscreen image when it sits in a non-opaque window,
 * and otherwise paints it directly. The constructor clears the image field, turns off decoration
 * and highlighting, sets padding and runs reflective setup and font lookup. paintComponent then
 * reuses that image until the component's width or height changes. loadCachedIcon keeps icons in a
 * static map keyed by class and file. Small integer constants come from a lazily filled key table
 * built in the static initializer.
 */
package unnamed;

import com.DecoratedTextField;
import com.ControlFlags;
import com.PaddingBorder;
import com.StringDecoder;

import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Transparency;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class BufferedPanel extends DecoratedTextField
{
    public BufferedPanel() {
        // The no-argument form passes a constant from decodeCached as the type, so it depends on
        // the static initializer having filled the key table.
        this(decodeCached(14808, 3943790025191899887L));
    }
    public BufferedPanel(int type)
    {
        super(type);
        try {
            // Clearing the reflectively accessed image field means the first paint finds it null
            // and allocates a buffer of the current size.
            StringDecoder.getField(329170386049535157L).set(this, null);
            setDecorated(false);
            setHighlighted(false);
            setBorder(new PaddingBorder(3, decodeCached(14435, 4717495035907064661L), 3, 3));
            Method lookup = StringDecoder.getMethod(270389152141252877L);
            Object instance;
            try {
                // A static no-argument lookup supplies the instance that prepare is invoked on;
                // MenuItemActionListener uses the same lookup handle.
                instance = lookup.invoke(null, StringDecoder.emptyArgs());
            } catch (InvocationTargetException e) {
                // Unwrapping the InvocationTargetException rethrows what the invoked method itself
                // threw, so callers see the original exception instead of the reflection wrapper.
                throw e.getTargetException();
            }
            Method prepare = StringDecoder.getMethod(634817973682994708L);
            try {
                prepare.invoke(instance, StringDecoder.emptyArgs());
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Method fontLookup = StringDecoder.getMethod(499537131214815290L);
            Font font;
            try {
                // The font comes from a static no-argument call cast to Font, so a non-Font result
                // fails here with ClassCastException.
                font = (Font) fontLookup.invoke(null, StringDecoder.emptyArgs());
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            setFont(font);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    } 

    @Override
    public void paint(Graphics g)
    {
        // The cast fails with ClassCastException before any drawing if the context is not a
        // Graphics2D.
        Graphics2D g2 = (Graphics2D) g;
        super.paint(g);

    }

    @Override
    public void paintComponent(Graphics g) {
        try {
            // A null token selects the normal path below, and every opacity and size check is
            // guarded by it.
            String marker = ControlFlags.token();
            Container topLevel = getTopLevelAncestor();
            // state starts as 1 when the top-level ancestor is a Window and 0 otherwise, including
            // when the component has no ancestor yet.
            int state = topLevel instanceof Window ? 1 : 0;
            if (marker == null) {
                // Without a window ancestor there is nothing translucent to blend with, so the
                // component paints straight onto g.
                if (state == 0) {
                    super.paintComponent(g);
                    return;
                }
                state = ((Window) topLevel).isOpaque() ? 1 : 0;
            }
            if (marker == null) {
                // An opaque window also paints directly; only a non-opaque window continues, with
                // state reused to carry the width.
                if (state != 0) {
                    super.paintComponent(g);
                    return;
                }
                state = getWidth();
            }

            int width = state;
            int height = getHeight();

            // Recreate the offscreen buffer when it is missing or its size changed
            if (marker == null) {
                // Width is compared first and height in the else branch, so either change
                // reallocates. For example, a 200x30 buffer on a component resized to 200x40
                // passes the width test and is replaced by the height test.
                if (StringDecoder.getField(329170386049535157L).get(this) == null
                        || ((BufferedImage) StringDecoder.getField(329170386049535157L).get(this)).getWidth() != width) {
                    // TRANSLUCENT keeps an alpha channel, so pixels the text field leaves
                    // unpainted stay see-through over the non-opaque window.
                    StringDecoder.getField(329170386049535157L).set(this, getGraphicsConfiguration().createCompatibleImage(width, height, Transparency.TRANSLUCENT));
                } else if (((BufferedImage) StringDecoder.getField(329170386049535157L).get(this)).getHeight() != height) {
                    StringDecoder.getField(329170386049535157L).set(this, getGraphicsConfiguration().createCompatibleImage(width, height, Transparency.TRANSLUCENT));
                }
            } else {
                // When the token is non-null, a new image is allocated on every call instead of
                // reusing the cached one.
                StringDecoder.getField(329170386049535157L).set(this, getGraphicsConfiguration().createCompatibleImage(width, height, Transparency.TRANSLUCENT));
            }
            BufferedImage image = (BufferedImage) StringDecoder.getField(329170386049535157L).get(this);

            Graphics offscreenGraphics = image.createGraphics();
            try {
                // The superclass paints into the image rather than onto g, and the finally block
                // disposes the image graphics even if that painting throws.
                super.paintComponent(offscreenGraphics);
            } finally {
                offscreenGraphics.dispose();
            }

            // Source and destination rectangles both run from 0,0 to width,height, so the image is
            // copied one-to-one without scaling.
            g.drawImage((BufferedImage) StringDecoder.getField(329170386049535157L).get(this), 0, 0, width, height, 0, 0, width, height, null);
            if (marker == null) {
                return;
            }
            super.paintComponent(g);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    public ImageIcon loadIcon(String path) {
        try {
            // Packs this component's runtime class and the path, in the same order as
            // loadCachedIcon's parameters, and reflectively invokes a method on this component
            // with them.
            Object[] args = StringDecoder.packArgs(getClass(), path);
            Method method = StringDecoder.getMethod(224017843723037148L);
            try {
                return (ImageIcon) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    /**
     * Shared by every instance and created empty in the static initializer.
     */
    private static final Map iconCache;
    public ImageIcon loadCachedIcon(Class parent, String file) {
        try {
            String marker = ControlFlags.token();
            // The key joins the canonical class name and the file, so the same file under two
            // classes is cached twice. getCanonicalName is null for anonymous and local classes,
            // which gives a key starting with null.
            String key = parent.getCanonicalName() + "" + file;
            Map cache = (Map) StringDecoder.getField(628253408435626925L).get(null);
            if (marker == null) {
                // Each key is loaded once and later calls return the stored ImageIcon, which is
                // built from parent.getResource so the file resolves relative to that class.
                if (!cache.containsKey(key)) {
                    ((Map) StringDecoder.getField(628253408435626925L).get(null)).put(key, new ImageIcon(parent.getResource("" + file)));
                }
                cache = (Map) StringDecoder.getField(628253408435626925L).get(null);
            }
            // With a non-null token nothing is loaded, so this returns null for any key not
            // already cached.
            return (ImageIcon) cache.get(key);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static final long[] keyWords;
    private static final Integer[] keyCache;

    // Decodes a constant from the key table and caches it
    private static int decodeCached(int encoded, long key) {
        // The index is the XOR of the encoded value, the low 15 bits of key and a fixed constant.
        // It must land within the two-entry cache or an ArrayIndexOutOfBoundsException is thrown.
        int index = encoded ^ (int) (key & 0x7FFF) ^ 0x7B37;
        // Each slot is decoded once by XOR with key and then served from keyCache.
        if (keyCache[index] == null) keyCache[index] = (int) (keyWords[index] ^ key);
        return keyCache[index];
    }

    static {
        try {
            long key = 3754755697294332681L;
            long[] keys = new long[2];
            int slot = 0;
            String packed = "";
            int length = "".length();
            int block = 0;
            while (true) {
                int begin = block;
                block += 8;
                byte[] bytes = packed.substring(begin, block).getBytes("");
                // Each group of eight bytes is assembled big-endian into a long and XORed with
                // key.
                keys[slot++] = ((bytes[0] & 0xffL) << 56 |
                        (bytes[1] & 0xffL) << 48 |
                        (bytes[2] & 0xffL) << 40 |
                        (bytes[3] & 0xffL) << 32 |
                        (bytes[4] & 0xffL) << 24 |
                        (bytes[5] & 0xffL) << 16 |
                        (bytes[6] & 0xffL) << 8 |
                        bytes[7] & 0xffL) ^ key;
                // The tables and the icon map are assigned only after the last block is read.
                if (block >= length) {
                    keyWords = keys;
                    keyCache = new Integer[2];
                    iconCache = new HashMap<>();
                    break;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private BufferedImage buffer;

    /**
     * Rethrows any Throwable unchecked. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
