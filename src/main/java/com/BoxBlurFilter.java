/*
 * Blurs an image by averaging each pixel with the neighbours inside a box window, done as
 * separable row and column passes. filter copies the pixels into an int array, then each iteration
 * runs blurPass along rows into a second array and back along columns into the first. Each pass
 * writes its output transposed, so calling it again with width and height swapped blurs the
 * original columns and restores the layout. blurPass keeps running channel sums over a sliding
 * window with edge pixels repeated, and turns sums into averages through a lookup table. Channel
 * shifts and masks come from decodeValue, which reads a table built once in the static
 * initializer.
 */
package com;

import java.awt.image.BufferedImage;

public class BoxBlurFilter extends AbstractPixelImageOp {

    /**
     * Half-width of the row window, so a row pass averages 2r+1 pixels; 0 leaves rows unchanged.
     */
    private int horizontalRadius;

    private int verticalRadius;

    /**
     * Each iteration is one row pass plus one column pass; 0 skips the loop and writes the input
     * pixels back unchanged.
     */
    private int iterations = 1;

    //----------------------------------------------------

    public BoxBlurFilter() {
    }

    public BoxBlurFilter(int horizon, int vertical, int iterate) {
        setHorizontalRadius(horizon);
        setVerticalRadius(vertical);
        setIterations(iterate);
    }

    //----------------------------------------------------

    public void setHorizontalRadius(int radius) {
        horizontalRadius = radius;
    }

    public int getHorizontalRadius() {
        return horizontalRadius;
    }

    //----------------------------------------------------

    public void setVerticalRadius(int radius) {
        verticalRadius = radius;
    }

    public int getVerticalRadius() {
        return verticalRadius;
    }

    //----------------------------------------------------

    public void setRadius(int radius) {
        verticalRadius   = radius;
        horizontalRadius = radius;
    }

    public int getRadius() {
        // Reports only the horizontal radius, which matches the vertical one only after setRadius.
        return horizontalRadius;
    }

    //----------------------------------------------------

    public void setIterations(int iterate) {
        iterations = iterate;
    }

    public int getIterations() {
        return iterations;
    }

    //----------------------------------------------------

    @Override
    public BufferedImage filter(BufferedImage input, BufferedImage result) {
        var strings = AbstractPixelImageOp.getCachedStrings();
        int width   = input.getWidth();
        int height  = input.getHeight();
        if (strings == null) {
            if (result == null) {
                result = createCompatibleDestImage(input, null);
            }
        }
        // Two buffers of the same size are swapped between passes instead of allocating one per
        // pass.
        int[] sourcePixels = new int[width * height];
        int[] targetPixels = new int[width * height];
        //-----------------------------------------------------------------
        getPixels(input, 0, 0, width, height, sourcePixels);
        for (int i = 0; i < iterations; i++) {
            // The row pass stores pixel (x, y) at x*height + y, so the column pass gets the
            // columns as rows of length height and transposes them back into sourcePixels.
            blurPass(sourcePixels, targetPixels, width, height, horizontalRadius);
            blurPass(targetPixels, sourcePixels, height, width, verticalRadius);
            if (strings != null) return result;
        }
        //----------------------------------------------------
        setPixels(result, 0, 0, width, height, sourcePixels);
        return result;
    }

    //----------------------------------------------------

