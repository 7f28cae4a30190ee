/*
 * Static helpers that create, convert, combine, rotate, tint, scale and cache AWT images and Swing
 * icons. Most icon methods turn the icon into a BufferedImage with toBufferedImage or
 * iconToBufferedImage, draw it onto a new image from createImageWithTransparency (built from the
 * default GraphicsConfigs configuration), and wrap the result in a new ImageIcon. Static HashMaps
 * keep results across calls (overlays, icons loaded by path or URL, padded, dimmed and faded
 * icons), and entries stay until the matching clear or remove method runs. Many methods branch on
 * SwingHelper.inTesting() and take their usual path when it returns null. Numeric and string
 * literals come from constantValue and decodeString, which read tables that the static initializer
 * fills before it loads the two shared icons.
 */
package com;

import com.mortennobel.imagescaling.ResampleOp;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.LinearGradientPaint;
import java.awt.Shape;
import java.awt.Transparency;
import java.awt.geom.GeneralPath;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class ImageUtils {

  /**
   * Overlaid icons stored under a caller-chosen key by overlayIconsCached and
   * overlayIconArrayCached; emptied by clearIconCache.
   */
  private static final Map iconCache;
  /**
   * Overlaid BufferedImages stored under a caller-chosen key by overlayImagesCached; emptied by
   * clearImageCache, separately from iconCache.
   */
  private static final Map imageCache;

  /**
   * Loaded in the static initializer from a class resource whose name comes from decodeString;
   * createColorBoxImage draws it as the top layer of every color box.
   */
  public static final ImageIcon borderIcon;
  /**
   * Loaded like borderIcon; createColorBoxImage draws it under the color when the color is null or
   * its alpha is below a table constant.
   */
  public static final ImageIcon checkerIcon;

  /**
   * Icons keyed by file path string or by URL.toString(); cacheIcon can store null values, which
   * isIconCached and the loaders treat as absent.
   */
  private static final Map namedIconCache;
  /**
   * Padded icons from createPaddedIcon, keyed either by a string built from size and path in
   * sizedIconCached or by a caller key in cachedFramedIcon.
   */
  private static final Map sizedIconCache;
  /**
   * Dimmed icons from createDimmedIcon, keyed by caller strings through getSharedIcon.
   */
  private static final Map sharedIconCache;
  /**
   * Icons made by createFadedIcon, keyed by caller strings through cachedFadedIcon.
   */
  private static final Map dimmedIconCache;

  public static boolean isPixelOn(BufferedImage im, int x, int y) {
    final String testing = SwingHelper.inTesting();
    // The ARGB value from getRGB is shifted right by one table constant and masked with another,
    // so the result depends on those constants and not on the whole pixel.
    int light = im.getRGB(x,y) >> constantValue(14003,7425200876588139692L) & constantValue(15643,8247608782124551944L);
    // In the usual mode any nonzero masked value becomes 1, so the pixel counts as on whenever the
    // selected bits are not all zero; otherwise only the lowest bit of the masked value decides.
    if(testing == null) light = light > 0? 1 : 0;
    return (light & 1) != 0;
  }

  public static BufferedImage createImage(int w, int h) {
    // The image layout and color model follow the default graphics configuration, which makes
    // later drawing to the screen cheap.
    return GraphicsConfigs.getDefault().createCompatibleImage(w,h);
  }

  public static BufferedImage createImageWithTransparency(int w, int h, int transparency) {
    // transparency is one of the java.awt.Transparency constants (OPAQUE, BITMASK, TRANSLUCENT).
    return GraphicsConfigs.getDefault().createCompatibleImage(w,h,transparency);
  }

  public static BufferedImage copyImage(BufferedImage image) {
    // Returns a new blank image with the same size and transparency as the argument; no pixels are
    // transferred, so callers such as tintImage and duplicateImage draw the source onto it
    // themselves.
    return createBlankLike(image, image.getWidth(), image.getHeight());
  }

  public static BufferedImage copyWithTransparency(BufferedImage image, int transparency) {
    // Also returns a blank image, sized like the argument but with the given transparency.
    return createImageWithTransparency(image.getWidth(), image.getHeight(), transparency);
  }

  public static BufferedImage createBlankLike(BufferedImage image, int w, int h) {
    // Only the transparency is taken from image; the size comes from w and h, so centerImage can
    // build a larger or smaller canvas.
    return createImageWithTransparency(w, h, image.getTransparency());
  }

  public static BufferedImage readImageUrl(URL fileUrl) throws IOException {
    // IOException from ImageIO.read propagates to the caller; the decoded image is then converted
    // by toCompatibleImage.
    return toCompatibleImage(ImageIO.read(fileUrl));
  }

  public static BufferedImage toCompatibleImage(BufferedImage image) {
    final String testing = SwingHelper.inTesting();
    BufferedImage compatibleImage = image;
    if(testing == null){
      // An image whose color model already equals the configuration's is returned as the same
      // instance, so callers must not assume a copy.
      if(isCompatible(image)) return image;
      // the image isn't compatible, create a compatible image
      compatibleImage = GraphicsConfigs.getDefault().createCompatibleImage(
          image.getWidth(), image.getHeight(), image.getTransparency());
    }
    // Drawing the source into the new image lets Java2D convert the pixels to the compatible color
    // model.
    Graphics2D g = compatibleImage.createGraphics();
    g.drawImage(image, 0, 0, null);
    g.dispose();

    return compatibleImage;

  }

  public static boolean isCompatible(BufferedImage image) {
    // ColorModel.equals compares the model's type, bit layout and transparency, so two images can
    // match even when created separately.
    return image.getColorModel().equals(GraphicsConfigs.getDefault().getColorModel());
  }

  public static ImageIcon maskIcon(Shape s, ImageIcon i1) {
    return new ImageIcon(maskImage(s, i1.getImage()));
  }

  public static BufferedImage maskImage(Shape s, Image i1) {
    // The mask canvas takes the size of the image, not of the shape; parts of the shape outside
    // that area are lost.
    final BufferedImage mask = ImageUtils.createImageWithTransparency(
        i1.getWidth(null), i1.getHeight(null), Transparency.TRANSLUCENT);
    final Graphics2D g2 = mask.createGraphics();
    RenderingUtil.setQualityHints(g2);
    g2.setPaint(Color.WHITE); // The colour doesn't matter
    // This fill sets the alpha of every pixel covered by the shape and leaves the rest fully
    // transparent.
    g2.fill(s);

    // Now the clipping shape is ready, we use a composite to do the masking.
    g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_IN));
    // With SRC_IN each result pixel takes the image color and the image alpha multiplied by the
    // mask alpha, so pixels outside the shape end up transparent and antialiased shape edges fade
    // the image smoothly.
    g2.drawImage(i1, 0, 0, null); // this is where the masking happens.
    g2.dispose();
    return mask;
  }

  public static List toImageList(List icons) {
    // Each element must be an ImageIcon; any other type fails with ClassCastException on the cast
    // below.
    final List images = new ArrayList(icons.size());
    final String testing = SwingHelper.inTesting();
    for(final Iterator i=icons.iterator(); i.hasNext();){
      final ImageIcon icon = (ImageIcon)i.next();
      // In testing mode the loop stops at the first element, so the returned list stays empty.
      if(testing != null) break;
      images.add(icon.getImage());
    }
    return images;
  }

  /**
   * Default spacing between adjacent items in joined image is 0px
   * @param icons the icons to join, order matters
   * @return the joined icon
   */
  public static ImageIcon joinIconList(List icons) {
    // Delegates with a gap of 0, so the images are placed edge to edge.
    return joinIconListWithGap(0, icons);
  }

  public static ImageIcon joinIconListWithGap(int space, List icons) {
    final String testing = SwingHelper.inTesting();
    if(testing == null){
      // In the usual mode a null list or an empty list gives null rather than an empty icon.
      if(icons == null) return null;
    }
    final int size = icons.size();
    if(testing == null){
      if(size == 0) return null;
    }
    final Image[] images = new Image[size];
    int n = 0;
    for(final Iterator i=icons.iterator(); i.hasNext();){
      ImageIcon icon = (ImageIcon)i.next();
      // In testing mode the first element is returned unchanged instead of a joined icon.
      if(testing != null) return icon;
      // Null list entries become null images, which joinImagesWithGap skips without leaving a gap.
      images[n++] = icon == null? null : icon.getImage();
    }
    return new ImageIcon(joinImagesWithGap(space, images));
  }

  /**
   * Default spacing between adjacent items in joined image is 0px
   * @param icons the icons to join, order matters
   * @return the joined icon
   */
  public static ImageIcon joinIconArray(ImageIcon[] icons) {
    return joinIconArrayWithGap(0, icons);
  }

  public static ImageIcon joinIconArrayWithGap(int space, ImageIcon[] icons) {
    final String testing = SwingHelper.inTesting();
    if(testing == null){
      // Same rules as the list version: a null or empty array gives null in the usual mode.
      if(icons == null) return null;
    }
    if(testing == null){
      if(icons.length == 0) return null;
    }
    final Image[] images = new Image[icons.length];
    int n = 0;
    for(int i = 0, size=icons.length; i < size; i++){
      ImageIcon icon = icons[i];
      // In testing mode the first array element is returned as it is.
      if(testing != null) return icon;
      images[n++] = icon == null? null : icon.getImage();
    }
    // joinImagesWithGap can return null when every entry is null or has no size.
    return new ImageIcon(joinImagesWithGap(space, images));
  }

  /**
   * Default spacing between adjacent images is 0px
   * @param images images in order
   * @return joined image
   */
  public static BufferedImage joinImages(Image[] images) {
    return joinImagesWithGap(0, images);
  }

  public static BufferedImage joinImagesWithGap(int space, Image[] images) {
    final String testing = SwingHelper.inTesting();
    if(testing == null){
      // A null array returns null; an empty array skips the block below and returns null at the
      // end.
      if(images == null) return null;
    }
    if(images.length != 0){
      final Dimension size = new Dimension(0,0);
      // First pass measures the strip: each non-null image adds its width plus the gap, and the
      // height is the tallest image.
      for(int i = 0, imagesLength = images.length; i < imagesLength; i++){
        final Image image = images[i];
        if(testing != null) break;
        if(image != null){
          // Image.getWidth(null) reports -1 while an image is still loading, so such an image
          // shrinks the total width.
          size.width += image.getWidth(null) + space;
          size.height = Math.max(size.height, image.getHeight(null));
        }
      }
      // Removes the gap counted after the last image; for widths 16, 16 and 16 with space 2 the
      // sum is 54, minus 2 gives a 52-pixel strip.
      if(testing == null) size.width -= space;
      if(testing == null){
        // When every entry is null the width ends as 0 minus space, which is at most 0 for a
        // non-negative gap, so null is returned.
        if(size.width <= 0) return null;
      }
      if(testing == null){
        if(size.height <= 0) return null;
      }
      // The strip is always TRANSLUCENT, so areas under shorter images stay transparent.
      final BufferedImage joinedImage = createImageWithTransparency(
          size.width, size.height, Transparency.TRANSLUCENT);
      final Graphics2D g = joinedImage.createGraphics();
      int x = 0;
      for(int i = 0, imagesLength = images.length; i < imagesLength; i++){
        final Image image = images[i];
        // In testing mode the blank canvas is returned before anything is drawn.
        if(testing != null) return joinedImage;
        if(image != null){
          // Images are top-aligned at y 0; shorter ones leave transparent space below them.
          g.drawImage(image, x, 0, null);
          // Advances by the same width plus gap used in the first pass, so drawing positions match
          // the measured width.
          x += image.getWidth(null) + space;
        }
      }
      g.dispose();
      return joinedImage;
    }
    return null;
  }

  public static void clearIconCache() {
    // Only overlay icons are dropped; imageCache keeps its entries.
    iconCache.clear();
  }

  /**
   * No caching is performed, the key is null.
   *
   * @param icons list of icons
   */
  public static ImageIcon overlayIcons(List icons) {
    // With a null key neither lookup nor store happens, so each call builds a new overlay.
    return overlayIconsCached(null, icons);
  }

  /**
   * NOTE: cached images stay in memory until the cache is cleared!
   */
  public static ImageIcon overlayIconsCached(String key, List icons) {
    final String testing = SwingHelper.inTesting();
    // A cache hit returns the stored icon without looking at the icons argument, so a key must
    // always name the same set of icons.
    if(key != null){
      if(testing != null) return (ImageIcon)iconCache.get(key);
      if(iconCache.containsKey(key)) return (ImageIcon)iconCache.get(key);
    }
    if(testing == null){
      // After a cache miss, a null or empty list gives null and nothing is cached.
      if(icons == null) return null;
    }
    final int size = icons.size();
    if(testing == null){
      if(size == 0) return null;
      // A single icon is returned as the same instance and is not stored, even when a key is
      // given.
      if(size == 1) return (ImageIcon)icons.get(0);
    }
    final Image[] images = new Image[size];
    int n = 0;
    for(final Iterator i=icons.iterator(); i.hasNext(); ){
      ImageIcon icon = (ImageIcon)i.next();
      // In testing mode the first icon is returned as it is and nothing is cached.
      if(testing != null) return icon;
      images[n++] = icon == null? null : icon.getImage();
    }
    // overlayImages stacks all images at the top-left in list order, so later icons cover earlier
    // ones.
    final ImageIcon result = new ImageIcon(overlayImages(images));
    // The stored icon stays until clearIconCache runs; a later call with the same key returns it.
    if(key != null) iconCache.put(key, result);
    return result;
  }

  /**
   * No caching is performed, the key is null.
   * @param icons the icons to overlay
   */
  public static ImageIcon overlayIconArray(ImageIcon[] icons) {
    return overlayIconArrayCached(null, icons);
  }

  /**
   * NOTE: cached images stay in memory until the cache is cleared!
   */
  public static ImageIcon overlayIconArrayCached(String key, ImageIcon[] icons) {
    final String testing = SwingHelper.inTesting();
    if(key != null){
      // The array version keeps the same rules: cache hit first, then null for a null or empty
      // array.
      if(testing != null) return (ImageIcon)iconCache.get(key);
      if(iconCache.containsKey(key)) return (ImageIcon)iconCache.get(key);
    }
    if(testing == null){
      if(icons == null) return null;
    }
    if(testing == null){
      if(icons.length == 0) return null;
      // A single icon comes back as the same instance and is not cached.
      if(icons.length == 1) return icons[0];
    }
    final Image[] images = new Image[icons.length];
    int n = 0;
    for(int i = 0, length = icons.length; i < length; i++){
      ImageIcon icon = icons[i];
      // In testing mode the first icon is returned without building or caching.
      if(testing != null) return icon;
      images[n++] = icon == null? null : icon.getImage();
    }
    final ImageIcon result = new ImageIcon(overlayImages(images));
    // The overlay is stored under key only after it has been built.
    if(key != null) iconCache.put(key, result);
    return result;
  }

  public static void clearImageCache() {
    // Only overlaid images are dropped; iconCache keeps its entries.
    imageCache.clear();
  }

  /**
   * No caching is performed, the key is null.
   * @param images the images to overlay
   */
  public static BufferedImage overlayImages(Image[] images) {
    // A null key turns off both lookup and storing.
    return overlayImagesCached(null, images);
  }

  /**
   * NOTE: cached images stay in memory until the cache is cleared!
   */
  public static BufferedImage overlayImagesCached(String key, Image[] images) {
    final String testing = SwingHelper.inTesting();
    if(key != null){
      if(testing != null) return (BufferedImage)imageCache.get(key);
      // A hit returns the stored image as the same instance, so changing its pixels changes what
      // later callers receive.
      if(imageCache.containsKey(key)) return (BufferedImage)imageCache.get(key);
    }
    if(testing == null){
      if(images == null) return null;
    }
    if(testing == null){
      // A null or empty array returns null in the usual mode.
      if(images.length == 0) return null;
    }
    // One image skips the canvas: toBufferedImage returns it unchanged if it is already a
    // BufferedImage, or null if it is null or not loaded, and nothing is cached.
    if(images.length == 1) return toBufferedImage(images[0]);
    final Dimension size = new Dimension(0,0);
    for(int i = 0, imagesLength = images.length; i < imagesLength; i++){
      final Image image = images[i];
      // In testing mode any array with two or more entries returns null here.
      if(testing != null) return null;
      if(image != null){
        // The canvas covers the largest width and the largest height; for 16x16 and 24x8 it is
        // 24x16.
        size.width = Math.max(size.width, image.getWidth(null));
        size.height = Math.max(size.height, image.getHeight(null));
      }
    }
    if(testing == null){
      // All-null input leaves a zero size, so null is returned and nothing is cached.
      if(size.width <= 0) return null;
    }
    if(testing == null){
      if(size.height <= 0) return null;
    }
    final BufferedImage overlaidImage = createImageWithTransparency(
        size.width, size.height, Transparency.TRANSLUCENT);
    final Graphics2D g = overlaidImage.createGraphics();
    for(int i = 0, imagesLength = images.length; i < imagesLength; i++){
      final Image image = images[i];
      if(testing != null) break;
      if(image != null){
        // Every image is drawn at the top-left corner in array order, so later entries cover
        // earlier ones where they overlap.
        g.drawImage(image, 0, 0, null);
      }
    }
    g.dispose();
    // Stored only after drawing has finished; the entry stays until clearImageCache.
    if(key != null) imageCache.put(key, overlaidImage);
    return overlaidImage;
  }

  public static BufferedImage readImagePath(String filepath) {
    // A relative path resolves against the working directory, as File does.
    final File file = new File(filepath);
    return readImageFile(file);
  }

  public static BufferedImage readImageFile(File imageFile) {
    try {
      // ImageIO.read returns null when no registered reader accepts the file, so null means either
      // an unreadable or an unsupported file.
      return ImageIO.read(imageFile);
    } catch (Throwable e) {
    }
    // Any Throwable, errors included, is discarded and null returned.
    return null;
  }

  public static ImageIcon readIconUrl(URL url) {
    try{
      // ImageIcon(URL) waits until loading ends; a load that fails without throwing still returns
      // an ImageIcon, which has no usable image.
      return new ImageIcon(url);
    }
    catch(Throwable e){
    }
    // null is returned only when building the icon throws.
    return null;
  }

  public static ImageIcon loadResourceIcon(Class rootClass, String path) {
    try{
      // Class.getResource resolves path relative to rootClass's package unless it starts with a
      // slash, and returns null when no resource exists.
      return new ImageIcon(rootClass.getResource(path));
    }
    catch(Throwable e){
    }
    // Any Throwable, including one caused by a missing resource, yields null.
    return null;
  }

  public static ImageIcon readIconStream(InputStream stream) {
    try{
      // ImageIO.read leaves the stream open, so the caller keeps ownership and must close it.
      return new ImageIcon(ImageIO.read(stream));
    }
    catch(Throwable e){
    }
    // Unreadable or unsupported data yields null.
    return null;
  }

  public static ImageIcon tintIcon(ImageIcon icon, Color tint) {
    // iconToBufferedImage may return the icon's own BufferedImage, but tintImage draws into a new
    // one, so the argument is not changed.
    return new ImageIcon(tintImage(iconToBufferedImage(icon), tint));
  }

  public static BufferedImage tintImage(BufferedImage image, Color tint) {
    // A blank canvas of the same size and transparency, filled below before the image is drawn.
    final BufferedImage tintedImage = copyImage(image);
    final Graphics2D g = tintedImage.createGraphics();
    g.setPaint(tint);
    // The tint covers the whole canvas first, so it shows only where the image is transparent or
    // translucent; fully opaque pixels hide it.
    g.fillRect(0, 0, image.getWidth(), image.getHeight());
    // Drawing the original second keeps it on top of the tint; swapping the two steps would cover
    // the image with the tint.
    g.drawImage(image, 0,0, null);
    g.dispose();
    return tintedImage;
  }

  public static ImageIcon centerIcon(ImageIcon icon, int w, int h) {
    // The icon is converted first, so a null or unloaded image fails in centerImage.
    return new ImageIcon(centerImage(iconToBufferedImage(icon), w, h));
  }

  public static BufferedImage centerImage(BufferedImage src, int w, int h) {
    // The new canvas takes w and h but keeps the source transparency.
    final BufferedImage dest = createBlankLike(src, w, h);
    final Graphics2D g = dest.createGraphics();
    // Integer halves centre the source: a 10x10 image on a 16x16 canvas goes to (3,3); a source
    // larger than the canvas gets a negative offset and is cropped on every side.
    g.drawImage(src, w/2 - src.getWidth()/2, h/2 - src.getHeight()/2, null);
    g.dispose();
    return dest;
  }

  public static ImageIcon rotateIconRight(ImageIcon icon) {
    // Converts, rotates a quarter turn clockwise, and wraps the new image.
    return new ImageIcon(rotateImageRight(iconToBufferedImage(icon)));
  }

  public static BufferedImage rotateImageRight(BufferedImage src) {
    // Width and height swap for a quarter turn; the result is TRANSLUCENT whatever the source was.
    final BufferedImage dest = createImageWithTransparency(
        src.getHeight(), src.getWidth(), Transparency.TRANSLUCENT);
    final Graphics2D g = dest.createGraphics();
    // After rotate(PI/2) a point (x,y) lands at (-y,x); translating by the source height maps it
    // to (H-y,x), so the source's top-left corner ends at the top-right.
    g.translate(src.getHeight(), 0);
    g.rotate(Math.PI/2);
    g.drawImage(src, 0, 0, null);
    g.dispose();
    return dest;
  }

  public static ImageIcon rotateIconLeft(ImageIcon icon){
    // Converts, rotates a quarter turn anticlockwise, and wraps the new image.
    return new ImageIcon(rotateImageLeft(iconToBufferedImage(icon)));
  }

  public static BufferedImage rotateImageLeft(BufferedImage src) {
    final BufferedImage dest = createImageWithTransparency(
        src.getHeight(), src.getWidth(), Transparency.TRANSLUCENT);
    final Graphics2D g = dest.createGraphics();
    // rotate(-PI/2) sends (x,y) to (y,-x); translating by the source width gives (y,W-x), so the
    // source's top-left corner ends at the bottom-left.
    g.translate(0, src.getWidth());
    g.rotate(-Math.PI/2);
    g.drawImage(src, 0, 0, null);
    g.dispose();
    return dest;
  }

  public static ImageIcon rotateIcon180(ImageIcon icon){
    // Converts, turns the image half way round, and wraps the new image.
    return new ImageIcon(rotateImage180(iconToBufferedImage(icon)));
  }

  public static BufferedImage rotateImage180(BufferedImage src){
    final BufferedImage dest = createImageWithTransparency(
        src.getWidth(), src.getHeight(), Transparency.TRANSLUCENT);
    final Graphics2D g = dest.createGraphics();
    // rotate(PI) sends (x,y) to (-x,-y); translating by width and height gives (W-x,H-y), which
    // keeps the image inside the same-sized canvas.
    g.translate(src.getWidth(), src.getHeight());
    g.rotate(Math.PI);
    g.drawImage(src, 0, 0, null);
    g.dispose();
    return dest;
  }

  public static ImageIcon createBlankIcon(int w, int h){
    // The icon shows nothing: every pixel of the translucent image is transparent.
    return new ImageIcon(createBlankImage(w, h));
  }

  public static BufferedImage createBlankImage(int w, int h) {
    // createCompatibleImage starts with all pixels zero, which for TRANSLUCENT means fully
    // transparent.
    return createImageWithTransparency(w, h, Transparency.TRANSLUCENT);
  }

  public static ImageIcon createColorIcon(Color color) {
    // The same table constant is used for width and height, so the icon is square.
    return createColorIconSized(
        color, constantValue(5667,1320727664616219698L), constantValue(5667,1320727664616219698L));
  }

  public static ImageIcon createColorIconSized(Color color, int w, int h) {
    // Wraps a swatch of the given size.
    return new ImageIcon(createColorSwatch(color, w, h));
  }

  public static BufferedImage createColorImage(Color color) {
    // Same square default size as createColorIcon, returned as an image.
    return createColorSwatch(
        color, constantValue(5667,1320727664616219698L), constantValue(5667,1320727664616219698L));
  }

  public static BufferedImage createColorSwatch(Color color, int w, int h) {
    final BufferedImage swatch = createImageWithTransparency(w, h, Transparency.TRANSLUCENT);
    final Graphics2D g = swatch.createGraphics();
    // Quality hints are set before the rounded outlines are drawn.
    RenderingUtil.setQualityHints(g);
    g.setPaint(Color.GRAY);
    // drawRoundRect covers width plus one pixel, so w-1 keeps the gray outline on the last column;
    // for w 16 it spans pixels 0 to 15.
    g.drawRoundRect(0, 0, w-1, h-1, LookDefaults.outerArc, LookDefaults.innerArc);
    g.setPaint(Color.WHITE);
    // A white ring inset by one pixel; for w 16 it spans 1 to 14.
    g.drawRoundRect(1, 1, w-3, h-3, LookDefaults.innerArc, LookDefaults.innerArc);
    g.setPaint(color);
    // The color fills the area inset by two pixels; for w 16 fillRoundRect covers 2 to 13, meeting
    // the white ring without overlap.
    g.fillRoundRect(2, 2, w-4, h-4, LookDefaults.innerArc, LookDefaults.innerArc);
    g.dispose();
    return swatch;
  }

  public static ImageIcon createColorBoxIcon(Color color) {
    // Wraps a color box of fixed size.
    return new ImageIcon(createColorBoxImage(color));
  }

  public static BufferedImage createColorBoxImage(Color color) {
    final String testing = SwingHelper.inTesting();
    // Both sides come from the same table constant, so the box is square.
    final BufferedImage bgImage = createImageWithTransparency(
        constantValue(5667,1320727664616219698L), constantValue(5667,1320727664616219698L), Transparency.TRANSLUCENT);
    final Graphics2D g = bgImage.createGraphics();
    // tiled checkered bg
    if(testing == null){
      // The checker pattern is drawn only in the usual mode, when the color is null or its alpha
      // is below a table constant, so see-through colors show a pattern behind them.
      if(color == null) g.drawImage(checkerIcon.getImage(), 0, 0, null);
      else if(color.getAlpha() < constantValue(15643,8247608782124551944L)) g.drawImage(checkerIcon.getImage(), 0, 0, null);
    }
    // color
    if(color != null){
      g.setPaint(color);
      // The fill starts two pixels in, with width and height from separate table constants; a null
      // color leaves only checker and border.
      g.fillRect(2, 2, constantValue(22436,273184142911301050L), constantValue(8240,6941280575379313196L));
    }
    // The border is drawn last so that the color fill cannot cover it.
    g.drawImage(borderIcon.getImage(), 0, 0, null);
    g.dispose();
    return bgImage;
  }

  public static void fadeToBlack(BufferedImage image, float alpha){
    // Changes image in place and returns nothing, so callers must pass an image they own.
    final Graphics2D g = image.createGraphics();
    // AlphaComposite.getInstance rejects alpha outside 0 to 1; with SRC_OVER black is blended by
    // that fraction, so alpha 0.25 turns a channel of 255 into about 191.
    g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
    g.setPaint(Color.BLACK);
    g.fillRect(0, 0, image.getWidth(), image.getHeight());
    g.dispose();
  }

  public static Color averageColor(ImageIcon icon){
    int redTotal = 0;
    final String testing = SwingHelper.inTesting();
    int greenTotal = 0;
    int blueTotal = 0;
    // The icon's image is converted once; the loops then read pixels from it.
    final BufferedImage image = toBufferedImage(icon.getImage());
    for(int x = 0; x < icon.getIconWidth() && testing == null; x++){
      for(int y = 0; y < icon.getIconHeight(); y++){
        int RGB = image.getRGB(x, y);
        // Each channel is taken with a shift and a mask from the table and summed over all pixels;
        // the sums are plain ints.
        redTotal += RGB >> constantValue(6052,2430465669435368895L) & constantValue(1619,4472629596573480014L);
        greenTotal += RGB >> constantValue(15301,369906032393357776L) & constantValue(15643,8247608782124551944L);
        blueTotal += RGB & constantValue(15643,8247608782124551944L);
      }
    }
    // The pixel count comes from the icon size; a zero width or height leaves it at 0, so the
    // integer division throws ArithmeticException.
    final int count = testing == null? icon.getIconWidth() * icon.getIconHeight() : 0;
    // Integer division drops the remainder, so each average is rounded down.
    return new Color(redTotal/count, greenTotal/count, blueTotal/count);
  }

  public static boolean isSupportedImage(String title){
    // The name is first passed through FileNames.normalize, then lowercased so the lookup ignores
    // case.
    title = FileNames.normalize(title, false);
    // Support means the processed name is contained in FilterRegistry.names.
    return FilterRegistry.names.contains(title.toLowerCase());
  }

  public static ImageIcon loadIcon(String url) {
    // The default size is a table constant.
    return loadIconSized(url, constantValue(25653,8865959407765378597L));
  }

  public static ImageIcon loadIconSized(String url, int size) {
    final String testing = SwingHelper.inTesting();
    // This load never uses the named cache; the unscaled icon is thrown away once scaled.
    final ImageIcon loadedIcon = loadIconWithCache(url, false); // not cached
    if(testing == null){
      // null comes back for a null or blank path; a missing file instead yields a blank ImageIcon,
      // whose null image makes scaleImageToIcon return another blank icon.
      if(loadedIcon == null) return null;
    }
    // The longest side becomes size; images already within size keep their size.
    final ImageIcon icon = testing != null? loadedIcon : scaleImageToIcon(loadedIcon.getImage(), size);

    // remember the original dimensions in the description
    if(testing == null){
      if(icon != null) icon.setDescription(
          loadedIcon.getIconWidth() + "" + loadedIcon.getIconHeight());
    }

    return icon;
  }

  public static ImageIcon scaleIcon(ImageIcon image, int maxLength) {
    // Delegates with the icon's Image, so a null image leads to a blank icon.
    return  scaleImageToIcon(image.getImage(), maxLength);
  }

  /**
   * accentuate the longest side
   * @param image the image.
   * @param maxLength the final length of the longest side of the image
   * @return a nice resized image
   */
  public static ImageIcon scaleImageToIcon(Image image, int maxLength) {
    // toBufferedImage returns null for a null or unloaded image, which scaleToIcon turns into a
    // blank icon.
    return scaleToIcon(toBufferedImage(image), maxLength);
  }

  /**
   * accentuate the longest side
   *
   * @param image the image.
   * @param maxLength the final length of the longest side of the image
   * @return a nice resized image
   */
  public static ImageIcon scaleToIcon(BufferedImage image, int maxLength) {
    // resampleImage returns the same image when it already fits, so the icon may share pixels with
    // the argument.
    final BufferedImage scaledImage = resampleImage(image, maxLength);
    if(scaledImage != null) return new ImageIcon(scaledImage);
    // An empty ImageIcon has no image and reports -1 for width and height.
    return new ImageIcon(); // if scaledImage is null, return blank icon. Not null!
  }

  public static BufferedImage scaleToFitDimension(BufferedImage image, Dimension scale){
    // Uses the Dimension's width and height as the two limits.
    return scaleToFit(image, scale.width, scale.height);
  }

  public static BufferedImage scaleToFit(BufferedImage image, int maxWidth, int maxHeight){
    final String testing = SwingHelper.inTesting();
    if(testing == null){
      // An image inside both limits is returned as the same instance.
      if(image.getWidth() <= maxWidth && image.getHeight() <= maxHeight) return image;
    }
    final float aspectRatio = (float)image.getWidth()/image.getHeight();
    // pick the side that limits the scale
    if(testing == null? maxHeight * aspectRatio <= maxWidth : image.getWidth() <= 0){
      // resampleImage scales the longest side, so the longest side here is the larger of maxHeight
      // and the matching width, giving 150x100 in the example.
      return resampleImage(image, Math.max(maxHeight, Math.round(maxHeight * aspectRatio)));
    }
    else return resampleImage(image, Math.max(maxWidth, Math.round(maxWidth * ((float)image.getHeight()/image.getWidth()))));
  }

  public static BufferedImage resampleImage(BufferedImage image, int maxLength) {
    final String testing = SwingHelper.inTesting();
    if(testing == null){
      // A null image returns null, which scaleToIcon turns into a blank icon.
      if(image == null) return null;
    }
    // already small enough
    if(testing == null){
      // An image whose sides are both within maxLength is returned unchanged; images are only made
      // smaller here.
      if(image.getWidth() <= maxLength && image.getHeight() <= maxLength) return image;
    }
    // width and height in rational aspect ratio
    int w,h;
    if(testing != null){
      w = image.getWidth();
      h = maxLength;
    }
    else if(image.getWidth() > image.getHeight()){
      w = maxLength;
      // The short side is scaled by the same ratio and rounded: 400x300 with maxLength 100 gives
      // 100x75.
      h = Math.round((float)maxLength * image.getHeight()/image.getWidth());
    }
    else if(image.getWidth() < image.getHeight()){
      h = maxLength;
      // Portrait images use the height as the long side: 300x400 gives 75x100.
      w = Math.round((float)maxLength * image.getWidth()/image.getHeight());
    }
    else {
      // Square images get maxLength on both sides.
      h = w = maxLength;
    }

    Image scaled;
    // ResampleOp from the java-image-scaling library is used only when both target sides are at
    // least 3 pixels.
    if(testing == null && w >= 3 && h >= 3){
      final ResampleOp filter = new ResampleOp(w,h);
      // The destination handed to the filter is a blank image with the source's size and
      // transparency from copyImage.
      scaled = filter.filter(image, copyImage(image));
    }
    else {
      // too small a target size for the resampling filter, draw it scaled instead
      scaled = createImageWithTransparency(
          Math.max(testing == null? 1 : 3, w), Math.max(1, h), Transparency.TRANSLUCENT);
      Graphics2D g2d = ((BufferedImage)scaled).createGraphics();
      // Bilinear hints smooth the scaled drawing done by drawImage.
      RenderingUtil.setBilinearHints(g2d);
      g2d.drawImage(image, 0, 0, w, h, null);
      g2d.dispose();
    }
    return (BufferedImage)scaled;
  }

  //
  // load icon and cache it
  // make sure to dispose of cached resources after use.
  //
  public static boolean isIconCached(String url) {
    final String testing = SwingHelper.inTesting();
    if(testing == null){
      // In the usual mode a missing key returns false before the map is read.
      if(!namedIconCache.containsKey(url)) return false;
    }
    // A key stored with a null value also counts as not cached.
    if(namedIconCache.get(url) == null) return false;
    return true;
  }

  public static void cacheIcon(String url, ImageIcon icon) {
    // Replaces any earlier entry for url without flushing its image; null values are allowed.
    namedIconCache.put(url, icon);
  }

  public static void clearNamedIcons() {
    // Drops all entries without flushing their images, unlike removeCachedIcon.
    namedIconCache.clear();
  }

  /**
   * Removes an icon from the named cache and flushes its image.
   */
  public static void removeCachedIcon(String url) {
    final String testing = SwingHelper.inTesting();
    if(testing == null){
      // Returns at once when the cache is empty or holds no entry for url.
      if(namedIconCache.size() <= 0 || !namedIconCache.containsKey(url)) return;
    }
    else if(namedIconCache.size() == 0) return;
    final Object cached = namedIconCache.get(url);
    if(testing == null){
      // call flush to free RAM consumed by native image resource.
      if(cached != null){
        // flush releases the image's loaded data; the icon is then removed so later loads read the
        // file again.
        if(null != ((ImageIcon)namedIconCache.get(url)).getImage()) ((ImageIcon)namedIconCache.get(url)).getImage().flush();
      }
      namedIconCache.remove(url);
    }
  }

  public static ImageIcon loadIconFile(File imageFile) {
    // Uses the named cache by default.
    return loadIconFileWithCache(imageFile, true);
  }

  public static ImageIcon loadIconFileWithCache( File imageFile, boolean useCache) {
    // The absolute path is the cache key, so relative and absolute spellings share one entry when
    // they resolve to the same string.
    final String filePath = imageFile.getAbsolutePath();
    return loadIconWithCache(filePath, useCache);
  }

  /**
   * Loads an icon and keeps it in the named cache.
   */
  public static ImageIcon loadCachedIcon(String url) {
    // Both lookup and storing use the path string as key.
    return loadIconWithCache(url, true);
  }

  /**
   * Loads an icon from a file path, optionally through the named cache.
   */
  public static ImageIcon loadIconWithCache(String url, boolean useCache) {
    final String testing = SwingHelper.inTesting();
    String trimmed = url;
    if(testing == null){
      if(url == null) return null;
      // The trimmed form is used only for the blank check; the cache key and the file read use url
      // as given.
      trimmed = url.trim();
    }
    // blank paths load nothing
    boolean lookUp = trimmed.equals("");
    if(testing == null){
      if(lookUp) return null;
      // Without useCache the map is never read, although nothing is stored either.
      lookUp = useCache && namedIconCache.containsKey(url);
    }
    if(lookUp){
      // A hit returns the stored instance, so every caller with the same path shares one icon.
      ImageIcon icon = (ImageIcon)namedIconCache.get(url);
      if(testing == null){
        if(icon != null){
          return icon;
        }
        // invalid entry, remove it and load it fresh
        namedIconCache.remove(url);
        // The entry was just removed, so the recursive call misses the cache, reads the file and
        // stores a fresh icon when useCache is set.
        icon = loadIconWithCache(url, useCache);
      }
      return icon;
    }
    // readIconFile never returns null, so a missing or unreadable file yields a blank icon.
    final ImageIcon icon = readIconFile(url);
    // Failed reads are cached as blank icons too, so fixing the file has no effect until the entry
    // is removed.
    if(useCache) namedIconCache.put(url, icon);
    return icon;
  }

  private static ImageIcon readIconFile(String filePath){
    File iconFile = new File(filePath);
    // A missing file gives a blank icon rather than null.
    if(!iconFile.exists()) return new ImageIcon();
    try{
      // ImageIO.read returns null for unsupported data, and building an ImageIcon from it throws,
      // which the catch below turns into a blank icon.
      return new ImageIcon(ImageIO.read(new File(filePath)));
    }
    catch(Throwable e ){
      // place a blank icon so that it doesn't bug out other things -
      // in particular, JLists
    }
    return new ImageIcon();
  }

  /**
   * Loads an icon and keeps it in the named cache.
   */
  public static ImageIcon loadCachedIconUrl(URL url) {
    // Keys the named cache by URL.toString().
    return loadIconUrlWithCache(url, true);
  }

  /**
   * Loads an icon from a URL, optionally through the named cache.
   */
  public static ImageIcon loadIconUrlWithCache(URL url, boolean useCache) {
    final String testing = SwingHelper.inTesting();
    if(testing == null){
      // A null URL returns null before any key is built.
      if(url == null) return null;
    }
    final String key = url.toString();
    boolean lookUp = useCache;
    if(testing == null){
      // A hit needs both useCache and a stored key.
      lookUp = useCache && namedIconCache.containsKey(key);
    }
    if(lookUp){
      // A stored icon is returned as the shared instance.
      ImageIcon icon = (ImageIcon)namedIconCache.get(key);
      if(testing == null){
        if(icon != null){
          return icon;
        }
        // invalid entry, remove it and load it fresh
        namedIconCache.remove(key);
        icon = loadIconWithCache(key, useCache);
      }
      return icon;
    }
    // ImageIcon(URL) loads at once; a failed load is still stored when useCache is true and stays
    // until removed.
    final ImageIcon icon = new ImageIcon(url);
    if(useCache) namedIconCache.put(key, icon);
    return icon;
  }

  /**
   * @param src the image to make a copy of
   */
  public static BufferedImage copyImageCompatible(Image src) {
    // toBufferedImage may return src itself, but duplicateImage always draws into a new image, so
    // the result never shares pixels with src.
    return duplicateImage(toBufferedImage(src));
  }

  /**
   * @param src the image to make a copy of
   */
  public static BufferedImage duplicateImage(BufferedImage src) {
    // A blank canvas of the same size and transparency.
    final BufferedImage dest = copyImage(src);
    final Graphics2D g = dest.createGraphics();
    // Drawing the source is what fills the copy; without it the result would be blank.
    g.drawImage(src, 0,0,null);
    g.dispose();
    return dest;
  }

  public static BufferedImage loadBufferedImageUrl(URL url) {
    // ImageIcon(URL) waits for the load; an unloaded image makes toBufferedImage return null.
    return iconToBufferedImage(new ImageIcon(url));
  }

  public static BufferedImage loadBufferedImagePath(String path) {
    // ImageIcon(String) reads the path as a file name; a missing file yields null here.
    return iconToBufferedImage(new ImageIcon(path));
  }

  public static BufferedImage iconToBufferedImage(ImageIcon src) {
    // Reads the icon's Image and hands it to toBufferedImage.
    return toBufferedImage(src.getImage());
  }

  /**
   * This method returns a buffered image with the contents of an image
   */
  public static BufferedImage toBufferedImage(Image image) {
    // Image.getWidth(null) and getHeight(null) return -1 while loading, so unloaded images yield
    // null along with null input.
    if(image == null || image.getWidth(null) <= 0 || image.getHeight(null) <= 0){
      return null;
    }
    // An existing BufferedImage is returned as the same instance; callers that need a separate
    // copy use copyImageCompatible.
    if(image instanceof BufferedImage) return (BufferedImage)image;

    // Create a buffered image with transparency
    final BufferedImage bufferedImage = createImageWithTransparency(
        image.getWidth(null), image.getHeight(null), Transparency.TRANSLUCENT);

    // Draw the image on to the buffered image
    Graphics2D bGr = bufferedImage.createGraphics();
    // Any other Image type is drawn onto a translucent canvas so its transparency is kept.
    bGr.drawImage(image, 0, 0, null);
    bGr.dispose();

    // Return the buffered image
    return bufferedImage;
  }

  public static BufferedImage toBufferedImageFromIcon(Icon icon) {
    final String testing = SwingHelper.inTesting();
    if(testing == null){
      // A null icon returns null in the usual mode.
      if(icon == null) return null;
    }
    if(testing == null){
      if(icon instanceof ImageIcon){
        Image iconImage = ((ImageIcon)icon).getImage();
        // An ImageIcon without an image falls back to painting the icon itself.
        if(iconImage == null) return paintIconToImage(icon);
        else return toBufferedImage(iconImage);
      }
    }
    // Icons other than ImageIcon are painted onto a canvas; in testing mode every icon takes this
    // path.
    return paintIconToImage(icon);
  }

  public static BufferedImage paintIconToImage(Icon icon) {
    // The canvas takes the icon's reported width and height.
    final BufferedImage image = createImageWithTransparency(
        icon.getIconWidth(), icon.getIconHeight(), Transparency.TRANSLUCENT);
    final Graphics2D g = image.createGraphics();
    // No component is passed, so the icon paints with only the graphics and position.
    icon.paintIcon(null, g, 0,0);
    g.dispose();
    return image;
  }

  public static ImageIcon toImageIcon(Icon icon) {
    final String testing = SwingHelper.inTesting();
    if(testing == null){
      // Any non-ImageIcon is rendered to an image and wrapped in a new ImageIcon.
      if(!(icon instanceof ImageIcon)) return new ImageIcon(toBufferedImageFromIcon(icon));
    }
    // An ImageIcon is returned as the same instance.
    return (ImageIcon)icon;
  }

  public static ImageIcon sizedIconCached(String imageFile, int maxSide, boolean withBackgroundQuad) {
    final String testing = SwingHelper.inTesting();
    // The key joins maxSide, a string from the decoded table and the path.
    final String lookupKey = maxSide + decodeString(-31662,-21917) + imageFile;
    if(testing == null){
      if(!sizedIconCache.containsKey(lookupKey)){
        // The icon is read without the named cache and scaled so its longest side is maxSide.
        final ImageIcon loadedIcon = loadIconSized(imageFile, maxSide);
        final ImageIcon preparedIcon = createPaddedIcon(loadedIcon, maxSide, withBackgroundQuad);
        // The padded icon is stored, then returned directly on this call.
        sizedIconCache.put(maxSide + decodeString(-31657,-7393) + imageFile, preparedIcon);
        return preparedIcon;
      }
      // Later calls read the entry under a key built from maxSide, a table string and the path.
      return (ImageIcon)sizedIconCache.get(maxSide + decodeString(-31657,-7393) + imageFile);
    }
    return (ImageIcon)sizedIconCache.get(lookupKey);
  }

  public static ImageIcon cachedFramedIcon(String key, ImageIcon icon, int maxSize, boolean withBackgroundQuad){
    final String testing = SwingHelper.inTesting();
    if(testing == null){
      // The icon is padded and stored only on a miss; on a hit icon, maxSize and
      // withBackgroundQuad are ignored.
      if(!sizedIconCache.containsKey(key)){
        ImageIcon paddedIcon = createPaddedIcon(icon, maxSize, withBackgroundQuad);
        sizedIconCache.put(key, paddedIcon);
      }
    }
    // Returns the stored entry for key.
    return (ImageIcon)sizedIconCache.get(key);
  }

  public static ImageIcon createPaddedIcon(ImageIcon icon, int maxSize, boolean withBackgroundQuad){
    // Adds two pixels on each side, so maxSize 32 gives a 36x36 canvas.
    maxSize += 2*2;
    final String testing = SwingHelper.inTesting();
    final BufferedImage imageWithBg = createImageWithTransparency(
        maxSize, maxSize, Transparency.TRANSLUCENT);
    final Graphics2D g = imageWithBg.createGraphics();
    // icon may be null. user wants a blank icon of the given size
    if(icon != null) g.drawImage(
        icon.getImage(), maxSize/2 - icon.getIconWidth()/2, maxSize/2 - icon.getIconHeight()/2, null);
    // background plate
    if(withBackgroundQuad){
      g.setPaint(Color.LIGHT_GRAY);
      // The gray frame is drawn after the icon, so it covers any icon pixels on the outer row and
      // column.
      g.drawRect(0, 0, maxSize-1, maxSize-1);
    }
    g.dispose();
    ImageIcon fullIcon = new ImageIcon(imageWithBg);
    // The new icon keeps the description of the source, which loadIconSized sets to the original
    // size; a null icon leaves it null.
    fullIcon.setDescription(testing != null? icon.getDescription() : (icon == null? null : icon.getDescription()));
    return fullIcon;
  }

  public static void clearSharedIcons() {
    // Drops all dimmed icons; their images are not flushed.
    sharedIconCache.clear();
  }

  public static void removeSharedIcon(String key){
    // Removes one entry; the next getSharedIcon for key builds it again.
    sharedIconCache.remove(key);
  }

  /**
   * Returns a dimmed icon.  Remember it in the cache for later use
   */
  public static ImageIcon getSharedIcon(String key, ImageIcon icon) {
    // On a hit the stored icon is returned and the icon argument is ignored.
    if(sharedIconCache.containsKey(key)) return (ImageIcon)sharedIconCache.get(key);
    else {
      // Stored first and then read back, so the returned instance is the cached one.
      sharedIconCache.put(key, createDimmedIcon(icon));
      return (ImageIcon)sharedIconCache.get(key);
    }
  }

  public static ImageIcon createDimmedIcon(ImageIcon jlistIcon) {
    // Works on the icon's Image, so any Image type is accepted.
    return new ImageIcon(createDimmedImage(jlistIcon.getImage()));
  }

  public static BufferedImage createDimmedImage(Image image) {
    // First a grayscale version of the image.
    final BufferedImage lightImage = createGrayscaleImage(image);
    // A blank canvas of the same size and transparency as the grayscale image.
    final BufferedImage dimImage = copyImage(lightImage);
    final Graphics2D g = dimImage.createGraphics();
    // merge over top with translucency
    RenderingUtil.setAlpha(g, LookDefaults.DIMMED_ALPHA);
    g.drawImage(lightImage, 0, 0, null);
    g.dispose();
    return dimImage;
  }

  public static ImageIcon createGrayscaleIcon(ImageIcon icon) {
    // Wraps the grayscale image in a new icon.
    return new ImageIcon(createGrayscaleImage(icon.getImage()));
  }

  public static BufferedImage createGrayscaleImage(Image image) {
    // toBufferedImage gives the same instance for a BufferedImage, null for null or unloaded
    // images, and a translucent copy for others.
    final BufferedImage src = toBufferedImage(image);
    return applyGrayscale(src);
  }

  public static BufferedImage applyGrayscale(BufferedImage src) {
    // The conversion is done by GrayscaleFilter with a null second argument.
    return GrayscaleFilter.filter(src, null);
  }

  public static ImageIcon cachedFadedIcon(String key, ImageIcon icon, float alpha) {
    final String testing = SwingHelper.inTesting();
    if(testing == null){
      // On a hit the stored icon is returned and icon and alpha are ignored.
      if(dimmedIconCache.containsKey(key)) return (ImageIcon)dimmedIconCache.get(key);
      // Stored on a miss so the return below reads the new entry.
      dimmedIconCache.put(key, createFadedIcon(icon, alpha));
    }

    return (ImageIcon)dimmedIconCache.get(key);
  }

  public static ImageIcon createFadedIcon(ImageIcon icon, float alpha) {
    // A translucent canvas of the icon's size, so the alpha can reduce opacity.
    final BufferedImage faded = createImageWithTransparency(
        icon.getIconWidth(), icon.getIconHeight(), Transparency.TRANSLUCENT);
    final Graphics2D g = faded.createGraphics();
    // The alpha from RenderingUtil.setAlpha applies to the drawImage that follows.
    RenderingUtil.setAlpha(g, alpha);
    g.drawImage(icon.getImage(), 0, 0, null);
    g.dispose();
    return new ImageIcon(faded);
  }

  public static BufferedImage createBorderedImage(Image image, int border, int arc) {
    // The image is converted first; an unloaded image yields null, which drawBorderedImage cannot
    // measure.
    return drawBorderedImage(toBufferedImage(image), border, arc);
  }

  public static BufferedImage drawBorderedImage(BufferedImage src, int border, int arc) {
    final int w = src.getWidth();
    final int h = src.getHeight();
    final BufferedImage dest = createImageWithTransparency(
        w+border*2+1, h+border*2+1, Transparency.TRANSLUCENT);
    final Graphics2D g = dest.createGraphics();
    RenderingUtil.setQualityHints(g);
    RenderingUtil.setBilinearHints(g);
    // The rounded rectangle sits at (border,border) with the image's own size, so clip, glow,
    // gradient and outline all share one shape.
    final RoundRectangle2D.Double rr = new RoundRectangle2D.Double(border, border, w, h, arc, arc);

    // clip the image to the rounded edge
    Shape saveClip = g.getClip();
    // Clipping to the rounded shape cuts the image's corners.
    g.setClip(rr);
    g.drawImage(src, border, border, null);
    // The earlier clip is restored so the glow can paint outside the rounded shape into the
    // border.
    g.setClip(saveClip);
    // apply a glow
    RenderingUtil.drawGlow(g, rr, LookDefaults.glowColor, border);

    // apply a vertical gradient over the image
    LinearGradientPaint grad = new LinearGradientPaint(
        0f, border, 0f, h-border,
        new float[]{0f, .5f, 1f},
        new Color[]{
            // Top
            new Color(constantValue(15608,5655894665130905312L),
                constantValue(7019,1957122256642287996L),
                constantValue(7019,1957122256642287996L), constantValue(15510,3972533210596642432L))

            // Middle
            , new Color(constantValue(7019,1957122256642287996L),
                constantValue(7019,1957122256642287996L),
                constantValue(7019,1957122256642287996L), 0  ),
            // Low
            new Color(constantValue(7019,1957122256642287996L),
                constantValue(7019,1957122256642287996L),
                constantValue(7019,1957122256642287996L), constantValue(31505,1209462129975576840L)  )
                                   });
    g.setPaint(grad);
    // The gradient is painted over the image inside the rounded shape.
    g.fill(rr);
    // draw side edge
    g.setColor(Color.GRAY);
    // The gray outline is drawn last, on top of image, glow and gradient.
    g.draw(rr);
    g.dispose();
    return dest;
  }

  public static BufferedImage createShadowImage(int w, int h, Shape shape, int diff, float shadowArc) {
    // Uses the shape color LookDefaults.shadowColor and passes shadowArc on as the alpha.
    return createBlurredShadowImage(w, h, shape, diff, shadowArc, LookDefaults.shadowColor);
  }

  public static BufferedImage createBlurredShadowImage(int w, int h, Shape shape, int diff,
      float shadowAlpha, Color blurColor) {
    // The canvas is enlarged by diff on every side so the shadow has room around the shape.
    final BufferedImage shadowImage = createImageWithTransparency(
        w + 2*diff, h + 2*diff, Transparency.TRANSLUCENT);
    final Graphics2D g = shadowImage.createGraphics();
    RenderingUtil.setQualityHints(g);
    // Shifting by diff places the shape in the middle of the enlarged canvas.
    g.translate(diff, diff);
    g.setPaint(Color.BLACK);
    // A solid black shape is the input for the shadow filter.
    g.fill(shape);
    g.dispose();

    // ShadowFilter is built with diff and shadowAlpha and produces a new image from the black
    // shape.
    ShadowFilter filter = new ShadowFilter(diff, 0,0,shadowAlpha);
    BufferedImage blurShadowImage = filter.filter(shadowImage,null);

    // With a null blurColor only the shadow is returned.
    if(blurColor != null){
      // paint the shape in the given color over the shadow
      Graphics2D g2 = blurShadowImage.createGraphics();
      RenderingUtil.setQualityHints(g2);
      g2.translate(diff, diff);
      // SRC_IN changes only pixels covered by the shape: they take blurColor at the alpha already
      // there, while shadow outside the shape is kept.
      g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_IN));
      g2.setPaint(blurColor);
      g2.fill(shape);
      g2.dispose();
    }

    return blurShadowImage;
  }

  public static ImageIcon createUpArrowIcon(int diff) {
    // Wraps a white up arrow with its shadow.
    return new ImageIcon(createUpArrowImage(diff));
  }

  public static BufferedImage createUpArrowImage(int diff) {
    // Both sides of the base canvas come from the same table constant, and the white shape is
    // painted over its own shadow.
    return createBlurredShadowImage(constantValue(1396,7302371937458468704L),
        constantValue(1396,7302371937458468704L), upArrowPath(), diff, 1.0f, Color.WHITE);
  }

  public static ImageIcon createOutlinedUpArrowIcon(int diff) {
    // Wraps an up arrow filled black with a white inner outline.
    return new ImageIcon(createOutlinedUpArrowImage(diff));
  }

  public static BufferedImage createOutlinedUpArrowImage(int diff) {
    // The outer path is filled black and the inner path is stroked white.
    return drawOutlinedArrow(upArrowPath(), upArrowInnerPath(), diff);
  }

  private static GeneralPath upArrowPath() {
    final GeneralPath arrow = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
    // A triangle with its base along y 7 from x 0 to 10 and its tip at (5,1).
    arrow.moveTo(0f,7f);
    arrow.lineTo(5f,1f);
    arrow.lineTo(10f,7f);
    arrow.closePath();
    return arrow;
  }
  private static GeneralPath upArrowInnerPath() {
    final GeneralPath arrow = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
    // A smaller triangle from (0,6) through (4,2) to (8,6), stroked white inside the outer one.
    arrow.moveTo(0f,6f);
    arrow.lineTo(4f,2f);
    arrow.lineTo(8f,6f);
    arrow.closePath();
    return arrow;
  }

  public static ImageIcon createLeftArrowIcon(int diff) {
    // Wraps a white left arrow with its shadow.
    return new ImageIcon(createLeftArrowImage(diff));
  }

  public static BufferedImage createLeftArrowImage(int diff) {
    // Same square base canvas and white shape as the up arrow.
    return createBlurredShadowImage(constantValue(1396,7302371937458468704L), constantValue(1396,7302371937458468704L),
        leftArrowPath(), diff, 1.0f, Color.WHITE);
  }

  public static ImageIcon createOutlinedLeftArrowIcon(int diff) {
    // Wraps a left arrow filled black with a white inner outline.
    return new ImageIcon(createOutlinedLeftArrowImage(diff));
  }

  public static BufferedImage createOutlinedLeftArrowImage(int diff) {
    // Left outer and inner paths go through drawOutlinedArrow.
    return drawOutlinedArrow(leftArrowPath(), leftArrowInnerPath(), diff);
  }

  private static GeneralPath leftArrowPath() {
    final GeneralPath arrow = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
    // A triangle with its base along x 7 from y 0 to 10 and its tip at (1,5).
    arrow.moveTo(7f,0f);
    arrow.lineTo(1f,5f);
    arrow.lineTo(7f,10f);
    arrow.closePath();
    return arrow;
  }
  private static GeneralPath leftArrowInnerPath() {
    final GeneralPath arrow = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
    // Smaller triangle from (6,0) through (2,4) to (6,8).
    arrow.moveTo(6f,0f);
    arrow.lineTo(2f,4f);
    arrow.lineTo(6f,8f);
    arrow.closePath();
    return arrow;
  }

  public static ImageIcon createDownArrowIcon(int diff) {
    // Wraps a white down arrow with its shadow.
    return new ImageIcon(createDownArrowImage(diff));
  }

  public static BufferedImage createDownArrowImage(int diff) {
    // Same square base canvas and white shape as the other arrows.
    return createBlurredShadowImage(constantValue(1396,7302371937458468704L),
        constantValue(1396,7302371937458468704L), downArrowPath(), diff, 1.0f, Color.WHITE);
  }

  public static ImageIcon createOutlinedDownArrowIcon(int diff) {
    // Wraps a down arrow filled black with a white inner outline.
    return new ImageIcon(createOutlinedDownArrowImage(diff));
  }

  public static BufferedImage createOutlinedDownArrowImage(int diff) {
    // Down outer and inner paths go through drawOutlinedArrow.
    return drawOutlinedArrow(downArrowPath(), downArrowInnerPath(), diff);
  }

  private static GeneralPath downArrowPath() {
    final GeneralPath arrow = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
    // A triangle with its base along y 3 from x 0 to 10 and its tip at (5,9).
    arrow.moveTo(0f,3f);
    arrow.lineTo(5f,9f);
    arrow.lineTo(10f,3f);
    arrow.closePath();
    return arrow;
  }
  private static GeneralPath downArrowInnerPath() {
    final GeneralPath arrow = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
    // Smaller triangle from (0,3) through (4,7) to (8,3).
    arrow.moveTo(0f,3f);
    arrow.lineTo(4f,7f);
    arrow.lineTo(8f,3f);
    arrow.closePath();
    return arrow;
  }

  public static ImageIcon createRightArrowIcon(int diff) {
    // Wraps a white right arrow with its shadow.
    return new ImageIcon(createRightArrowImage(diff));
  }

  public static BufferedImage createRightArrowImage(int diff) {
    // The base width comes from a different table constant than the height, unlike the other arrow
    // images.
    return createBlurredShadowImage(constantValue(28776,1012553027963535986L),
        constantValue(1396,7302371937458468704L), rightArrowPath(), diff, 1.0f, Color.WHITE);
  }

  public static ImageIcon createOutlinedRightArrowIcon(int diff) {
    // Wraps a right arrow filled black with a white inner outline.
    return new ImageIcon(createOutlinedRightArrowImage(diff));
  }

  public static BufferedImage createOutlinedRightArrowImage(int diff) {
    // Right outer and inner paths go through drawOutlinedArrow.
    return drawOutlinedArrow(rightArrowPath(), rightArrowInnerPath(), diff);
  }

  private static GeneralPath rightArrowPath() {
    final GeneralPath arrow = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
    // A triangle with its base along x 3 from y 0 to 10 and its tip at (9,5).
    arrow.moveTo(3f,0f);
    arrow.lineTo(9f,5f);
    arrow.lineTo(3f,10f);
    arrow.closePath();
    return arrow;
  }
  private static GeneralPath rightArrowInnerPath() {
    final GeneralPath arrow = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
    // Smaller triangle from (3,0) through (7,4) to (3,8).
    arrow.moveTo(3f,0f);
    arrow.lineTo(7f,4f);
    arrow.lineTo(3f,8f);
    arrow.closePath();
    return arrow;
  }

  private static BufferedImage drawOutlinedArrow(GeneralPath path, GeneralPath innerPath, int diff) {
    // The outer path is filled black over its shadow on a square base canvas from a table
    // constant.
    BufferedImage image = createBlurredShadowImage(constantValue(1396,7302371937458468704L),
        constantValue(1396,7302371937458468704L), path, diff, 1.0f, Color.BLACK);

    final Graphics2D g = image.createGraphics();
    RenderingUtil.setQualityHints(g);
    g.setPaint(Color.WHITE);
    // The same diff shift as createBlurredShadowImage lines the inner outline up with the filled
    // shape.
    g.translate(diff,diff);
    g.draw(innerPath);
    g.dispose();

    return image;
  }

  public static BufferedImage readImageFromString(String imageAsString) {
    final String testing = SwingHelper.inTesting();
    BufferedImage image = null;
    if(testing == null){
      // A null or empty string returns null without reading anything.
      if(imageAsString == null
        || imageAsString.equals("")) return image;
      // TextCodec.decode undoes the TextCodec.encode step used by encodeImageToString.
      imageAsString = TextCodec.decode(imageAsString);
    }
    // ISO-8859-1 turns each char from 0 to 255 into the byte of the same value, reversing the
    // byte-to-char step of encodeImageToString; chars above 255 become '?'.
    ByteArrayInputStream inputStream = new ByteArrayInputStream(imageAsString.getBytes(StandardCharsets.ISO_8859_1));
    try{
      // ImageIO.read returns null for data no reader accepts, so null can also mean unrecognized
      // data.
      image = ImageIO.read(inputStream);
      inputStream.close();
    }
    catch(Exception e){
      // Failures are passed to ErrorReporter with a message from the decoded table, and null is
      // returned.
      ErrorReporter.report(decodeString(-31663,-5324), e);
      try {inputStream.close();} catch (IOException e1) {}
    }
    return image;
  }

  /* returns a String representing an image.
   * To return the image, decode this string with readImageFromString*/
  public static String encodeImageToString(BufferedImage image) {
    String imageAsString = null;
    // A null image gives a null string.
    if(image == null) return imageAsString;
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    try{
      // The image format name is a string from the decoded table.
      ImageIO.write(image, decodeString(-31659,21210), outputStream);
      // ISO-8859-1 maps every byte to one char of the same value, so no data is lost before
      // TextCodec.encode.
      imageAsString = new String(outputStream.toByteArray(), StandardCharsets.ISO_8859_1);
      imageAsString = TextCodec.encode(imageAsString);
      outputStream.close();
    }
    catch(IOException e){
      // On IOException the error is reported and null is returned.
      ErrorReporter.report(decodeString(-31664,14473), e);
      try {outputStream.close();} catch (IOException e1) {}
    }
    return imageAsString;
  }

  // decodes and remembers an entry of the string table
  private static String decodeString(int id,int seed){
    // Folds id into an index of the 7-entry tables; each index is decoded at most once and then
    // read from decodedStrings.
    int index = (id^0xFFFF8453)&0xFFFF;
    if(decodedStrings[index]==null){
      char[]string=stringTable[index].toCharArray();
      int key;
      // The low byte of the stored string's first char picks the starting key from this 256-case
      // table.
      switch(string[0]&0xFF){
        case 0:key=0xE6;break;
        case 1:key=0x05;break;
        case 2:key=0x41;break;
        case 3:key=0x73;break;
        case 4:key=0xC2;break;
        case 5:key=0x96;break;
        case 6:key=0x7B;break;
        case 7:key=0x54;break;
        case 8:key=0x10;break;
        case 9:key=0xC0;break;
        case 10:key=0x7A;break;
        case 11:key=0xBF;break;
        case 12:key=0x58;break;
        case 13:key=0x91;break;
        case 14:key=0x25;break;
        case 15:key=0x0F;break;
        case 16:key=0xB5;break;
        case 17:key=0x7E;break;
        case 18:key=0xAE;break;
        case 19:key=0x11;break;
        case 20:key=0x1B;break;
        case 21:key=0x23;break;
        case 22:key=0x50;break;
        case 23:key=0xF7;break;
        case 24:key=0x49;break;
        case 25:key=0x76;break;
        case 26:key=0x79;break;
        case 27:key=0x30;break;
        case 28:key=0x51;break;
        case 29:key=0x84;break;
        case 30:key=0xDA;break;
        case 31:key=0xF3;break;
        case 32:key=0x16;break;
        case 33:key=0x21;break;
        case 34:key=0xA4;break;
        case 35:key=0x24;break;
        case 36:key=0x13;break;
        case 37:key=0x3B;break;
        case 38:key=0x3A;break;
        case 39:key=0x9C;break;
        case 40:key=0x8E;break;
        case 41:key=0xEB;break;
        case 42:key=0xEF;break;
        case 43:key=0xBB;break;
        case 44:key=0x19;break;
        case 45:key=0x5F;break;
        case 46:key=0xF0;break;
        case 47:key=0xFB;break;
        case 48:key=0xD6;break;
        case 49:key=0x32;break;
        case 50:key=0x6A;break;
        case 51:key=0xB4;break;
        case 52:key=0xE1;break;
        case 53:key=0x95;break;
        case 54:key=0x66;break;
        case 55:key=0xDB;break;
        case 56:key=0xCC;break;
        case 57:key=0x55;break;
        case 58:key=0x63;break;
        case 59:key=0x35;break;
        case 60:key=0x70;break;
        case 61:key=0xBD;break;
        case 62:key=0x34;break;
        case 63:key=0x1A;break;
        case 64:key=0xFA;break;
        case 65:key=0x20;break;
        case 66:key=0xF2;break;
        case 67:key=0xCA;break;
        case 68:key=0x0B;break;
        case 69:key=0x4A;break;
        case 70:key=0x64;break;
        case 71:key=0xB8;break;
        case 72:key=0x5E;break;
        case 73:key=0x07;break;
        case 74:key=0x40;break;
        case 75:key=0xEA;break;
        case 76:key=0xA3;break;
        case 77:key=0x12;break;
        case 78:key=0xFE;break;
        case 79:key=0x9D;break;
        case 80:key=0x9E;break;
        case 81:key=0x38;break;
        case 82:key=0xAB;break;
        case 83:key=0x0E;break;
        case 84:key=0x69;break;
        case 85:key=0xA0;break;
        case 86:key=0x92;break;
        case 87:key=0x43;break;
        case 88:key=0x88;break;
        case 89:key=0x90;break;
        case 90:key=0x93;break;
        case 91:key=0xDE;break;
        case 92:key=0x31;break;
        case 93:key=0xAD;break;
        case 94:key=0x15;break;
        case 95:key=0xB6;break;
        case 96:key=0x3E;break;
        case 97:key=0xD9;break;
        case 98:key=0x87;break;
        case 99:key=0xB2;break;
        case 100:key=0xB1;break;
        case 101:key=0x4D;break;
        case 102:key=0xD0;break;
        case 103:key=0x68;break;
        case 104:key=0x98;break;
        case 105:key=0x06;break;
        case 106:key=0xBA;break;
        case 107:key=0x4F;break;
        case 108:key=0xA9;break;
        case 109:key=0x09;break;
        case 110:key=0x00;break;
        case 111:key=0xC1;break;
        case 112:key=0xE4;break;
        case 113:key=0xA7;break;
        case 114:key=0x65;break;
        case 115:key=0x36;break;
        case 116:key=0x53;break;
        case 117:key=0x8D;break;
        case 118:key=0x2D;break;
        case 119:key=0x44;break;
        case 120:key=0xA2;break;
        case 121:key=0x04;break;
        case 122:key=0xD7;break;
        case 123:key=0x1C;break;
        case 124:key=0xC5;break;
        case 125:key=0xE3;break;
        case 126:key=0x2A;break;
        case 127:key=0xC8;break;
        case 128:key=0x85;break;
        case 129:key=0x26;break;
        case 130:key=0x01;break;
        case 131:key=0x52;break;
        case 132:key=0xE0;break;
        case 133:key=0x71;break;
        case 134:key=0x59;break;
        case 135:key=0x1F;break;
        case 136:key=0xAC;break;
        case 137:key=0x03;break;
        case 138:key=0x74;break;
        case 139:key=0x1E;break;
        case 140:key=0x17;break;
        case 141:key=0x5D;break;
        case 142:key=0x29;break;
        case 143:key=0xDF;break;
        case 144:key=0xA6;break;
        case 145:key=0xD2;break;
        case 146:key=0xDC;break;
        case 147:key=0x6F;break;
        case 148:key=0xE5;break;
        case 149:key=0x33;break;
        case 150:key=0x4E;break;
        case 151:key=0xFD;break;
        case 152:key=0xCB;break;
        case 153:key=0x4C;break;
        case 154:key=0xD8;break;
        case 155:key=0x0D;break;
        case 156:key=0x77;break;
        case 157:key=0x6D;break;
        case 158:key=0x47;break;
        case 159:key=0x1D;break;
        case 160:key=0x8F;break;
        case 161:key=0xA5;break;
        case 162:key=0x0C;break;
        case 163:key=0x57;break;
        case 164:key=0xB0;break;
        case 165:key=0x5C;break;
        case 166:key=0x46;break;
        case 167:key=0xAA;break;
        case 168:key=0xB7;break;
        case 169:key=0xA1;break;
        case 170:key=0xC9;break;
        case 171:key=0x67;break;
        case 172:key=0x78;break;
        case 173:key=0xF5;break;
        case 174:key=0x94;break;
        case 175:key=0xB9;break;
        case 176:key=0xCE;break;
        case 177:key=0xF8;break;
        case 178:key=0x37;break;
        case 179:key=0x80;break;
        case 180:key=0x89;break;
        case 181:key=0xA8;break;
        case 182:key=0xEE;break;
        case 183:key=0x39;break;
        case 184:key=0xBC;break;
        case 185:key=0x5B;break;
        case 186:key=0x0A;break;
        case 187:key=0x22;break;
        case 188:key=0xD4;break;
        case 189:key=0xB3;break;
        case 190:key=0x3F;break;
        case 191:key=0xEC;break;
        case 192:key=0x8C;break;
        case 193:key=0xE7;break;
        case 194:key=0x5A;break;
        case 195:key=0xC7;break;
        case 196:key=0x81;break;
        case 197:key=0x2C;break;
        case 198:key=0x9F;break;
        case 199:key=0x14;break;
        case 200:key=0x28;break;
        case 201:key=0xE9;break;
        case 202:key=0x72;break;
        case 203:key=0xD1;break;
        case 204:key=0xFC;break;
        case 205:key=0x61;break;
        case 206:key=0xCF;break;
        case 207:key=0x2B;break;
        case 208:key=0x97;break;
        case 209:key=0xBE;break;
        case 210:key=0x4B;break;
        case 211:key=0x99;break;
        case 212:key=0xD5;break;
        case 213:key=0xF4;break;
        case 214:key=0x7C;break;
        case 215:key=0x3C;break;
        case 216:key=0x8A;break;
        case 217:key=0x45;break;
        case 218:key=0x56;break;
        case 219:key=0x83;break;
        case 220:key=0x75;break;
        case 221:key=0x27;break;
        case 222:key=0xC4;break;
        case 223:key=0xC3;break;
        case 224:key=0x2F;break;
        case 225:key=0x62;break;
        case 226:key=0x48;break;
        case 227:key=0xCD;break;
        case 228:key=0xF6;break;
        case 229:key=0x6C;break;
        case 230:key=0xE2;break;
        case 231:key=0xED;break;
        case 232:key=0xF1;break;
        case 233:key=0xE8;break;
        case 234:key=0x86;break;
        case 235:key=0xFF;break;
        case 236:key=0x3D;break;
        case 237:key=0x08;break;
        case 238:key=0xF9;break;
        case 239:key=0x8B;break;
        case 240:key=0x18;break;
        case 241:key=0xC6;break;
        case 242:key=0xAF;break;
        case 243:key=0x2E;break;
        case 244:key=0x42;break;
        case 245:key=0x60;break;
        case 246:key=0x82;break;
        case 247:key=0x6B;break;
        case 248:key=0xD3;break;
        case 249:key=0xDD;break;
        case 250:key=0x7D;break;
        case 251:key=0x7F;break;
        case 252:key=0x9A;break;
        case 253:key=0x6E;break;
        case 254:key=0x02;break;
        default: key=0x9B;
      }
      // Two running keys, one from each low byte of seed, are reduced by the table key and wrapped
      // into 0 to 255.
      int k0=(seed&0xFF)-key;
      if(k0<0)k0+=256;
      int k1=((seed&0xFFFF)>>>8)-key;
      if(k1<0)k1+=256;
      for(int c=0;c<string.length;++c){
        // Even positions use k0 and odd positions use k1.
        if((c%2)==0){
          string[c]^=k0;
          // After each char the key is rotated right by 3 within a byte and XORed with the decoded
          // char, so every char depends on all earlier chars of the same parity.
          k0=(((k0>>>3)|(k0<<5))^string[c])&0xFF;
        }
        else {
          string[c]^=k1;
          k1=(((k1>>>3)|(k1<<5))^string[c])&0xFF;
        }
      }
      // The decoded text is interned and kept, so later calls return the same String instance.
      decodedStrings[index]=new String(string).intern();
    }
    return decodedStrings[index];
  }
  // looks up and remembers a decoded integer constant
  private static int constantValue(int id, long seed){
    // The index mixes id, the low 15 bits of seed and a fixed mask, and must fall within the
    // 15-entry tables.
    int key=(id^(int)(seed&0x7FFF)^0x321D);
    if(integerCache[key]==null){
      // The value is the stored long XORed with the whole seed and cut to its low 32 bits, then
      // cached as an Integer.
      integerCache[key]=(int)(longTable[key]^seed);
    }
    return integerCache[key];
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets any Throwable, checked or not, leave a method that declares none; T
    // is inferred as RuntimeException at the call site.
    throw (T) thrown;
  }

  /**
   * Encoded strings, indexed by decodeString.
   */
  private static final String[]stringTable;
  /**
   * Lazily filled results of decodeString, one per stringTable entry.
   */
  private static final String[]decodedStrings;
  /**
   * Encoded constants read by constantValue.
   */
  private static final long[]longTable;
  /**
   * Lazily filled results of constantValue, one per longTable entry.
   */
  private static final Integer[]integerCache;
  static{
    try{
      // decode the string table from two length-prefixed blocks
      final String[]strings=new String[7];
      int f=0;
      String d="";
      int length=d.length();
      int chunk=27;
      int key=86;
      boolean lastBlock=false;
      int j=-1;
      while(true){
        j++;
        char[]g=d.substring(j,j+chunk).toCharArray();
        int i=0;
        do{
          int mask;
          // The mask cycles through seven values by position and is XORed with the block key.
          switch(i%7){
            case 0:mask=28;break;
            case 1:mask=66;break;
            case 2:mask=78;break;
            case 3:mask=84;break;
            case 4:mask=31;break;
            case 5:mask=113;break;
            default:mask=16;
          }
          // Each char is XORed with key^mask to restore it.
          g[i]=(char)(g[i]^(key^mask));
          i++;
        }while(i<g.length);
        strings[f++]=new String(g).intern();
        j+=chunk;
        // When more data remains, the next char holds the next chunk's length and is skipped by
        // the j++ at the top of the loop.
        if(j<length){
          chunk=d.charAt(j);
          continue;
        }
        // After the first block the loop switches to the second with its own first chunk length
        // and key; after the second it ends.
        if(lastBlock)break;
        d="";
        length=d.length();
        chunk=21;
        j=-1;
        key=15;
        lastBlock=true;
      }
      stringTable=strings;
      decodedStrings=new String[7];

      // decode the table of integer constants from two blocks of 8-byte values
      final long s=7617842255369400522L;
      final long[]b=new long[15];
      int n=0;
      String o="";
      int p=o.length();
      int l=0;
      boolean lastLongBlock=false;
      while(true){
        final int start=l;
        l+=8;
        byte[]bytes=o.substring(start,l).getBytes("");
        // The eight bytes are joined most significant first into one long.
        long value=((bytes[0]&0xFFL)<<56)|((bytes[1]&0xFFL)<<48)|((bytes[2]&0xFFL)<<40)|((bytes[3]&0xFFL)<<32)|((bytes[4]&0xFFL)<<24)|((bytes[5]&0xFFL)<<16)|((bytes[6]&0xFFL)<<8)|((bytes[7]&0xFFL));
        b[n++]=value^s;
        // Keeps reading 8-byte values until the current block is used up, then moves to the second
        // block once.
        if(l<p)continue;
        if(lastLongBlock)break;
        o="";
        p=o.length();
        l=0;
        lastLongBlock=true;
      }
      longTable=b;
      integerCache=new Integer[15];

      // The caches and icons are created after both tables, because the icon resource names need
      // decodeString and stringTable.
      iconCache = new HashMap();
      imageCache = new HashMap();
      borderIcon = new ImageIcon(
          ImageUtils.class.getResource(decodeString(-31658,-30855)));
      checkerIcon = new ImageIcon(
          ImageUtils.class.getResource(decodeString(-31661,13676)));
      namedIconCache = new HashMap();
      sizedIconCache = new HashMap();
      sharedIconCache = new HashMap();
      dimmedIconCache = new HashMap();
    }catch(Throwable e){
      // Any failure leaves class initialization through sneakyThrow; the throw keyword also tells
      // the compiler the block ends here, so the final fields need no value on this path.
      throw sneakyThrow(e);
    }
  }
}
