package com;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A key pair of the SSH layer (RSA in RsaKeyPair, DSA in KeyExchangeParams): loads it from a private
 * key in PEM or OpenSSH form plus an optional public key line, decrypts a passphrase-protected PEM key,
 * and writes the DER pieces the subclasses encode with.
 */
public abstract class SshKeyPair {
    final SshContext context;
    int keyFormat;
    String keyComment = "";
    private byte[] publicBlob;
    private byte[] encryptedData;
    private byte[] iv;
    private String cipherName;

    SshKeyPair(SshContext context) {
        this.context = context;
    }

    abstract void loadParams(int size) throws WrappedException;

    abstract byte[] getAlgorithmId();

    abstract byte[] getOid();

    abstract byte[] encodeKey();

    abstract boolean decodeKey(byte[] data);

    abstract byte[] getName();

    public abstract int getVersion();

    public abstract int getKeySize();

    public abstract byte[] sign(byte[] data);

    public abstract byte[] signWith(byte[] data, String algorithm);

    public abstract SignatureEngine createEngine();

    public abstract SignatureEngine createEngineNamed(String algorithm);

    public abstract byte[] encode() throws WrappedException;

    public static SshKeyPair create(SshContext context, String name, String material) throws WrappedException {
        try {
            byte[] privateKey = Files.readAllBytes(Paths.get(name));
            Path publicPath = Paths.get(material != null ? material : name + ".pub");
            byte[] publicKey = null;
            if (material != null || Files.isRegularFile(publicPath)) {
                publicKey = Files.readAllBytes(publicPath);
            }
            return fromKeys(context, privateKey, publicKey);
        } catch (IOException e) {
            throw new WrappedException(e.toString(), e);
        }
    }

    static SshKeyPair fromKeys(SshContext context, byte[] privateKey, byte[] publicKey) throws WrappedException {
        String text = new String(privateKey, StandardCharsets.ISO_8859_1);
        int begin = text.indexOf("-----BEGIN ");
        int labelEnd = begin < 0 ? -1 : text.indexOf("-----", begin + 11);
        int end = labelEnd < 0 ? -1 : text.indexOf("-----END ", labelEnd);
        if (end < 0) {
            throw new WrappedException("invalid privatekey");
        }
        String label = text.substring(begin + 11, labelEnd);
        StringBuilder body = new StringBuilder();
        String dekInfo = null;
        for (String line : text.substring(labelEnd + 5, end).split("\r?\n")) {
            if (line.startsWith("DEK-Info:")) {
                dekInfo = line.substring(9).trim();
            } else if (line.indexOf(':') < 0) {
                body.append(line.trim());
            }
        }
        byte[] data;
        try {
            data = Base64.getDecoder().decode(body.toString());
        } catch (IllegalArgumentException e) {
            throw new WrappedException("invalid privatekey", e);
        }

        SshKeyPair key;
        if (label.startsWith("OPENSSH")) {
            key = fromOpenSsh(context, data);
        } else {
            if (label.startsWith("RSA")) {
                key = new RsaKeyPair(context);
            } else if (label.startsWith("DSA")) {
                key = new KeyExchangeParams(context);
            } else {
                throw new WrappedException("unsupported privatekey: " + label);
            }
            if (dekInfo != null) {
                int comma = dekInfo.indexOf(',');
                key.cipherName = dekInfo.substring(0, comma);
                key.iv = hexToBytes(dekInfo.substring(comma + 1).trim());
                key.encryptedData = data;
            } else if (!key.decodeKey(data)) {
                throw new WrappedException("invalid privatekey");
            }
        }
        if (publicKey != null) {
            String[] fields = new String(publicKey, StandardCharsets.ISO_8859_1).trim().split("\\s+", 3);
            if (fields.length >= 2) {
                key.publicBlob = Base64.getDecoder().decode(fields[1]);
                if (fields.length == 3) {
                    key.keyComment = fields[2];
                }
            }
        }
        return key;
    }

