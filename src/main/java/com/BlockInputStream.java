package com;

import java.io.IOException;
import java.io.InputStream;

/**
 * Internal class to simplify reading of data blocks from archive.
 */
class BlockInputStream extends InputStream {
    long position;

    boolean closed;

    int bufferedCount;

    byte[] singleByte;

    byte[] buffer;

    BlockHeader block;

    /*
     * blockIndex is the index of the current block, readOffset is where the
     * next chunk of block data is fetched from.
     */
    int blockIndex;

    long readOffset;

    final long startOffset;

    final EventLog callback;

    final byte[] headerBuf;

    final SftpChannel source;

    BlockInputStream(SftpChannel inst, long offset, EventLog rateTracker,
            byte[] headBuffer) {
        source = inst;
        startOffset = offset;
        callback = rateTracker;
        headerBuf = headBuffer;

        position = startOffset;

        closed = false;
        bufferedCount = 0;
        singleByte = new byte[1];
        buffer = new byte[decodeInt(1621, 3975562298513291096L)];

        block = new BlockHeader();
        blockIndex = 1;
        readOffset = position;
    }

    @Override
    public int read() throws IOException {
        boolean status = SshChannel.readGuard();
        if (!status) {
            return closed ? 1 : 0;
        }
        if (closed) {
            return -1;
        }
        int result = read(singleByte, 0, 1);
        if (result != -1) {
            return singleByte[0] & decodeInt(21546, 8361509018971415843L);
        }

        return result;
    }

    @Override
    public int read(byte[] b) throws IOException {
        boolean status = SshChannel.readGuard();
        if (!status) {
            return closed ? 1 : 0;
        }
        if (closed) {
            return -1;
        }
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        boolean status = SshChannel.readGuard();
        if (!status) {
            return closed ? 1 : 0;
        }
        if (closed) {
            return -1;
        }
        if (b == null) {
            throw new NullPointerException();
        }
        if (off < 0 || len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return 0;
        }

        if (bufferedCount > 0) {
            int bytesRead = 0;
            if (bufferedCount > len)
                bytesRead = len;
            else
                bytesRead = bufferedCount;
            System.arraycopy(buffer, 0, b, off, bytesRead);
            if (bytesRead != bufferedCount) {
                System.arraycopy(buffer, bytesRead, buffer, 0, bufferedCount
                        - bytesRead);
            }
            if (callback != null && !callback.isExpired(bytesRead)) {
                close();
                return -1;
            }
            bufferedCount = bufferedCount - bytesRead;
            return bytesRead;
        }

        if (SftpChannel.getWorkBuffer(source).buffer.length
                - decodeInt(31346, 2562398751666572153L) < len) {
            len = SftpChannel.getWorkBuffer(source).buffer.length
                    - decodeInt(17802, 616220958800131202L);
        }
        if (SftpChannel.getMode(source) == 0
                && len > decodeInt(21995, 7815967576441955557L)) {
            len = decodeInt(21995, 7815967576441955557L);
        }
        SftpChannel.getIndex(source).size();

        int chunkSize = SftpChannel.getWorkBuffer(source).buffer.length
                - decodeInt(17802, 616220958800131202L);
        if (SftpChannel.getMode(source) == 0) {
            chunkSize = decodeInt(21995, 7815967576441955557L);
        }

        // fetch block data until the current block is available
        while (SftpChannel.getIndex(source).size() < blockIndex) {
            try {
                SftpChannel.fetchBlocks(source, headerBuf, readOffset,
                        chunkSize, SftpChannel.getIndex(source));
            } catch (Exception e) {
                throw new IOException(decodeString(28331, 10249));
            }
            readOffset = readOffset + chunkSize;
        }

        block = SftpChannel.readHeader(source,
                SftpChannel.getWorkBuffer(source), block);

        bufferedCount = block.length;
        int blockType = block.type;

        ReadRequestSlot blockDesc = null;
        try {
            blockDesc = SftpChannel.getIndex(source).next(block.id);
        } catch (RevisionException e) {
            readOffset = e.revision;
            skip(block.length);
            SftpChannel.getIndex(source).drain(block,
                    SftpChannel.getWorkBuffer(source));
            return 0;
        } catch (BlockParseException _ex) {
            throw new IOException(decodeString(28329, 31055) + _ex.toString(), _ex);
        }

        if (blockType != decodeInt(31892, 770956517577231774L)
                && blockType != decodeInt(11196, 6713879165440973488L)) {
            throw new IOException(decodeString(28330, 24905));
        }

        if (blockType == decodeInt(23302, 3419757513495292425L)) {
            int endMarker;

            SftpChannel.readTrailer(source, SftpChannel.getWorkBuffer(source),
                    bufferedCount);
            endMarker = SftpChannel.getWorkBuffer(source).readInt();

            bufferedCount = 0;

            if (endMarker == 1) {
                this.close();
                return -1;
            }

            throw new IOException(decodeString(28330, 24905));
        }

        SftpChannel.getWorkBuffer(source).reset();
        SftpChannel.readFully(source, SftpChannel.getWorkBuffer(source).buffer, 0, 4);
        int blockSize = SftpChannel.getWorkBuffer(source).readInt();
        bufferedCount = bufferedCount - 4;

        int remnant = bufferedCount - blockSize;

        position = position + blockSize;

        if (blockSize <= 0) {
            return 0; // empty block
        }
        int toRead = blockSize;
        if (toRead > len) {
            toRead = len;
        }
        int result = SftpChannel.getInput(source).read(b, off, toRead);

        if (result < 0) {
            return -1;
        }
        bufferedCount = blockSize - result;

        if (bufferedCount > 0) // partial read, copy the rest to buffer
        {
            if (buffer.length < bufferedCount) {
                buffer = new byte[bufferedCount];
            }

            int remainingBytes = bufferedCount;

            for (int offset = 0; remainingBytes > 0;) {
                int count = SftpChannel.getInput(source).read(buffer, offset,
                        remainingBytes);
                if (count <= 0) {
                    break;
                }
                offset += count;
                remainingBytes -= count;
            }
        }

        if (remnant > 0) {
            SftpChannel.getInput(source).skip(remnant);
        }

        // block continues beyond the data read so far
        if (blockSize < blockDesc.signature) {
            SftpChannel.getIndex(source).drain(block,
                    SftpChannel.getWorkBuffer(source));
            try {
                SftpChannel.fetchBlocks(source, headerBuf, blockDesc.stamp + blockSize,
                        blockDesc.signature - blockSize,
                        SftpChannel.getIndex(source));
            } catch (Exception e) {
                throw new IOException(decodeString(28330, 24905));
            }
            readOffset = blockDesc.stamp + blockDesc.signature;
        }
        if (blockIndex < SftpChannel.getIndex(source).capacity()) {
            blockIndex++;
        }

        if (callback != null) {
            if (callback.isExpired(result)) {
                return result;
            }
            close();
            return -1;
        }
        return result;
    }

