package com;

import java.util.Arrays;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;

/** HMAC of the SSH transport over a Bouncy Castle digest set by the subclass; blockSize is the MAC length. */
public abstract class HmacBase {
    protected String name;
    protected int blockSize;
    protected Digest digest;
    private HMac mac;

    public String getName() {
        return name;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
    }

    public boolean isFlagSet() {
        return false;
    }

    public void init(byte[] secret) throws Exception {
        if (secret.length > blockSize) {
            secret = Arrays.copyOf(secret, blockSize);
        }
        HMac created = new HMac(digest);
        created.init(new KeyParameter(secret));
        mac = created;
    }

    public void update(byte[] in, int position, int length) {
        mac.update(in, position, length);
    }

    public void doFinal(byte[] buf, int offset) {
        mac.doFinal(buf, offset);
    }
}
