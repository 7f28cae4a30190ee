/*
 * Holds a grid of 2D control points and uses two such grids to warp an integer pixel image in two
 * separable one-dimensional passes. Points live in parallel row-major xs and ys arrays whose
 * length stays rows*columns, and each refine or remove method rebuilds both arrays and updates the
 * matching count field in the same call. blend mixes two equal-sized grids point by point into a
 * third. warpMesh fits cubics through mesh columns and rows with cubicInterpolate to get per-pixel
 * coordinate maps, resamples every image row into a buffer, then every column of that buffer into
 * the output through MathClamp. Exception messages come from a small string table read through
 * decrypt.
 */
package com;

public class MeshGrid {
    /**
     * Parallel coordinate arrays in row-major order: point (r, c) sits at r*columns + c in both,
     * so each holds rows*columns entries. The grid-editing methods swap in new arrays rather than
     * writing in place, so references taken earlier keep the old layout.
     */
    public float[] xs = null, ys = null;
    /**
     * Every index computation in this class relies on these counts, so setting them without also
     * replacing xs and ys breaks the row-major mapping.
     */
    public int rows, columns;
    // Encrypted message table, decoded lazily into DECODED_STRINGS
    private static final String[] ENCODED_STRINGS;
    private static final String[] DECODED_STRINGS;