    @Override
    public void close() throws IOException {
        boolean status = SshChannel.closeGuard();
        if (!status) {
            if (closed) {
                return;
            }
            closed = true;
            if (this.callback != null) {
                callback.flush();
            }
            SftpChannel.getIndex(source).drain(block,
                    SftpChannel.getWorkBuffer(source));
        }
        try {
            SftpChannel.finish(source, headerBuf, block);
        } catch (IOException _ex) {
            throw _ex;
        } catch (Exception _ex) {
            throw new IOException(_ex.toString(), _ex);
        }
    }

    private static <T extends Throwable> RuntimeException
    rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private final static String[] strings;
    private final static String[] decodedStrings;

    private final static long[] longs;
    private final static Integer[] decodedInts;

    private static String decodeString(int i, int key) {
        int k = (i ^ 0x6eab) & 0xffff;
        if (decodedStrings[k] == null) {
            char[] oString = strings[k].toCharArray();
            int j;
            switch (oString[0] & 0xff) {
                case 0: j = 86; break;
                case 1: j = 64; break;
                case 2: j = 237; break;
                case 3: j = 54; break;
                case 4: j = 87; break;
                case 5: j = 148; break;
                case 6: j = 39; break;
                case 7: j = 172; break;
                case 8: j = 239; break;
                case 9: j = 115; break;
                case 10: j = 242; break;
                case 11: j = 123; break;
                case 12: j = 162; break;
                case 13: j = 166; break;
                case 14: j = 90; break;
                case 15: j = 209; break;
                case 16: j = 30; break;
                case 17: j = 88; break;
                case 18: j = 246; break;
                case 19: j = 7; break;
                case 20: j = 106; break;
                case 21: j = 144; break;
                case 22: j = 225; break;
                case 23: j = 37; break;
                case 24: j = 170; break;
                case 25: j = 93; break;
                case 26: j = 250; break;
                case 27: j = 215; break;
                case 28: j = 13; break;
                case 29: j = 18; break;
                case 30: j = 190; break;
                case 31: j = 141; break;
                case 32: j = 174; break;
                case 33: j = 29; break;
                case 34: j = 4; break;
                case 35: j = 63; break;
                case 36: j = 143; break;
                case 37: j = 120; break;
                case 38: j = 71; break;
                case 39: j = 210; break;
                case 40: j = 8; break;
                case 41: j = 156; break;
                case 42: j = 163; break;
                case 43: j = 254; break;
                case 44: j = 175; break;
                case 45: j = 147; break;
                case 46: j = 16; break;
                case 47: j = 248; break;
                case 48: j = 222; break;
                case 49: j = 11; break;
                case 50: j = 121; break;
                case 51: j = 42; break;
                case 52: j = 241; break;
                case 53: j = 136; break;
                case 54: j = 132; break;
                case 55: j = 134; break;
                case 56: j = 57; break;
                case 57: j = 104; break;
                case 58: j = 206; break;
                case 59: j = 56; break;
                case 60: j = 15; break;
                case 61: j = 165; break;
                case 62: j = 238; break;
                case 63: j = 43; break;
                case 64: j = 224; break;
                case 65: j = 66; break;
                case 66: j = 49; break;
                case 67: j = 98; break;
                case 68: j = 44; break;
                case 69: j = 51; break;
                case 70: j = 67; break;
                case 71: j = 157; break;
                case 72: j = 0; break;
                case 73: j = 107; break;
                case 74: j = 10; break;
                case 75: j = 17; break;
                case 76: j = 50; break;
                case 77: j = 102; break;
                case 78: j = 185; break;
                case 79: j = 12; break;
                case 80: j = 85; break;
                case 81: j = 198; break;
                case 82: j = 233; break;
                case 83: j = 32; break;
                case 84: j = 146; break;
                case 85: j = 6; break;
                case 86: j = 82; break;
                case 87: j = 77; break;
                case 88: j = 181; break;
                case 89: j = 197; break;
                case 90: j = 110; break;
                case 91: j = 192; break;
                case 92: j = 75; break;
                case 93: j = 133; break;
                case 94: j = 177; break;
                case 95: j = 131; break;
                case 96: j = 191; break;
                case 97: j = 230; break;
                case 98: j = 124; break;
                case 99: j = 216; break;
                case 100: j = 244; break;
                case 101: j = 65; break;
                case 102: j = 212; break;
                case 103: j = 38; break;
                case 104: j = 196; break;
                case 105: j = 31; break;
                case 106: j = 226; break;
                case 107: j = 182; break;
                case 108: j = 97; break;
                case 109: j = 168; break;
                case 110: j = 140; break;
                case 111: j = 69; break;
                case 112: j = 68; break;
                case 113: j = 189; break;
                case 114: j = 76; break;
                case 115: j = 232; break;
                case 116: j = 99; break;
                case 117: j = 201; break;
                case 118: j = 92; break;
                case 119: j = 169; break;
                case 120: j = 235; break;
                case 121: j = 114; break;
                case 122: j = 208; break;
                case 123: j = 21; break;
                case 124: j = 193; break;
                case 125: j = 219; break;
                case 126: j = 46; break;
                case 127: j = 40; break;
                case 128: j = 173; break;
                case 129: j = 167; break;
                case 130: j = 100; break;
                case 131: j = 223; break;
                case 132: j = 105; break;
                case 133: j = 9; break;
                case 134: j = 176; break;
                case 135: j = 183; break;
                case 136: j = 130; break;
                case 137: j = 179; break;
                case 138: j = 118; break;
                case 139: j = 161; break;
                case 140: j = 228; break;
                case 141: j = 251; break;
                case 142: j = 27; break;
                case 143: j = 229; break;
                case 144: j = 245; break;
                case 145: j = 199; break;
                case 146: j = 113; break;
                case 147: j = 249; break;
                case 148: j = 139; break;
                case 149: j = 73; break;
                case 150: j = 109; break;
                case 151: j = 214; break;
                case 152: j = 149; break;
                case 153: j = 116; break;
                case 154: j = 187; break;
                case 155: j = 101; break;
                case 156: j = 79; break;
                case 157: j = 59; break;
                case 158: j = 22; break;
                case 159: j = 211; break;
                case 160: j = 80; break;
                case 161: j = 227; break;
                case 162: j = 178; break;
                case 163: j = 55; break;
                case 164: j = 200; break;
                case 165: j = 205; break;
                case 166: j = 28; break;
                case 167: j = 1; break;
                case 168: j = 60; break;
                case 169: j = 127; break;
                case 170: j = 158; break;
                case 171: j = 150; break;
                case 172: j = 2; break;
                case 173: j = 154; break;
                case 174: j = 128; break;
                case 175: j = 47; break;
                case 176: j = 243; break;
                case 177: j = 70; break;
                case 178: j = 252; break;
                case 179: j = 152; break;
                case 180: j = 202; break;
                case 181: j = 89; break;
                case 182: j = 135; break;
                case 183: j = 125; break;
                case 184: j = 247; break;
                case 185: j = 159; break;
                case 186: j = 155; break;
                case 187: j = 74; break;
                case 188: j = 36; break;
                case 189: j = 72; break;
                case 190: j = 45; break;
                case 191: j = 19; break;
                case 192: j = 62; break;
                case 193: j = 204; break;
                case 194: j = 122; break;
                case 195: j = 231; break;
                case 196: j = 20; break;
                case 197: j = 138; break;
                case 198: j = 25; break;
                case 199: j = 184; break;
                case 200: j = 34; break;
                case 201: j = 236; break;
                case 202: j = 188; break;
                case 203: j = 160; break;
                case 204: j = 14; break;
                case 205: j = 53; break;
                case 206: j = 221; break;
                case 207: j = 129; break;
                case 208: j = 23; break;
                case 209: j = 58; break;
                case 210: j = 94; break;
                case 211: j = 240; break;
                case 212: j = 119; break;
                case 213: j = 3; break;
                case 214: j = 207; break;
                case 215: j = 186; break;
                case 216: j = 95; break;
                case 217: j = 142; break;
                case 218: j = 24; break;
                case 219: j = 145; break;
                case 220: j = 96; break;
                case 221: j = 220; break;
                case 222: j = 137; break;
                case 223: j = 213; break;
                case 224: j = 253; break;
                case 225: j = 203; break;
                case 226: j = 84; break;
                case 227: j = 33; break;
                case 228: j = 180; break;
                case 229: j = 153; break;
                case 230: j = 108; break;
                case 231: j = 112; break;
                case 232: j = 234; break;
                case 233: j = 35; break;
                case 234: j = 103; break;
                case 235: j = 41; break;
                case 236: j = 164; break;
                case 237: j = 26; break;
                case 238: j = 195; break;
                case 239: j = 61; break;
                case 240: j = 111; break;
                case 241: j = 151; break;
                case 242: j = 48; break;
                case 243: j = 83; break;
                case 244: j = 5; break;
                case 245: j = 194; break;
                case 246: j = 126; break;
                case 247: j = 217; break;
                case 248: j = 218; break;
                case 249: j = 52; break;
                case 250: j = 91; break;
                case 251: j = 255; break;
                case 252: j = 81; break;
                case 253: j = 117; break;
                case 254: j = 171; break;
                default: j = 78; break;
            }
            int n = (key & 0xff) - j;
            if (n < 0)
                n = n + 256;

            int y = ((key & 0xffff) >>> 8) - j;
            if (y < 0)
                y = y + 256;

            for (int x = 0; x < oString.length; x++) {
                if (x % 2 == 0) {
                    oString[x] = (char) (oString[x] ^ n);
                    n = ((n >>> 3 | n << 5) ^ oString[x]) & 0xff;
                } else {
                    oString[x] = (char) (oString[x] ^ y);
                    y = ((y >>> 3 | y << 5) ^ oString[x]) & 0xff;
                }
            }
            decodedStrings[k] = new String(oString).intern();
        }
        return decodedStrings[k];
    }

