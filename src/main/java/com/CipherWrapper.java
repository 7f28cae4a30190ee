package com;

public class CipherWrapper implements SigningKey {
    private SshContext provider;
    private SshKeyPair engine;
    private String name;
    private static final String unsupportedMessage;

    public static CipherWrapper create(String name, String material, SshContext context) throws WrappedException {
        SshKeyPair created = SshKeyPair.create(context, name, material);
        return new CipherWrapper(context, name, created);
    }

    static CipherWrapper fromKeys(String name, byte[] primaryKey, byte[] secondaryKey, SshContext context) throws WrappedException {
        SshKeyPair created = SshKeyPair.fromKeys(context, primaryKey, secondaryKey);
        return new CipherWrapper(context, name, created);
    }

    public CipherWrapper(SshContext provider, String name, SshKeyPair engine) throws WrappedException {
        this.provider = provider;
        this.name = name;
        this.engine = engine;
    }

    @Override
    public boolean verify(byte[] data) throws WrappedException {
        return this.engine.verify(data);
    }

    @Override
    public byte[] exportKey() {
        return this.engine.getPublicData();
    }

    @Override
    public byte[] sign(byte[] data) {
        return this.engine.sign(data);
    }

    @Override
    public byte[] encrypt(byte[] data, String algorithm) {
        return this.engine.signWith(data, algorithm);
    }

    @Override
    @Deprecated
    public boolean failUnsupported() {
        throw new RuntimeException(unsupportedMessage);
    }

    @Override
    public String getFingerprint() {
        return Codec.encode(this.engine.getName());
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isValid() {
        return this.engine.isEncrypted();
    }

    @Override
    public void destroy() {
        this.engine.destroy();
        this.engine = null;
    }

    public SshKeyPair getEngine() {
        return this.engine;
    }

    static {
        // XOR-decodes the message with a key that cycles every seven characters
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        boolean decode = length <= 1;

        while(true) {
            if (decode) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 106;
                        break;
                    case 1:
                        mask = 2;
                        break;
                    case 2:
                        mask = 69;
                        break;
                    case 3:
                        mask = 10;
                        break;
                    case 4:
                        mask = 23;
                        break;
                    case 5:
                        mask = 7;
                        break;
                    default:
                        mask = 34;
                        break;
                }
                chars[index] = (char)(chars[index] ^ (25 ^ mask));
                ++index;
            }

            if (length <= index) {
                unsupportedMessage = (new String(chars)).intern();
                break;
            }

            decode = true;
        }
    }
}
