/*
 * Holds an RSA private key as byte arrays and converts it between several encodings. decodeKey
 * fills the fields from a layout chosen by the inherited keyFormat. readKey and encode read and
 * write a length-prefixed record in one shared field order, and encodeKey writes a DER SEQUENCE.
 * getDp, getDq and getQInverse derive missing CRT values from d, p and q and cache them in their
 * fields, so decoders call them only after the primes are set. Signing and verifying load a
 * BlockTransform by class name at run time, and constants come from packed tables that
 * decodeString and decodeInt unpack into per-slot caches.
 */
package com;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;

class RsaKeyPair extends SshKeyPair {
    /**
     * RSA modulus n as a signed big-endian array; keySize is recomputed from its bit length
     * whenever a decoder or constructor sets it.
     */
    private byte[] modulus;
    private byte[] publicExponent;
    /**
     * Private exponent d; getDp and getDq reduce it, signWith hands it to the signer, and destroy
     * wipes it.
     */
    private byte[] privateExponent;
    /**
     * First prime p; getDp reduces d modulo p - 1 and getQInverse inverts q modulo p.
     */
    private byte[] prime1;
    private byte[] prime2;
    /**
     * Cached d mod (p - 1), filled lazily by getDp when a decoded layout did not carry it.
     */
    private byte[] exponent1;
    /**
     * Cached d mod (q - 1), filled lazily by getDq.
     */
    private byte[] exponent2;
    /**
     * Cached q^-1 mod p, filled lazily by getQInverse and written into both encodings.
     */
    private byte[] coefficient;
    /**
     * Bit length of the modulus once one is known; until then it keeps this table-derived default,
     * which loadParams can also overwrite with the requested size.
     */
    private int keySize = decodeInt(4381, 9059953730157085362L);
    /**
     * Byte form of a table string, decoded once at class load and returned as is by
     * getAlgorithmId.
     */
    private static final byte[] algorithmId;
    private static final byte[] algorithmOid;
    /**
     * Byte form of a table string that prefixes every record written by encode and getPublicData,
     * and is returned by getName.
     */
    private static final byte[] nameBytes;
    /**
     * Strings unpacked by the static block, indexed by the slot that decodeString computes;
     * entries are still masked until decodeString runs.
     */
    private static final String[] stringTable;
    /**
     * Per-slot results of decodeString, so each table string is unmasked at most once; its size
     * matches stringTable.
     */
    private static final String[] stringCache;
    /**
     * Masked longs indexed by the slot that decodeInt computes; each is XORed with the caller's
     * key to give the int.
     */
    private static final long[] longTable;
    /**
     * Per-slot results of decodeInt; a slot outside 0..11 throws ArrayIndexOutOfBoundsException.
     */
    private static final Integer[] integerCache;