    public static void blurPass(int[] inputPixels, int[] outputPixels, int width, int height, int radius) {
        final var        widthMinus      = width - 1;
        // Pixels in one window, e.g. radius 2 gives 5.
        final var        widthAddRadius  = radius * 2 + 1;
        //----------------------------------------------------
        var strings = AbstractPixelImageOp.getCachedStrings();
        // Entry i holds i divided by the window size, so a channel sum maps straight to its
        // average with no division per pixel: window 5 and sum 503 give 100.
        int [] sumLookupTable = new int[decodeValue(9621, 4722121071187177455L) * widthAddRadius];
        // Start of the current input row; it advances by width per row.
        int sourceOffset = 0;
        for (int i = 0; i < decodeValue(2242, 9130586610204312254L) * widthAddRadius; i++) {
            sumLookupTable[i] = i / widthAddRadius;
            if (strings != null) {
                sourceOffset = i + 1;
                break;
            }
        }
        for (int y = 0; y < height; y++) {
            // Output is column-major, so this row's pixels land at y, y + height, y + 2*height and
            // so on.
            int index = y;
            int red   = 0;
            int green = 0;
            int blue  = 0;
            int alpha = 0;
            int x;
            // Seeds the sum for output x = 0; positions off the row are clamped to its ends, so
            // with radius 1 the first pixel is counted twice alongside the second.
            for (x = -radius; x <= radius; x++) {
                int mixed = inputPixels[sourceOffset + RandomUtils.clamp(x, 0, width - 1)];
                red   += mixed >> decodeValue(4994, 7848603824047200763L) & decodeValue(17793, 5600491412542312436L);
                green += mixed >> decodeValue(18569, 5762793078058271479L) & decodeValue(14643, 4750109682705937223L);
                blue  += mixed >> decodeValue(8209, 4207314697483397742L) & decodeValue(14643, 4750109682705937223L);
                alpha += mixed & decodeValue(14643, 4750109682705937223L);
                if (strings != null) break;
            }
            // a completed window restarts at the row's first pixel, an interrupted one right after its last pixel
            x = (x > radius) ? 0 : x + 1;
            //-----------------------------------------------------
            for (; x < width; x++) {
                // Packs the current window's averaged channels back into one int.
                outputPixels[index] = sumLookupTable[red] << decodeValue(1822, 6355398124496719203L)
                        | sumLookupTable[green] << decodeValue(12667, 2395567619170220812L)
                        | sumLookupTable[blue] << decodeValue(23584, 208357688667330136L)
                        | sumLookupTable[alpha];
                // The window slides right by one: the pixel at x+radius+1 enters and the one at
                // x-radius leaves, both clamped to the row, e.g. width 4, radius 1, x 3 adds index
                // 3 and drops index 2.
                int plusIndex = x + radius + 1;
                if (strings != null) return;
                if (plusIndex > widthMinus) plusIndex = widthMinus;
                int  offsetIndex = x - radius;
                if (offsetIndex < 0)        offsetIndex = 0;
                // Updating each channel sum by the entering component minus the leaving one keeps
                // the cost per pixel constant whatever the radius.
                final var   addPixel = inputPixels[sourceOffset + plusIndex];
                final var   offPixel = inputPixels[sourceOffset + offsetIndex];
                //------------------------------------------------
                red   += (addPixel >> decodeValue(1822, 6355398124496719203L) & decodeValue(14643, 4750109682705937223L))
                        - (offPixel >> decodeValue(1822, 6355398124496719203L) & decodeValue(14643, 4750109682705937223L));
                green += ((addPixel & decodeValue(8770, 2694386035190835257L)) - (offPixel & decodeValue(23963, 8255283038259206120L)))
                        >> decodeValue(12667, 2395567619170220812L);
                blue  += ((addPixel & decodeValue(19058, 7217039634520621060L)) - (offPixel & decodeValue(25204, 6463050569279105030L)))
                        >> decodeValue(23584, 208357688667330136L);
                alpha += (addPixel & decodeValue(14643, 4750109682705937223L)) - (offPixel & decodeValue(14643, 4750109682705937223L));
                // Moves to the next output slot in the transposed layout.
                index += height;
            }
            sourceOffset += width;
            if (strings != null) return;
        }
    }

    private static final long[] keyTable;

    private static final Integer[]  cache;

    static {
        try {
            long key = 4595265328061805451L;
            long[] table = new long[14];
            int count = 0;
            String chunk = "";
            int chunkLength = chunk.length();
            int position = 0;
            boolean lastChunk = false;
            // every 8 bytes of the two chunks form one masked entry
            while (true) {
                // Takes the next 8 characters' bytes and packs them big-endian into one long.
                int start = position;
                position += 8;
                byte[] bytes = chunk.substring(start, position).getBytes("");
                long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                // Each packed long is masked with the fixed key before it is stored.
                table[count++] = packed ^ key;
                // When the first chunk is used up the loop moves to the second chunk once, and
                // stops after that one is used up too.
                if (position >= chunkLength) {
                    if (lastChunk) {
                        break;
                    }
                    chunk = "";
                    chunkLength = chunk.length();
                    position = 0;
                    lastChunk = true;
                }
            }
            keyTable = table;
            cache = new Integer[14];
        } catch ( Throwable throwable) {
            // Any failure here surfaces from class initialization as it is.
            throw rethrow(throwable);
        }
    }

    private static int decodeValue(int param1, long param2) {
        // The table slot comes from param1, the low 15 bits of param2 and a constant; it must fall
        // in 0 to 13 or the array access throws.
        int k = param1 ^ (int) (param2 & 0x7fffL) ^ 0xa7f;
        // Each slot is decoded on first use and memoized, so later calls with the same slot return
        // the cached value.
        if (cache[k] == null) {
            cache[k] = (int) (keyTable[k] ^ param2);
        }
        return cache[k];
    }
    
    /**
     * The unchecked cast lets a checked Throwable be thrown without a throws clause, and the
     * return type lets callers write throw rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