    private static int decodeInt(int i, long key) {
        int k = i ^ (int) (key & 0x7fffL) ^ 0x7108;
        if (decodedInts[k] == null)
            decodedInts[k] = (int) (longs[k] ^ key);
        return decodedInts[k];
    }

    static {
        try {
            String s = "";
            int length = s.length();
            char x = '\u0005';
            int q = 126;
            String[] job = new String[3];
            int y = 0;
            int index = -1;
            while (true) {
                index++;
                char[] org = s.substring(index, index + x).toCharArray();
                int kw = org.length;
                int p = 0;
                do {
                    org[p] = (char) (org[p] ^ q ^ (p % 7 == 0 ? 25
                            : p % 7 == 1 ? 51 : p % 7 == 2 ? 118
                            : p % 7 == 3 ? 93 : p % 7 == 4 ? 40
                            : p % 7 == 5 ? 115 : 59));
                    p += 1;
                } while (p < kw);
                job[y++] = new String(org).intern();
                if ((index += x) < length) {
                    x = s.charAt(index);
                    continue;
                }
                break;
            }
            strings = job;
            decodedStrings = new String[3];

            long[] values = new long[8];
            int i = 0;
            s = "";
            length = s.length();
            int pos = 0;
            boolean lastPart = false;
            while (true) {
                int start = pos;
                pos += 8;
                byte[] b = s.substring(start, pos).getBytes("");
                long meh = b[0] & 0xffL;
                meh = meh << 8 | (b[1] & 0xffL);
                meh = meh << 8 | (b[2] & 0xffL);
                meh = meh << 8 | (b[3] & 0xffL);
                meh = meh << 8 | (b[4] & 0xffL);
                meh = meh << 8 | (b[5] & 0xffL);
                meh = meh << 8 | (b[6] & 0xffL);
                meh = meh << 8 | (b[7] & 0xffL);
                values[i++] = meh ^ 5647083561068770220L;
                if (pos >= length) {
                    if (lastPart) {
                        break;
                    }
                    // continue with the second part of the packed data
                    s = "";
                    length = s.length();
                    pos = 0;
                    lastPart = true;
                }
            }
            longs = values;
            decodedInts = new Integer[8];
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