    static {
        String[] decoded = new String[3];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '*';
        int position = -1;
        // Splits the packed text into chunks: the first chunk's length is the initial chunkLength,
        // and each later chunk's length is the char right after the previous chunk, which is why
        // position is bumped by one at the top of each pass to step over that length char.
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int k = 0;
            do {
                int key;
                switch (k % 7) {
                    case 0: key = 50; break;
                    case 1: key = 44; break;
                    case 2: key = 63; break;
                    case 3: key = 63; break;
                    case 4: key = 102; break;
                    case 5: key = 72; break;
                    default: key = 116; break;
                }
                // Each char is XORed with 76 combined with a key picked by its position modulo 7;
                // k restarts at 0 for every chunk, so the seven-key cycle restarts too.
                chars[k] = (char) (chars[k] ^ (76 ^ key));
                k++;
            } while (k < chars.length);
            // Chunks fill decoded in the order they appear, and the array has three slots, so the
            // packed text can hold at most three chunks.
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            break;
        }
        ENCODED_STRINGS = decoded;
        DECODED_STRINGS = new String[3];
    }

    /**
     * Spreads the points evenly so the first and last columns land on x = 0 and x = width-1, and
     * the first and last rows on y = 0 and y = height-1. Example: columns 3 and width 101 give x
     * values 0, 50 and 100 in every row. The spacing divides by columns-1 and rows-1, so both
     * counts need to be at least 2.
     */
    public MeshGrid(int rows, int columns, int width, int height) {
        this.rows = rows; this.columns = columns;
        xs = new float[rows*columns];
        ys = new float[rows*columns];
        int index = 0;
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                // x is cast to float before the multiply, so the division is done in float and
                // fractional spacing is kept.
                xs[index] = (float) x * (width - 1) / (columns - 1);
                ys[index] = (float) y * (height - 1) / (rows - 1);
                index++;
            }
        }
    }
    // Inserts a row at rowIndex, averaged from the old rows rowIndex-1 and rowIndex.
    public void refineRows(int rowIndex) {
        // Builds a grid one row taller. srcOffset is held back once, right after old row
        // rowIndex-1 is copied, so from rowIndex on it trails dstOffset by one row. Example: rows
        // 3 with rowIndex 1 gives old row 0, the midpoint of old rows 0 and 1, then old rows 1 and
        // 2. rowIndex must lie from 1 to rows-1 so that both neighbours exist.
        float[] refinedXs = new float[(rows+1)*columns];
        float[] refinedYs = new float[(rows+1)*columns];
        int srcOffset = 0, dstOffset = 0;
        // rows is raised here, before any copying, so the field already holds the new count while
        // the loop runs.
        for(int r = 0, rl = ++rows; r<rl; r++) {
            for(int x = 0; x < columns; x++) {
                if(r != rowIndex) {
                    refinedXs[dstOffset+x] = xs[srcOffset+x];
                    refinedYs[dstOffset+x] = ys[srcOffset+x];
                } else {
                    // Indexing the old xs with dstOffset reaches old row rowIndex, because
                    // dstOffset equals rowIndex*columns here while srcOffset still points at old
                    // row rowIndex-1.
                    refinedXs[dstOffset+x] = (xs[srcOffset+x] + xs[dstOffset+x]) / 2.0f;
                    refinedYs[dstOffset+x] = (ys[srcOffset+x] + ys[dstOffset+x]) / 2.0f;
                }
            }
            if(r != rowIndex - 1) srcOffset+=columns;
            dstOffset+=columns;
        }
        xs = refinedXs; ys = refinedYs;
    }
    // Inserts a column at columnIndex, averaged from the old columns columnIndex-1 and columnIndex.
    public void refineColumns(int columnIndex) {
        // Walks the new layout with one running srcOffset across all rows, which works because
        // each row consumes exactly the old column count of source entries. At the inserted column
        // srcOffset is not advanced, so srcOffset-1 and srcOffset are the left and right
        // neighbours in the same old row. Example: a row 0, 10, 20 with columnIndex 2 becomes 0,
        // 10, 15, 20. columnIndex must lie from 1 to columns-1.
        float[] refinedXs = new float[(columns+1)*rows];
        float[] refinedYs = new float[(columns+1)*rows];
        int srcOffset = 0, dstOffset = 0;
        // columns is incremented in the loop header, so rl holds the new width that the inner loop
        // runs over.
        for(int r = 0, rl = ++columns; r<rows; r++) {
            for(int x = 0; x < rl; x++) {
                if(x != columnIndex) {
                    refinedXs[dstOffset] = xs[srcOffset];
                    refinedYs[dstOffset] = ys[srcOffset];
                    srcOffset++;
                } else {
                    refinedXs[dstOffset] = (xs[srcOffset] + xs[srcOffset-1]) / 2.0f;
                    refinedYs[dstOffset] = (ys[srcOffset] + ys[srcOffset-1]) / 2.0f;
                }
                dstOffset++;
            }
        }
        xs = refinedXs; ys = refinedYs;
    }
    public void removeRow(int rowIndex) {
        // Copies every old row except rowIndex into a grid one row shorter. Right after copying
        // new row rowIndex-1, srcOffset moves an extra row forward, which skips old row rowIndex.
        // Example: rows 4 with rowIndex 2 keeps old rows 0, 1 and 3.
        float[] refinedXs = new float[(rows-1)*columns];
        float[] refinedYs = new float[(rows-1)*columns];
        int srcOffset = 0, dstOffset = 0;
        // rows is lowered before copying, so the loop runs over the new, smaller count.
        for(int r = 0, rl = --rows; r<rl; r++) {
            for(int x = 0; x < columns; x++) {
                refinedXs[dstOffset+x] = xs[srcOffset+x];
                refinedYs[dstOffset+x] = ys[srcOffset+x];
            }
            srcOffset+=columns; if(r==rowIndex-1) srcOffset+=columns;
            dstOffset+=columns;
        }
        xs = refinedXs; ys = refinedYs;
    }
    public void removeColumn(int columnIndex) {
        float[] refinedXs = new float[(columns+1)*rows];
        float[] refinedYs = new float[(columns+1)*rows];
        int srcOffset, dstOffset;
        for(int r = 0, rl = --columns; r<rows; r++) {
            // columns already holds the new width here, so columns+1 is the old width: srcOffset
            // starts at old row r and dstOffset at new row r.
            srcOffset = r*(columns + 1); dstOffset = r*columns;
            for(int x = 0; x < rl; x++) {
                refinedXs[dstOffset] = xs[srcOffset];
                refinedYs[dstOffset] = ys[srcOffset];
                // Skips old column columnIndex by stepping past it right after its left neighbour
                // is copied. Example: old width 4 with columnIndex 2 keeps old columns 0, 1 and 3.
                if(x==columnIndex-1) srcOffset++;
                srcOffset++;
                dstOffset++;
            }
        }
        xs = refinedXs; ys = refinedYs;
    }
    /**
     * Writes MathClamp.lerp(t, this point, other's point) into output for each point index,
     * passing t through without clamping. The four checks require this grid, other and output to
     * share dimensions, with one message for a mismatch with other and another for a mismatch with
     * output. output's arrays are written in place, so they must already hold rows*columns
     * entries.
     */
    public void blend(float t, MeshGrid other, MeshGrid output) {
        if(rows != other.rows) throw new IllegalArgumentException(decrypt(30714, 5371));
        if(columns != other.columns) throw new IllegalArgumentException(decrypt(30714, 5371));
        if(rows != output.rows) throw new IllegalArgumentException(decrypt(30715, 3410));
        if(columns != output.columns) throw new IllegalArgumentException(decrypt(30715, 3410));
        for (int index = 0, y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                output.xs[index] = MathClamp.lerp(t, xs[index], other.xs[index]);
                output.ys[index] = MathClamp.lerp(t, ys[index], other.ys[index]);
                index++;
            }
        }
    }
    /**
     * Warps pixelsX, a pixelsXWidth by pixelsXHeight image stored row-major, into output so that
     * the mesh sourcePoints moves onto targetPoints. The first pass works along image rows into
     * intermediateOutput, and the second along that buffer's columns. Both meshes must have equal
     * row and column counts, at least two of each, with points in pixel coordinates. This grid's
     * own fields are never read; only cubicInterpolate is used.
     */
    public void warpMesh(int[] pixelsX, int pixelsXWidth, int pixelsXHeight, MeshGrid sourcePoints, MeshGrid targetPoints, int[] output) {
        try {
            if(sourcePoints.rows != targetPoints.rows)
                throw new IllegalArgumentException(decrypt(30712, 19153));
            if(sourcePoints.columns != targetPoints.columns)
                throw new IllegalArgumentException(decrypt(30712, 19153));
            // The scratch buffers are sized by the larger image side so the same arrays serve both
            // passes. mesh and sourceMesh get one extra slot for the end entry written after each
            // fit. interpolationX and interpolationY also hold one mesh column, so the mesh row
            // count must not exceed that size.
            int maxDimension = Math.max(pixelsXWidth, pixelsXHeight);
            float[] interpolationY = new float[maxDimension];
            float[] interpolationX = new float[maxDimension];
            float[] mesh = new float[maxDimension+1];
            float[] sourceMesh = new float[maxDimension+1];
            // pixelsToHeight is the mesh column count and pixelsToWidth the mesh row count.
            int pixelsToHeight = sourcePoints.columns, pixelsToWidth = sourcePoints.rows;
            // Used as plain storage with one row per image scanline and one entry per mesh column.
            // The 1, 1 size only sets placeholder coordinates, which the next two loops overwrite.
            MeshGrid intermediate = new MeshGrid(pixelsXHeight, pixelsToHeight, 1, 1);
            int interpolationIndex = 0;
            // For each mesh column, gathers its points top to bottom by stepping one column count
            // at a time, then samples the column's x at every scanline from 0 to height-1.
            for(int x = 0; x < pixelsToHeight; x++) {
                int interpolationYPosition = interpolationIndex;
                for(int y = 0; y < pixelsToWidth; y++) {
                    interpolationX[y] = sourcePoints.xs[interpolationYPosition];
                    interpolationY[y] = sourcePoints.ys[interpolationYPosition];
                    interpolationYPosition += pixelsToHeight;
                }
                // y values are passed as knots and x values as samples, so sourceMesh[y] is where
                // this column crosses scanline y.
                cubicInterpolate(interpolationY, interpolationX, 0, pixelsToWidth, sourceMesh, 0, pixelsXHeight);
                interpolationYPosition = interpolationIndex;
                for(int y = 0; y < pixelsXHeight; y++) {
                    intermediate.xs[interpolationYPosition] = sourceMesh[y];
                    interpolationYPosition += pixelsToHeight;
                }
                interpolationIndex++;
            }
            interpolationIndex = 0;
            // The same fit for targetPoints, but the results go into intermediate.ys, so that
            // array holds target x positions rather than y values.
            for(int x = 0; x < pixelsToHeight; x++) {
                int interpolationYPosition = interpolationIndex;
                for(int y = 0; y < pixelsToWidth; y++) {
                    interpolationX[y] = targetPoints.xs[interpolationYPosition];
                    interpolationY[y] = targetPoints.ys[interpolationYPosition];
                    interpolationYPosition += pixelsToHeight;
                }
                cubicInterpolate(interpolationY, interpolationX, 0, pixelsToWidth, sourceMesh, 0, pixelsXHeight);
                interpolationYPosition = interpolationIndex;
                for(int y = 0; y < pixelsXHeight; y++) {
                    intermediate.ys[interpolationYPosition] = sourceMesh[y];
                    interpolationYPosition += pixelsToHeight;
                }
                interpolationIndex++;
            }
            int[] intermediateOutput = new int[pixelsXHeight*pixelsXWidth];
            int interpolationXPosition = 0;
            // First pass: along each scanline, source x crossings serve as knots and target x
            // crossings as values, so mesh[x] is where source pixel x of that row moves
            // horizontally. mesh[width] is set to width as an entry one past the last pixel. The
            // map, the row start y*width and a step of 1 then go to MathClamp.resample, which
            // writes into intermediateOutput.
            for(int y = 0; y < pixelsXHeight; y++) {
                cubicInterpolate(intermediate.xs,intermediate.ys,interpolationXPosition,pixelsToHeight,mesh,0,pixelsXWidth);
                mesh[pixelsXWidth] = pixelsXWidth;
                MathClamp.resample(pixelsX, intermediateOutput, pixelsXWidth, y*pixelsXWidth, 1, mesh);
                interpolationXPosition += pixelsToHeight;
            }

            // A second table with one row per mesh row and one entry per image column. xs receives
            // each source mesh row's y at every pixel column, and ys the same for the target mesh,
            // each fit reading one mesh row with x as knots and y as values.
            intermediate = new MeshGrid(pixelsToWidth, pixelsXWidth, 1, 1);
            interpolationXPosition = 0;
            int interpolationYPosition = 0;
            for(int p = 0; p < pixelsToWidth; p++) {
                cubicInterpolate(sourcePoints.xs,sourcePoints.ys,interpolationXPosition, pixelsToHeight,intermediate.xs,interpolationYPosition, pixelsXWidth);
                interpolationXPosition += pixelsToHeight;
                interpolationYPosition += pixelsXWidth;
            }
            interpolationXPosition = interpolationYPosition = 0;
            for(int p = 0; p < pixelsToWidth; p++) {
                cubicInterpolate(targetPoints.xs,targetPoints.ys, interpolationXPosition, pixelsToHeight,intermediate.ys,interpolationYPosition, pixelsXWidth);
                interpolationXPosition += pixelsToHeight;
                interpolationYPosition += pixelsXWidth;
            }
            // Second pass: for each pixel column, gathers that column's entries down the mesh rows
            // and maps source y knots to target y values at every pixel row, with mesh[height] set
            // to height. resample gets start offset x and step width, the column counterpart of
            // the first pass's y*width and 1.
            for(int x = 0; x < pixelsXWidth; x++) {
                int interpolationYBufferPosition = x;
                for(int y = 0; y < pixelsToWidth; y++) {
                    interpolationX[y] = intermediate.xs[interpolationYBufferPosition];
                    interpolationY[y] = intermediate.ys[interpolationYBufferPosition];
                    interpolationYBufferPosition += pixelsXWidth;
                }
                cubicInterpolate(interpolationX, interpolationY, 0, pixelsToWidth, mesh,0, pixelsXHeight);
                mesh[pixelsXHeight] = pixelsXHeight;
                MathClamp.resample(intermediateOutput, output, pixelsXHeight, x, pixelsXWidth, mesh);
            }
        }
        catch(Exception e) {
            // Rethrows any failure unchanged, including the size-mismatch exceptions raised above.
            throw e;
        }
    }
    /**
     * Samples a piecewise cubic through the points (sourcePoints[i], targetPoints[i]), for length
     * entries from sourceStart, at integer x from 0 to targetLength-1, writing to
     * target[targetStart + x]. Knots must rise, and each output step moves past at most one knot.
     * length must be at least 2 because index+1 is read up front. The four y registers hold the
     * segment's two ends plus one neighbour on each side, with the first and last values repeated
     * where a neighbour is missing.
     */
    protected void cubicInterpolate(float[] sourcePoints, float[] targetPoints, int sourceStart, int length, float[] target, int targetStart, int targetLength) {
        int index = sourceStart;
        int sourceEnd = sourceStart + length - 1;
        // The registers start with the first value in yZero, yOne and yTwo, so when the first knot
        // is 0, x = 0 gives distance 0 and yields exactly the first value.
        float xZero = sourcePoints[index];
        float yZero = targetPoints[index];
        float yOne = yZero;
        float yTwo = yZero;
        float xOne = sourcePoints[index + 1];
        float yThree = targetPoints[index + 1];
        for(int x = 0; x < targetLength; x++) {
            // Crossing a knot shifts the window left by one value and loads the next neighbour,
            // and near the end yThree repeats yTwo. Once index passes sourceEnd, no further shift
            // happens.
            if ((index <= sourceEnd) && (x > sourcePoints[index])) {
                yZero = yOne;
                yOne = yTwo;
                yTwo = yThree;
                xZero = sourcePoints[index];
                index++;
                if (index <= sourceEnd) xOne = sourcePoints[index];
                if (index < sourceEnd) yThree = targetPoints[index + 1];
                else yThree = yTwo;
            }
            float distance = (x - xZero) / (xOne - xZero);
            // Catmull-Rom form evaluated by Horner's rule in distance, which runs from 0 to 1
            // across the segment. Example: knots 0, 10, 20 with values 0, 5, 20 at x = 5 give
            // registers 0, 0, 5, 20 and distance 0.5, so ((2.5*0.5 + 0)*0.5 + 2.5)*0.5 + 0 =
            // 1.5625.
            target[targetStart + x] = (((-.5f*yZero + 1.5f*yOne + -1.5f*yTwo + 0.5f*yThree)*distance +
                    (1.0f*yZero + -2.5f*yOne + 2.0f*yTwo + -0.5f*yThree))*distance +
                    (-.5f*yZero + 0.5f*yTwo))*distance + 1.0f*yOne;
        }
    }
    /**
     * Piecewise linear counterpart of cubicInterpolate with no length bound. Each time x moves
     * beyond a knot it reads the next knot, so the last knot must be at least targetLength-1. The
     * first shift reloads the segment the method started with. Example: knots 0 and 4 with values
     * 10 and 18 give 12 at x = 1.
     */
    protected void linearInterpolate(float[] sourcePoints, float[] targetPoints, int sourceStart, float[] target, int targetStart, int targetLength) {
        int index = sourceStart;
        float xZero = sourcePoints[index];
        float yZero = targetPoints[index];
        float xOne = sourcePoints[index + 1];
        float yOne = targetPoints[index + 1];
        for(int x = 0; x < targetLength; x++) {
            if (x > sourcePoints[index]) {
                xZero = sourcePoints[index];
                yZero = targetPoints[index];
                index++;
                xOne = sourcePoints[index];
                yOne = targetPoints[index];
            }
            target[targetStart + x] = yZero + (x - xZero) / (xOne - xZero) * (yOne - yZero);
        }
    }
    /**
     * Returns the message for id, decoding the table entry once and caching the interned result in
     * DECODED_STRINGS. Later calls with the same id return the cached string without using seed.
     * The slot is id XORed with 0x77fa, kept to 16 bits, and it must fall inside the three-entry
     * table.
     */
    private static String decrypt(int id, int seed) {
        int index = (id ^ 0x77fa) & 0xffff;
        if (DECODED_STRINGS[index] == null) {
            char[] chars = ENCODED_STRINGS[index].toCharArray();
            int key;
            // The low byte of the entry's first char picks a key byte from this 256-way switch,
            // and that byte is used only to derive the two starting keys below.
            switch (chars[0] & 0xff) {
                case 0: key = 144; break;
                case 1: key = 8; break;
                case 2: key = 147; break;
                case 3: key = 237; break;
                case 4: key = 29; break;
                case 5: key = 141; break;
                case 6: key = 77; break;
                case 7: key = 57; break;
                case 8: key = 233; break;
                case 9: key = 62; break;
                case 10: key = 44; break;
                case 11: key = 101; break;
                case 12: key = 139; break;
                case 13: key = 247; break;
                case 14: key = 198; break;
                case 15: key = 136; break;
                case 16: key = 145; break;
                case 17: key = 185; break;
                case 18: key = 73; break;
                case 19: key = 28; break;
                case 20: key = 103; break;
                case 21: key = 204; break;
                case 22: key = 154; break;
                case 23: key = 67; break;
                case 24: key = 115; break;
                case 25: key = 34; break;
                case 26: key = 68; break;
                case 27: key = 2; break;
                case 28: key = 93; break;
                case 29: key = 200; break;
                case 30: key = 108; break;
                case 31: key = 249; break;
                case 32: key = 135; break;
                case 33: key = 222; break;
                case 34: key = 146; break;
                case 35: key = 31; break;
                case 36: key = 114; break;
                case 37: key = 184; break;
                case 38: key = 7; break;
                case 39: key = 109; break;
                case 40: key = 100; break;
                case 41: key = 148; break;
                case 42: key = 163; break;
                case 43: key = 164; break;
                case 44: key = 95; break;
                case 45: key = 209; break;
                case 46: key = 5; break;
                case 47: key = 235; break;
                case 48: key = 129; break;
                case 49: key = 215; break;
                case 50: key = 166; break;
                case 51: key = 112; break;
                case 52: key = 190; break;
                case 53: key = 52; break;
                case 54: key = 0; break;
                case 55: key = 38; break;
                case 56: key = 78; break;
                case 57: key = 138; break;
                case 58: key = 241; break;
                case 59: key = 150; break;
                case 60: key = 113; break;
                case 61: key = 81; break;
                case 62: key = 234; break;
                case 63: key = 19; break;
                case 64: key = 238; break;
                case 65: key = 111; break;
                case 66: key = 216; break;
                case 67: key = 82; break;
                case 68: key = 13; break;
                case 69: key = 173; break;
                case 70: key = 96; break;
                case 71: key = 194; break;
                case 72: key = 14; break;
                case 73: key = 42; break;
                case 74: key = 214; break;
                case 75: key = 140; break;
                case 76: key = 179; break;
                case 77: key = 119; break;
                case 78: key = 120; break;
                case 79: key = 86; break;
                case 80: key = 253; break;
                case 81: key = 70; break;
                case 82: key = 105; break;
                case 83: key = 165; break;
                case 84: key = 25; break;
                case 85: key = 207; break;
                case 86: key = 226; break;
                case 87: key = 74; break;
                case 88: key = 53; break;
                case 89: key = 49; break;
                case 90: key = 169; break;
                case 91: key = 66; break;
                case 92: key = 35; break;
                case 93: key = 149; break;
                case 94: key = 186; break;
                case 95: key = 171; break;
                case 96: key = 3; break;
                case 97: key = 191; break;
                case 98: key = 43; break;
                case 99: key = 99; break;
                case 100: key = 56; break;
                case 101: key = 72; break;
                case 102: key = 143; break;
                case 103: key = 161; break;
                case 104: key = 98; break;
                case 105: key = 245; break;
                case 106: key = 51; break;
                case 107: key = 242; break;
                case 108: key = 252; break;
                case 109: key = 243; break;
                case 110: key = 26; break;
                case 111: key = 122; break;
                case 112: key = 89; break;
                case 113: key = 239; break;
                case 114: key = 223; break;
                case 115: key = 181; break;
                case 116: key = 251; break;
                case 117: key = 76; break;
                case 118: key = 128; break;
                case 119: key = 157; break;
                case 120: key = 228; break;
                case 121: key = 199; break;
                case 122: key = 39; break;
                case 123: key = 30; break;
                case 124: key = 236; break;
                case 125: key = 195; break;
                case 126: key = 69; break;
                case 127: key = 188; break;
                case 128: key = 102; break;
                case 129: key = 91; break;
                case 130: key = 172; break;
                case 131: key = 240; break;
                case 132: key = 224; break;
                case 133: key = 210; break;
                case 134: key = 110; break;
                case 135: key = 217; break;
                case 136: key = 117; break;
                case 137: key = 41; break;
                case 138: key = 106; break;
                case 139: key = 133; break;
                case 140: key = 211; break;
                case 141: key = 174; break;
                case 142: key = 250; break;
                case 143: key = 65; break;
                case 144: key = 248; break;
                case 145: key = 64; break;
                case 146: key = 232; break;
                case 147: key = 178; break;
                case 148: key = 208; break;
                case 149: key = 196; break;
                case 150: key = 79; break;
                case 151: key = 153; break;
                case 152: key = 61; break;
                case 153: key = 205; break;
                case 154: key = 231; break;
                case 155: key = 227; break;
                case 156: key = 87; break;
                case 157: key = 180; break;
                case 158: key = 54; break;
                case 159: key = 182; break;
                case 160: key = 246; break;
                case 161: key = 193; break;
                case 162: key = 167; break;
                case 163: key = 4; break;
                case 164: key = 254; break;
                case 165: key = 94; break;
                case 166: key = 63; break;
                case 167: key = 75; break;
                case 168: key = 6; break;
                case 169: key = 10; break;
                case 170: key = 32; break;
                case 171: key = 24; break;
                case 172: key = 177; break;
                case 173: key = 131; break;
                case 174: key = 221; break;
                case 175: key = 220; break;
                case 176: key = 45; break;
                case 177: key = 85; break;
                case 178: key = 88; break;
                case 179: key = 155; break;
                case 180: key = 118; break;
                case 181: key = 197; break;
                case 182: key = 189; break;
                case 183: key = 37; break;
                case 184: key = 104; break;
                case 185: key = 201; break;
                case 186: key = 21; break;
                case 187: key = 23; break;
                case 188: key = 176; break;
                case 189: key = 151; break;
                case 190: key = 244; break;
                case 191: key = 212; break;
                case 192: key = 127; break;
                case 193: key = 206; break;
                case 194: key = 219; break;
                case 195: key = 107; break;
                case 196: key = 15; break;
                case 197: key = 97; break;
                case 198: key = 142; break;
                case 199: key = 130; break;
                case 200: key = 162; break;
                case 201: key = 33; break;
                case 202: key = 116; break;
                case 203: key = 84; break;
                case 204: key = 83; break;
                case 205: key = 203; break;
                case 206: key = 121; break;
                case 207: key = 27; break;
                case 208: key = 90; break;
                case 209: key = 137; break;
                case 210: key = 213; break;
                case 211: key = 218; break;
                case 212: key = 158; break;
                case 213: key = 225; break;
                case 214: key = 47; break;
                case 215: key = 50; break;
                case 216: key = 20; break;
                case 217: key = 125; break;
                case 218: key = 48; break;
                case 219: key = 22; break;
                case 220: key = 80; break;
                case 221: key = 12; break;
                case 222: key = 255; break;
                case 223: key = 46; break;
                case 224: key = 36; break;
                case 225: key = 55; break;
                case 226: key = 16; break;
                case 227: key = 168; break;
                case 228: key = 183; break;
                case 229: key = 59; break;
                case 230: key = 11; break;
                case 231: key = 132; break;
                case 232: key = 134; break;
                case 233: key = 230; break;
                case 234: key = 126; break;
                case 235: key = 152; break;
                case 236: key = 71; break;
                case 237: key = 60; break;
                case 238: key = 156; break;
                case 239: key = 124; break;
                case 240: key = 123; break;
                case 241: key = 58; break;
                case 242: key = 17; break;
                case 243: key = 192; break;
                case 244: key = 160; break;
                case 245: key = 18; break;
                case 246: key = 92; break;
                case 247: key = 202; break;
                case 248: key = 187; break;
                case 249: key = 175; break;
                case 250: key = 1; break;
                case 251: key = 229; break;
                case 252: key = 170; break;
                case 253: key = 9; break;
                case 254: key = 40; break;
                default: key = 159; break;
            }
            // Each starting key is a seed byte minus the key byte, wrapped into 0..255: the low
            // byte for even positions and the next byte for odd ones. Example: a seed byte of 20
            // and a key byte of 30 give 246.
            int evenKey = (seed & 0xff) - key;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - key;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Each char is XORed with the key for its parity, and that key is then rotated right
            // by three bits within a byte and mixed with the decoded char, so every char depends
            // on all earlier chars of the same parity.
            for (int k = 0; k < chars.length; k++) {
                if (k % 2 == 0) {
                    chars[k] = (char) (chars[k] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[k]) & 0xff;
                } else {
                    chars[k] = (char) (chars[k] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[k]) & 0xff;
                }
            }
            DECODED_STRINGS[index] = new String(chars).intern();
        }
        return DECODED_STRINGS[index];
    }
}