    // openssh-key-v1: magic, cipher, kdf, kdf options, key count, public blob, private section
    private static SshKeyPair fromOpenSsh(SshContext context, byte[] data) throws WrappedException {
        PacketBuffer buffer = new PacketBuffer(data);
        buffer.skipWrite(data.length);
        buffer.setReadPos(15);
        String cipher = Codec.fromBytes(buffer.readSizedBytes());
        buffer.readSizedBytes();
        buffer.readSizedBytes();
        buffer.readInt();
        byte[] blob = buffer.readSizedBytes();
        byte[] secret = buffer.readSizedBytes();
        if (!cipher.equals("none")) {
            throw new WrappedException("unsupported cipher: " + cipher);
        }
        String type = Codec.fromBytes(new PacketBuffer(blob).readSizedBytes());
        SshKeyPair key;
        if (type.equals("ssh-rsa")) {
            key = new RsaKeyPair(context);
        } else if (type.equals("ssh-dss")) {
            key = new KeyExchangeParams(context);
        } else {
            throw new WrappedException("unsupported key type: " + type);
        }
        key.keyFormat = 4;
        if (!key.decodeKey(secret)) {
            throw new WrappedException("invalid privatekey");
        }
        key.publicBlob = blob;
        return key;
    }

    public byte[] getPublicData() {
        return publicBlob;
    }

    public boolean isEncrypted() {
        return encryptedData != null;
    }

    /** Decrypts a passphrase-protected key; true when the key is usable afterwards. */
    public boolean verify(byte[] passphrase) {
        if (encryptedData == null) {
            return true;
        }
        if (passphrase == null) {
            return false;
        }
        try {
            String algorithm;
            int keyLength;
            if (cipherName.equals("DES-EDE3-CBC")) {
                algorithm = "DESede";
                keyLength = 24;
            } else if (cipherName.startsWith("AES-") && cipherName.endsWith("-CBC")) {
                algorithm = "AES";
                keyLength = Integer.parseInt(cipherName.substring(4, cipherName.length() - 4)) / 8;
            } else {
                return false;
            }
            byte[] key = deriveKey(passphrase, Arrays.copyOf(iv, 8), keyLength);
            Cipher cipher = Cipher.getInstance(algorithm + "/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, algorithm), new IvParameterSpec(iv));
            byte[] plain = cipher.doFinal(encryptedData);
            Codec.wipe(key);
            if (!decodeKey(plain)) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        encryptedData = null;
        return true;
    }

    // the OpenSSL key derivation of PEM files: MD5 over the previous block, passphrase and salt
    private static byte[] deriveKey(byte[] passphrase, byte[] salt, int length) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] key = new byte[length];
        byte[] block = new byte[0];
        for (int filled = 0; filled < length; filled += block.length) {
            md5.update(block);
            md5.update(passphrase);
            md5.update(salt);
            block = md5.digest();
            System.arraycopy(block, 0, key, filled, Math.min(block.length, length - filled));
        }
        return key;
    }

    private static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public void destroy() {
        Codec.wipe(encryptedData);
    }

    // DER: number of bytes a length takes
    static int countLengthBytes(int length) {
        int count = 1;
        if (length <= 0x7f) {
            return count;
        }
        while (length > 0) {
            length >>>= 8;
            count++;
        }
        return count;
    }

    int writeSequence(byte[] buf, int offset, int length) {
        buf[offset++] = 0x30;
        return writeLength(buf, offset, length);
    }

    int writeInteger(byte[] buf, int offset, byte[] value) {
        buf[offset++] = 0x02;
        offset = writeLength(buf, offset, value.length);
        System.arraycopy(value, 0, buf, offset, value.length);
        return offset + value.length;
    }

    private static int writeLength(byte[] buf, int offset, int length) {
        int count = countLengthBytes(length) - 1;
        if (count == 0) {
            buf[offset++] = (byte) length;
            return offset;
        }
        buf[offset++] = (byte) (0x80 | count);
        int end = offset + count;
        while (count > 0) {
            buf[offset + count - 1] = (byte) (length & 0xff);
            length >>>= 8;
            count--;
        }
        return end;
    }
}