    static {
        try {
            // Each packed table is a run of segments; the char after each segment gives the next
            // segment's length, and the first length is set before the loop.
            String[] strings = new String[12];
            int stringCount = 0;
            String packed = "";
            int packedLength = "".length();
            char segmentLength = '\u0011';
            int position = -1;
            // the first packed table is keyed with 2, the second with 5
            int key = 2;
            while (true) {
                // Advances past the length char (or, on the first pass, from -1 to 0) so that
                // substring starts at the segment text.
                position++;
                char[] chars = packed.substring(position, position + segmentLength).toCharArray();
                int index = 0;
                do {
                    int mask;
                    // Each char is XORed with key ^ mask, where mask cycles through seven values
                    // by the char's position in its segment; with key 2 and index 0 that is 2 ^ 40
                    // = 42.
                    switch (index % 7) {
                        case 0:
                            mask = 40;
                            break;
                        case 1:
                            mask = 51;
                            break;
                        case 2:
                            mask = 85;
                            break;
                        case 3:
                            mask = 95;
                            break;
                        case 4:
                            mask = 87;
                            break;
                        case 5:
                            mask = 14;
                            break;
                        default:
                            mask = 46;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                    index++;
                } while (index < chars.length);
                // Interning lets the decoded strings be compared by identity and shares them with
                // any equal literals.
                strings[stringCount++] = new String(chars).intern();
                // If more packed text remains, the char at the new position is the next segment's
                // length and the loop continues from it.
                if ((position += segmentLength) < packedLength) {
                    segmentLength = packed.charAt(position);
                    continue;
                }
                // The second table is the last one; once its segments are used up, the loop stops.
                if (key == 5) {
                    break;
                }
                // Resets position and segment length for the second table, which uses key 5 and so
                // a different XOR for each mask.
                packed = "";
                packedLength = "".length();
                segmentLength = '\u0019';
                position = -1;
                key = 5;
            }
            stringTable = strings;
            stringCache = new String[12];

            // Every packed long is XORed with this key, and decodeInt XORs it again with its own
            // key.
            long longKey = 9180169260350302216L;
            long[] longs = new long[12];
            int longCount = 0;
            String packedLongs = "";
            int packedLongsLength = "".length();
            int offset = 0;
            do {
                int start = offset;
                offset += 8;
                byte[] bytes = packedLongs.substring(start, offset).getBytes("");
                // Joins eight bytes big-endian into one long; masking each with 0xffL keeps
                // negative bytes from sign-extending into the high bits.
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                longs[longCount++] = value ^ longKey;
            } while (offset < packedLongsLength);
            packedLongs = "";
            packedLongsLength = "".length();
            offset = 0;
            // The second packed block is read the same way and appended after the first, so
            // longCount continues across both blocks.
            do {
                int start = offset;
                offset += 8;
                byte[] bytes = packedLongs.substring(start, offset).getBytes("");
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                longs[longCount++] = value ^ longKey;
            } while (offset < packedLongsLength);
            longTable = longs;
            integerCache = new Integer[12];
            // These three constants are decoded once here, so the getters return the same arrays
            // without further lookups.
            algorithmId = Codec.toBytes(decodeString(-19787, 19408));
            algorithmOid = Codec.toBytes(decodeString(-19777, 31259));
            nameBytes = Codec.toBytes(decodeString(-19780, 23537));
        } catch (UnsupportedEncodingException e) {
            // A checked encoding failure is rethrown as an error, so the class fails to initialise
            // instead of leaving final fields unset.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Creates an empty key whose fields a later loadParams, decodeKey or direct field assignment
     * fills in.
     */
    RsaKeyPair(SshContext context) {
        this(context, (byte[])null, (byte[])null, (byte[])null);
    }

    /**
     * Stores the public parts and, when the control flag is set, d; keySize is recomputed from the
     * modulus unless that flag is set and the modulus is null.
     */
    RsaKeyPair(SshContext context, byte[] modulus, byte[] publicExponent, byte[] privateExponent) {
        super(context);
        boolean normal = ControlFlags.isSet();
        this.modulus = modulus;
        this.publicExponent = publicExponent;
        if (normal) {
            this.privateExponent = privateExponent;
            // With no modulus there is nothing to measure, so keySize keeps its default.
            if (modulus == null) {
                return;
            }
        }
        // BigInteger reads the array as two's complement, and bitLength gives the key size; a
        // 128-byte modulus whose top bit is set after a leading zero byte gives 1024.
        this.keySize = (new BigInteger(modulus)).bitLength();
    }

    @Override
    void loadParams(int size) throws WrappedException {
        this.keySize = size;

        try {
            // Any failure in the lookup, instantiation or reads is caught below and rethrown as
            // WrappedException with the cause kept.
            BinarySource source = (BinarySource)Class.forName(SshContext.lookupClassName(decodeString(-19778,2726))).asSubclass(BinarySource.class).getDeclaredConstructor().newInstance();
            // seek must come before the reads; each following read takes its own part of the
            // source's output and stores it in one key field.
            source.seek(size);
            this.publicExponent = source.readBody();
            this.privateExponent = source.readHeader();
            this.modulus = source.readFooter();
            this.prime1 = source.readSegment();
            this.prime2 = source.readMeta();
            this.exponent1 = source.readTrailer();
            this.exponent2 = source.readPadding();
            this.coefficient = source.readChecksum();
        } catch (Exception e) {
            throw new WrappedException(e.toString(), e);
        }
    }

    @Override
    byte[] getAlgorithmId() {
        return algorithmId;
    }

    @Override
    byte[] getOid() {
        return algorithmOid;
    }

    /**
     * Builds a DER RSAPrivateKey SEQUENCE: version 0 followed by n, e, d, p, q, dp, dq and qinv as
     * INTEGERs. Every field must be non-null, or reading .length throws NullPointerException.
     */
    @Override
    byte[] encodeKey() {
        // Body length is the sum over nine INTEGERs of one tag byte, their length bytes and their
        // content; the version is a single zero byte, hence 1 + countLengthBytes(1) + 1.
        int length = 1 + countLengthBytes(1) + 1 + 1 + countLengthBytes(this.modulus.length) + this.modulus.length + 1 + countLengthBytes(this.publicExponent.length) + this.publicExponent.length + 1 + countLengthBytes(this.privateExponent.length) + this.privateExponent.length + 1 + countLengthBytes(this.prime1.length) + this.prime1.length + 1 + countLengthBytes(this.prime2.length) + this.prime2.length + 1 + countLengthBytes(this.exponent1.length) + this.exponent1.length + 1 + countLengthBytes(this.exponent2.length) + this.exponent2.length + 1 + countLengthBytes(this.coefficient.length) + this.coefficient.length;
        // The full array adds the SEQUENCE tag byte and the length bytes for the body.
        byte[] encoded = new byte[1 + countLengthBytes(length) + length];
        // Each write returns the offset just past what it wrote, so the calls must stay in this
        // order to fill the array exactly.
        int offset = writeSequence(encoded, 0, length);
        // A one-byte zero array encodes the version number 0.
        offset = writeInteger(encoded, offset, new byte[1]);
        offset = writeInteger(encoded, offset, this.modulus);
        offset = writeInteger(encoded, offset, this.publicExponent);
        offset = writeInteger(encoded, offset, this.privateExponent);
        offset = writeInteger(encoded, offset, this.prime1);
        offset = writeInteger(encoded, offset, this.prime2);
        offset = writeInteger(encoded, offset, this.exponent1);
        offset = writeInteger(encoded, offset, this.exponent2);
        writeInteger(encoded, offset, this.coefficient);
        return encoded;
    }

    @Override
    boolean decodeKey(byte[] data) {
        boolean alternate = ControlFlags.isClear();
        try {
            // On this path data is not read at all; keySize is just refreshed from the current
            // modulus.
            if (alternate) {
                this.keySize = (new BigInteger(this.modulus)).bitLength();
                return true;
            }

            // Formats 2 and 5 carry only d, p, q and the coefficient, so dp and dq are derived
            // afterwards.
            if (keyFormat == 2 || keyFormat == 5) {
                PacketBuffer buffer = new PacketBuffer(data);
                // Moves the buffer's write position to the end of data so the reads that follow
                // see all of it.
                buffer.skipWrite(data.length);
                try {
                    byte[][] fields = buffer.readByteArrays(4, "");
                    privateExponent = fields[0];
                    prime1 = fields[1];
                    prime2 = fields[2];
                    coefficient = fields[3];
                } catch (WrappedException e) {
                    if (SshContext.getLogger().isLoggable(3)) {
                        SshContext.getLogger().log(3, decodeString(-19790, -21635), e);
                    }
                    return false;
                }
                // Derived after the fields are read, because getDp and getDq need d, p and q.
                getDp();
                getDq();
                return true;
            }

            // Format 1 stores e, d, n, one unused value, p and q, and leaves all three CRT values
            // to be derived.
            if (keyFormat == 1) {
                // A leading byte equal to this table constant marks data that this branch rejects,
                // logging it at level 3.
                if (data[0] == decodeInt(23255, 490052710915000691L)) {
                    if (SshContext.getLogger().isLoggable(3)) {
                        SshContext.getLogger().logMessage(3, decodeString(-19791, 11363));
                    }
                    return false;
                }
                PacketBuffer buffer = new PacketBuffer(data);
                publicExponent = buffer.readTrimmedBytes();
                privateExponent = buffer.readTrimmedBytes();
                modulus = buffer.readTrimmedBytes();
                // This value is read only to move past it; nothing keeps it.
                buffer.readTrimmedBytes();
                this.prime1 = buffer.readTrimmedBytes();
                prime2 = buffer.readTrimmedBytes();
                if (modulus != null) {
                    this.keySize = (new BigInteger(this.modulus)).bitLength();
                }
                getDp();
                getDq();
                // Unlike the other branches, format 1 also derives the coefficient because none
                // was stored.
                getQInverse();
                return true;
            }

            // Format 4 starts with two ints that must match; a mismatch throws, which the outer
            // catch turns into false.
            if (keyFormat == 4) {
                PacketBuffer buffer = new PacketBuffer(data);
                int first = buffer.readInt();
                int second = buffer.readInt();
                if (first != second) {
                    throw new WrappedException(decodeString(-19788, -17116));
                }
                // Reads a sized string and discards it, moving the buffer to the key fields.
                Codec.fromBytes(buffer.readSizedBytes());
                modulus = buffer.readByteArray();
                publicExponent = buffer.readByteArray();
                // The coefficient is stored before the primes in this layout, so the read order
                // here must not change.
                privateExponent = buffer.readByteArray();
                coefficient = buffer.readByteArray();
                prime1 = buffer.readByteArray();
                prime2 = buffer.readByteArray();
                if (modulus != null) {
                    this.keySize = (new BigInteger(this.modulus)).bitLength();
                }
                // The record ends with a comment string, stored in the inherited keyComment.
                keyComment = Codec.fromBytes(buffer.readSizedBytes());
                getDp();
                getDq();
                return true;
            }

            // DER: SEQUENCE { version, n, e, d, p, q, dp, dq, qinv }
            int offset = 0;
            // Skips the SEQUENCE tag without checking it.
            offset++;
            // Reads the SEQUENCE length. When the length byte carries the flag tested next, its
            // masked low part gives the number of following length bytes, which are folded in
            // big-endian by shifting and adding.
            int length = data[offset++] & decodeInt(31060, 4591759866566437617L);
            if ((length & decodeInt(24098, 5068565405166325135L)) != 0) {
                int count = length & decodeInt(23448, 4342323155024136246L);
                length = 0;
                while (count-- > 0) {
                    length = (length << decodeInt(31459, 4672271247400134978L)) + (data[offset++] & decodeInt(15852, 5360830958521232970L));
                }
            }
            // The first element must be an INTEGER (tag 2), or the data is rejected before any
            // field is changed.
            if (data[offset] != 2) {
                return false;
            }

            // Every later element is read the same way: skip the tag byte without checking it,
            // decode the length, copy that many bytes, and advance.
            offset++;
            length = data[offset++] & decodeInt(15852, 5360830958521232970L);
            if ((length & decodeInt(27121, 6294279004533127763L)) != 0) {
                int count = length & decodeInt(28986, 5331665851565957786L);
                length = 0;
                while (count-- > 0) {
                    length = (length << decodeInt(31459, 4672271247400134978L)) + (data[offset++] & decodeInt(15852, 5360830958521232970L));
                }
            }
            // skip the version
            offset += length;

            offset++;
            length = data[offset++] & decodeInt(15852, 5360830958521232970L);
            if ((length & decodeInt(27121, 6294279004533127763L)) != 0) {
                int count = length & decodeInt(28986, 5331665851565957786L);
                length = 0;
                while (count-- > 0) {
                    length = (length << decodeInt(31459, 4672271247400134978L)) + (data[offset++] & decodeInt(15852, 5360830958521232970L));
                }
            }
            // Truncated data makes arraycopy or an index read throw; the outer catch then returns
            // false. Fields copied before the failure keep their new values.
            modulus = new byte[length];
            System.arraycopy(data, offset, modulus, 0, length);
            offset += length;

            offset++;
            length = data[offset++] & decodeInt(15852, 5360830958521232970L);
            if ((length & decodeInt(27121, 6294279004533127763L)) != 0) {
                int count = length & decodeInt(28986, 5331665851565957786L);
                length = 0;
                while (count-- > 0) {
                    length = (length << decodeInt(31459, 4672271247400134978L)) + (data[offset++] & decodeInt(15852, 5360830958521232970L));
                }
            }
            publicExponent = new byte[length];
            System.arraycopy(data, offset, publicExponent, 0, length);
            offset += length;

            offset++;
            length = data[offset++] & decodeInt(15852, 5360830958521232970L);
            if ((length & decodeInt(27121, 6294279004533127763L)) != 0) {
                int count = length & decodeInt(28986, 5331665851565957786L);
                length = 0;
                while (count-- > 0) {
                    length = (length << decodeInt(31459, 4672271247400134978L)) + (data[offset++] & decodeInt(15852, 5360830958521232970L));
                }
            }
            privateExponent = new byte[length];
            System.arraycopy(data, offset, privateExponent, 0, length);
            offset += length;

            offset++;
            length = data[offset++] & decodeInt(15852, 5360830958521232970L);
            if ((length & decodeInt(27121, 6294279004533127763L)) != 0) {
                int count = length & decodeInt(28986, 5331665851565957786L);
                length = 0;
                while (count-- > 0) {
                    length = (length << decodeInt(31459, 4672271247400134978L)) + (data[offset++] & decodeInt(15852, 5360830958521232970L));
                }
            }
            this.prime1 = new byte[length];
            System.arraycopy(data, offset, this.prime1, 0, length);
            offset += length;

            offset++;
            length = data[offset++] & decodeInt(15852, 5360830958521232970L);
            if ((length & decodeInt(27121, 6294279004533127763L)) != 0) {
                int count = length & decodeInt(28986, 5331665851565957786L);
                length = 0;
                while (count-- > 0) {
                    length = (length << decodeInt(31459, 4672271247400134978L)) + (data[offset++] & decodeInt(15852, 5360830958521232970L));
                }
            }
            prime2 = new byte[length];
            System.arraycopy(data, offset, prime2, 0, length);
            offset += length;

            offset++;
            length = data[offset++] & decodeInt(15852, 5360830958521232970L);
            if ((length & decodeInt(27121, 6294279004533127763L)) != 0) {
                int count = length & decodeInt(28986, 5331665851565957786L);
                length = 0;
                while (count-- > 0) {
                    length = (length << decodeInt(31459, 4672271247400134978L)) + (data[offset++] & decodeInt(15852, 5360830958521232970L));
                }
            }
            exponent1 = new byte[length];
            System.arraycopy(data, offset, exponent1, 0, length);
            offset += length;

            offset++;
            length = data[offset++] & decodeInt(15852, 5360830958521232970L);
            if ((length & decodeInt(27121, 6294279004533127763L)) != 0) {
                int count = length & decodeInt(28986, 5331665851565957786L);
                length = 0;
                while (count-- > 0) {
                    length = (length << decodeInt(31459, 4672271247400134978L)) + (data[offset++] & decodeInt(15852, 5360830958521232970L));
                }
            }
            exponent2 = new byte[length];
            System.arraycopy(data, offset, exponent2, 0, length);
            offset += length;

            offset++;
            length = data[offset++] & decodeInt(15852, 5360830958521232970L);
            if ((length & decodeInt(27121, 6294279004533127763L)) != 0) {
                int count = length & decodeInt(28986, 5331665851565957786L);
                length = 0;
                while (count-- > 0) {
                    length = (length << decodeInt(31459, 4672271247400134978L)) + (data[offset++] & decodeInt(15852, 5360830958521232970L));
                }
            }
            // The last INTEGER is copied without advancing offset, since nothing follows it.
            this.coefficient = new byte[length];
            System.arraycopy(data, offset, this.coefficient, 0, length);

            // keySize is refreshed only after every field has been read, so a failed parse leaves
            // it unchanged.
            if (this.modulus != null) {
                this.keySize = (new BigInteger(this.modulus)).bitLength();
            }
            return true;
        } catch (Exception e) {
            // Any exception ends here. In the alternate mode the result is just whether level-3
            // logging is on; otherwise the error is logged when that level is enabled, and false
            // is returned.
            boolean logging = SshContext.getLogger().isLoggable(3);
            if (alternate) {
                return logging;
            }
            if (!logging) {
                return false;
            }
            SshContext.getLogger().log(3, decodeString(-19791, 11363), e);
            return false;
        }
    }

    @Override
    public byte[] getPublicData() {
        // Starts from the public blob the base class holds, if any.
        byte[] data = super.getPublicData();

        while(ControlFlags.isSet()) {
            // When the flag is set, a blob from the base class is returned unchanged; otherwise
            // publicExponent decides below whether a blob is built.
            if (data != null) {
                return data;
            }

            data = this.publicExponent;
            break;
        }

        // Builds a fresh blob of the name, e and n, in that order; createEngineNamed reads those
        // three values back in the same order.
        return data == null ? null : PacketBuffer.concatenate(new byte[][]{nameBytes, this.publicExponent, this.modulus}).buffer;
    }

    @Override
    byte[] getName() {
        return nameBytes;
    }

    @Override
    public int getVersion() {
        // Always reports version 2 for this key type.
        return 2;
    }

    @Override
    public int getKeySize() {
        return this.keySize;
    }

    @Override
    public byte[] sign(byte[] data) {
        // Signs with the table algorithm name as the default; signWith treats the name both as the
        // class to load and as the label in the result.
        return this.signWith(data, decodeString(-19792,-21127));
    }

    @Override
    public byte[] signWith(byte[] data, String algorithm) {
        boolean normal = ControlFlags.isSet();
        try {
            BlockTransform signer = (BlockTransform)Class.forName(SshContext.lookupClassName(algorithm)).asSubclass(BlockTransform.class).getDeclaredConstructor().newInstance();
            signer.reset();
            // Keying must come after reset and before update, so the whole input is processed
            // under the private key.
            signer.decryptBlock(this.privateExponent, this.modulus);
            signer.update(data);
            byte[] signature = signer.digest();
            // The result joins the algorithm name with the raw signature, so callers can read back
            // which algorithm was used.
            return PacketBuffer.concatenate(new byte[][]{Codec.toBytes(algorithm), signature}).buffer;
        } catch (Exception e) {
            LogSink logger = SshContext.getLogger();
            if (normal) {
                if (!logger.isLoggable(3)) {
                    return null;
                }
                logger = SshContext.getLogger();
            }
            logger.log(3, decodeString(-19789,3233), e);
            return null;
        }
    }

    @Override
    public SignatureEngine createEngine() {
        // Uses the same table slot as nameBytes (slot 11 from code -19780), so the default
        // verifier name matches the key's own name.
        return this.createEngineNamed(decodeString(-19780,23537));
    }

    @Override
    public SignatureEngine createEngineNamed(String algorithm) {
        boolean normal = ControlFlags.isSet();
        try {
            BlockTransform verifier = (BlockTransform)Class.forName(SshContext.lookupClassName(algorithm)).asSubclass(BlockTransform.class).getDeclaredConstructor().newInstance();
            verifier.reset();
            if (!normal) {
                return verifier;
            }
            // A key built only from a public blob has no e or n fields yet, so they are read back
            // from it: the name is skipped, then e, then n.
            if (this.publicExponent == null && this.modulus == null && this.getPublicData() != null) {
                PacketBuffer buffer = new PacketBuffer(this.getPublicData());
                buffer.readSizedBytes();
                this.publicExponent = buffer.readSizedBytes();
                this.modulus = buffer.readSizedBytes();
            }
            // Keying uses the public pair, in contrast to signWith, which uses d.
            verifier.encryptBlock(this.publicExponent, this.modulus);
            return verifier;
        } catch (Exception e) {
            LogSink logger = SshContext.getLogger();
            if (normal) {
                if (!logger.isLoggable(3)) {
                    return null;
                }
                logger = SshContext.getLogger();
            }
            logger.log(3, decodeString(-19779,25912), e);
            return null;
        }
    }

    /**
     * Reads a length-prefixed record in the field order encode writes: name, n, e, d, coefficient,
     * p, q, comment. The constructor takes entries 1 to 3, so entry 0, the name, is not kept.
     */
    static SshKeyPair readKey(SshContext context, PacketBuffer buffer) throws WrappedException {
        // The count and the second argument both come from the tables and decide how many entries
        // are read and how they are checked.
        byte[][] fields = buffer.readByteArrays(decodeInt(23558,5094501075915100069L), decodeString(-19786, 21277));
        RsaKeyPair key = new RsaKeyPair(context, fields[1], fields[2], fields[3]);
        key.coefficient = fields[4];
        key.prime1 = fields[5];
        key.prime2 = fields[decodeInt(5069,5831075402987470945L)];
        key.keyComment = Codec.fromBytes(fields[decodeInt(29995,1275361076012017292L)]);
        // Marks the key as read from this record format.
        key.keyFormat = 0;
        return key;
    }

    @Override
    public byte[] encode() throws WrappedException {
        // The loop body runs at most once, since it always returns.
        while(!this.isEncrypted()) {
            PacketBuffer buffer = new PacketBuffer();
            buffer.writeVarBytes(nameBytes);
            buffer.writeVarBytes(this.modulus);
            buffer.writeVarBytes(this.publicExponent);
            buffer.writeVarBytes(this.privateExponent);
            // Uses getQInverse instead of the field, so a key decoded without a coefficient still
            // writes one.
            buffer.writeVarBytes(this.getQInverse());
            buffer.writeVarBytes(this.prime1);
            buffer.writeVarBytes(this.prime2);
            buffer.writeVarBytes(Codec.toBytes(this.keyComment));
            // Copies out exactly the bytes written, since the buffer's backing array may be
            // larger.
            byte[] encoded = new byte[buffer.remaining()];
            buffer.readRange(encoded, 0, encoded.length);
            return encoded;
        }

        throw new WrappedException(decodeString(-19785,19022));
    }

    /**
     * Returns d mod (p - 1), computing and caching it on first use; for d = 7 and p = 5 that is 7
     * mod 4 = 3. When ControlFlags.isClear() is true, the cached value is returned as is, even if
     * null.
     */
    private byte[] getDp() {
        byte[] value = this.exponent1;

        while(!ControlFlags.isClear()) {
            if (this.exponent1 == null) {
                // d and p must already be set, or new BigInteger throws and the calling decoder
                // reports failure.
                BigInteger exponent = new BigInteger(this.privateExponent);
                BigInteger prime = new BigInteger(this.prime1);
                this.exponent1 = exponent.mod(prime.subtract(BigInteger.ONE)).toByteArray();
            }

            value = this.exponent1;
            break;
        }

        return value;
    }

    /**
     * Returns d mod (q - 1), cached in exponent2; for d = 7 and q = 3 that is 7 mod 2 = 1. It
     * skips computing when ControlFlags.isClear() is true.
     */
    private byte[] getDq() {
        byte[] value = this.exponent2;

        while(!ControlFlags.isClear()) {
            if (this.exponent2 == null) {
                BigInteger exponent = new BigInteger(this.privateExponent);
                BigInteger prime = new BigInteger(this.prime2);
                this.exponent2 = exponent.mod(prime.subtract(BigInteger.ONE)).toByteArray();
            }

            value = this.exponent2;
            break;
        }

        return value;
    }

    /**
     * Returns q^-1 mod p, cached in coefficient; for p = 5 and q = 3 it is 2, since 3 * 2 = 6 = 1
     * mod 5. It is computed only when ControlFlags.isSet() is true.
     */
    private byte[] getQInverse() {
        byte[] value = this.coefficient;

        while(ControlFlags.isSet()) {
            if (this.coefficient == null) {
                BigInteger q = new BigInteger(this.prime2);
                BigInteger p = new BigInteger(this.prime1);
                // modInverse throws ArithmeticException when q has no inverse modulo p, for
                // example when p is not positive.
                this.coefficient = q.modInverse(p).toByteArray();
            }

            value = this.coefficient;
            break;
        }

        return value;
    }

    @Override
    public void destroy() {
        // Clears the base class state first, then overwrites the private exponent's bytes in
        // place.
        super.destroy();
        Codec.wipe(this.privateExponent);
    }

    /**
     * Returns the table string at a slot derived from code, unmasking and caching it on first use.
     * For code -19787, 0xB2B5 ^ 0xB2B7 gives slot 2.
     */
    private static String decodeString(int code, int seed) {
        int slot = (code ^ 0xffffb2b7) & 0xffff;
        if(RsaKeyPair.stringCache[slot] == null){
            char[] chars = stringTable[slot].toCharArray();
            int shift;
            // The first char's low byte selects a shift from a 256-entry table in which every
            // value from 0 to 255 appears once.
            switch (chars[0] & 0xFF) {
                case 0: shift = 182; break;
                case 1: shift = 214; break;
                case 2: shift = 241; break;
                case 3: shift = 81; break;
                case 4: shift = 170; break;
                case 5: shift = 6; break;
                case 6: shift = 226; break;
                case 7: shift = 203; break;
                case 8: shift = 213; break;
                case 9: shift = 144; break;
                case 10: shift = 229; break;
                case 11: shift = 42; break;
                case 12: shift = 141; break;
                case 13: shift = 29; break;
                case 14: shift = 89; break;
                case 15: shift = 218; break;
                case 16: shift = 142; break;
                case 17: shift = 211; break;
                case 18: shift = 197; break;
                case 19: shift = 101; break;
                case 20: shift = 60; break;
                case 21: shift = 61; break;
                case 22: shift = 186; break;
                case 23: shift = 111; break;
                case 24: shift = 129; break;
                case 25: shift = 103; break;
                case 26: shift = 34; break;
                case 27: shift = 140; break;
                case 28: shift = 148; break;
                case 29: shift = 86; break;
                case 30: shift = 44; break;
                case 31: shift = 90; break;
                case 32: shift = 43; break;
                case 33: shift = 166; break;
                case 34: shift = 51; break;
                case 35: shift = 14; break;
                case 36: shift = 87; break;
                case 37: shift = 92; break;
                case 38: shift = 254; break;
                case 39: shift = 115; break;
                case 40: shift = 50; break;
                case 41: shift = 46; break;
                case 42: shift = 193; break;
                case 43: shift = 38; break;
                case 44: shift = 219; break;
                case 45: shift = 217; break;
                case 46: shift = 185; break;
                case 47: shift = 135; break;
                case 48: shift = 64; break;
                case 49: shift = 12; break;
                case 50: shift = 139; break;
                case 51: shift = 163; break;
                case 52: shift = 93; break;
                case 53: shift = 45; break;
                case 54: shift = 22; break;
                case 55: shift = 77; break;
                case 56: shift = 192; break;
                case 57: shift = 239; break;
                case 58: shift = 2; break;
                case 59: shift = 84; break;
                case 60: shift = 157; break;
                case 61: shift = 122; break;
                case 62: shift = 79; break;
                case 63: shift = 249; break;
                case 64: shift = 69; break;
                case 65: shift = 75; break;
                case 66: shift = 11; break;
                case 67: shift = 98; break;
                case 68: shift = 55; break;
                case 69: shift = 247; break;
                case 70: shift = 181; break;
                case 71: shift = 132; break;
                case 72: shift = 49; break;
                case 73: shift = 183; break;
                case 74: shift = 221; break;
                case 75: shift = 17; break;
                case 76: shift = 169; break;
                case 77: shift = 179; break;
                case 78: shift = 13; break;
                case 79: shift = 208; break;
                case 80: shift = 31; break;
                case 81: shift = 237; break;
                case 82: shift = 190; break;
                case 83: shift = 105; break;
                case 84: shift = 238; break;
                case 85: shift = 204; break;
                case 86: shift = 137; break;
                case 87: shift = 71; break;
                case 88: shift = 233; break;
                case 89: shift = 62; break;
                case 90: shift = 16; break;
                case 91: shift = 228; break;
                case 92: shift = 9; break;
                case 93: shift = 74; break;
                case 94: shift = 82; break;
                case 95: shift = 104; break;
                case 96: shift = 230; break;
                case 97: shift = 30; break;
                case 98: shift = 112; break;
                case 99: shift = 150; break;
                case 100: shift = 210; break;
                case 101: shift = 188; break;
                case 102: shift = 78; break;
                case 103: shift = 121; break;
                case 104: shift = 1; break;
                case 105: shift = 118; break;
                case 106: shift = 128; break;
                case 107: shift = 126; break;
                case 108: shift = 102; break;
                case 109: shift = 149; break;
                case 110: shift = 242; break;
                case 111: shift = 194; break;
                case 112: shift = 127; break;
                case 113: shift = 235; break;
                case 114: shift = 58; break;
                case 115: shift = 116; break;
                case 116: shift = 243; break;
                case 117: shift = 200; break;
                case 118: shift = 8; break;
                case 119: shift = 255; break;
                case 120: shift = 26; break;
                case 121: shift = 227; break;
                case 122: shift = 18; break;
                case 123: shift = 232; break;
                case 124: shift = 178; break;
                case 125: shift = 146; break;
                case 126: shift = 209; break;
                case 127: shift = 206; break;
                case 128: shift = 164; break;
                case 129: shift = 83; break;
                case 130: shift = 130; break;
                case 131: shift = 177; break;
                case 132: shift = 114; break;
                case 133: shift = 120; break;
                case 134: shift = 54; break;
                case 135: shift = 145; break;
                case 136: shift = 152; break;
                case 137: shift = 162; break;
                case 138: shift = 36; break;
                case 139: shift = 160; break;
                case 140: shift = 156; break;
                case 141: shift = 0; break;
                case 142: shift = 246; break;
                case 143: shift = 245; break;
                case 144: shift = 94; break;
                case 145: shift = 63; break;
                case 146: shift = 119; break;
                case 147: shift = 153; break;
                case 148: shift = 175; break;
                case 149: shift = 23; break;
                case 150: shift = 72; break;
                case 151: shift = 171; break;
                case 152: shift = 215; break;
                case 153: shift = 33; break;
                case 154: shift = 222; break;
                case 155: shift = 133; break;
                case 156: shift = 244; break;
                case 157: shift = 65; break;
                case 158: shift = 202; break;
                case 159: shift = 199; break;
                case 160: shift = 134; break;
                case 161: shift = 66; break;
                case 162: shift = 24; break;
                case 163: shift = 113; break;
                case 164: shift = 5; break;
                case 165: shift = 161; break;
                case 166: shift = 91; break;
                case 167: shift = 27; break;
                case 168: shift = 223; break;
                case 169: shift = 97; break;
                case 170: shift = 138; break;
                case 171: shift = 52; break;
                case 172: shift = 147; break;
                case 173: shift = 4; break;
                case 174: shift = 158; break;
                case 175: shift = 96; break;
                case 176: shift = 125; break;
                case 177: shift = 191; break;
                case 178: shift = 68; break;
                case 179: shift = 80; break;
                case 180: shift = 168; break;
                case 181: shift = 196; break;
                case 182: shift = 131; break;
                case 183: shift = 15; break;
                case 184: shift = 123; break;
                case 185: shift = 195; break;
                case 186: shift = 187; break;
                case 187: shift = 108; break;
                case 188: shift = 85; break;
                case 189: shift = 151; break;
                case 190: shift = 173; break;
                case 191: shift = 240; break;
                case 192: shift = 53; break;
                case 193: shift = 176; break;
                case 194: shift = 117; break;
                case 195: shift = 32; break;
                case 196: shift = 231; break;
                case 197: shift = 59; break;
                case 198: shift = 184; break;
                case 199: shift = 155; break;
                case 200: shift = 252; break;
                case 201: shift = 250; break;
                case 202: shift = 165; break;
                case 203: shift = 212; break;
                case 204: shift = 180; break;
                case 205: shift = 19; break;
                case 206: shift = 10; break;
                case 207: shift = 73; break;
                case 208: shift = 172; break;
                case 209: shift = 3; break;
                case 210: shift = 21; break;
                case 211: shift = 107; break;
                case 212: shift = 253; break;
                case 213: shift = 154; break;
                case 214: shift = 251; break;
                case 215: shift = 198; break;
                case 216: shift = 100; break;
                case 217: shift = 47; break;
                case 218: shift = 48; break;
                case 219: shift = 201; break;
                case 220: shift = 57; break;
                case 221: shift = 143; break;
                case 222: shift = 7; break;
                case 223: shift = 236; break;
                case 224: shift = 225; break;
                case 225: shift = 159; break;
                case 226: shift = 106; break;
                case 227: shift = 189; break;
                case 228: shift = 224; break;
                case 229: shift = 110; break;
                case 230: shift = 95; break;
                case 231: shift = 41; break;
                case 232: shift = 88; break;
                case 233: shift = 20; break;
                case 234: shift = 37; break;
                case 235: shift = 220; break;
                case 236: shift = 205; break;
                case 237: shift = 76; break;
                case 238: shift = 174; break;
                case 239: shift = 28; break;
                case 240: shift = 39; break;
                case 241: shift = 234; break;
                case 242: shift = 35; break;
                case 243: shift = 109; break;
                case 244: shift = 67; break;
                case 245: shift = 248; break;
                case 246: shift = 167; break;
                case 247: shift = 40; break;
                case 248: shift = 56; break;
                case 249: shift = 207; break;
                case 250: shift = 70; break;
                case 251: shift = 216; break;
                case 252: shift = 99; break;
                case 253: shift = 25; break;
                case 254: shift = 124; break;
                default: shift = 136;
            }
            int key1 = shift;
            int key2 = shift;
            // Two running keys start from the low and second bytes of seed minus shift, wrapped
            // into 0..255. For example, seed 19408 has low byte 208, and with shift 241 that gives
            // -33, wrapped to 223.
            int t1 = (seed & 0xFF) - key1;
            if(t1 < 0) t1 += 256;
            int t2 = (seed >>> 8 & 0xFF) - key2;
            if(t2 < 0) t2 += 256;
            // Even positions use t1 and odd positions t2. After each char is unmasked, its key is
            // rotated right by 3 within 8 bits and XORed with that char, so every char depends on
            // all earlier ones at the same parity.
            for(int k = 0; k < chars.length; k++){
                if((k % 2) == 0){
                    chars[k] = (char)(chars[k] ^ t1);
                    t1 = (((t1 >>> 3) | (t1 << 5)) ^ chars[k]) & 0xFF;
                } else {
                    chars[k] = (char)(chars[k] ^ t2);
                    t2 = (((t2 >>> 3) | (t2 << 5)) ^ chars[k]) & 0xFF;
                }
            }
            // Interned and cached, so later calls with the same slot return the same String
            // without unmasking again.
            stringCache[slot] = new String(chars).intern();
        }
        return stringCache[slot];
    }
    /**
     * Returns the int at the slot given by code, the low 15 bits of key and a fixed mask,
     * unmasking longTable[slot] with the full key on first use and caching it.
     */
    private static int decodeInt(int code, long key) {
        // The slot must land in 0..11, the size of both tables; any other code and key pair throws
        // ArrayIndexOutOfBoundsException.
        int slot = (code ^ (int)(key & 0x7FFFL) ^ 0x13A4);
        if(integerCache[slot] == null)
            integerCache[slot] = (int)(longTable[slot] ^ key);
        return integerCache[slot];
    }
}
