package com;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

/**
 * An ECDSA signature of the SSH layer. getKey() names the JCA signature algorithm; the curve follows
 * from the key's size. update(x, y) sets the public point, store(d) the private value, write feeds
 * the data, loadBytes signs (SSH form: mpint r, mpint s) and verify checks a signature that carries
 * its algorithm name (string name, string blob of r and s).
 */
public abstract class EcdsaSignature {
    private Signature signature;
    private KeyFactory keyFactory;

    abstract String getKey();

    public void reset() throws Exception {
        signature = Signature.getInstance(getKey());
        keyFactory = KeyFactory.getInstance("EC");
    }

    public void update(byte[] x, byte[] y) throws Exception {
        ECParameterSpec curve = curveFor(x);
        ECPoint point = new ECPoint(new BigInteger(1, x), new BigInteger(1, y));
        signature.initVerify(keyFactory.generatePublic(new ECPublicKeySpec(point, curve)));
    }

    public void store(byte[] d) throws Exception {
        ECParameterSpec curve = curveFor(d);
        signature.initSign(keyFactory.generatePrivate(new ECPrivateKeySpec(new BigInteger(1, d), curve)));
    }

    public void write(byte[] data) throws Exception {
        signature.update(data);
    }

    public byte[] loadBytes() throws Exception {
        ASN1Sequence der = ASN1Sequence.getInstance(signature.sign());
        byte[] r = ASN1Integer.getInstance(der.getObjectAt(0)).getValue().toByteArray();
        byte[] s = ASN1Integer.getInstance(der.getObjectAt(1)).getValue().toByteArray();
        return ByteBuffer.allocate(8 + r.length + s.length).putInt(r.length).put(r).putInt(s.length).put(s).array();
    }

    public boolean verify(byte[] data) throws Exception {
        // string algorithm name, string blob of mpint r and mpint s
        ByteBuffer in = ByteBuffer.wrap(data);
        next(in);
        ByteBuffer blob = ByteBuffer.wrap(next(in));
        BigInteger r = new BigInteger(next(blob));
        BigInteger s = new BigInteger(next(blob));
        byte[] der = new DERSequence(new ASN1Integer[] {new ASN1Integer(r), new ASN1Integer(s)}).getEncoded();
        return signature.verify(der);
    }

    private static byte[] next(ByteBuffer in) {
        byte[] value = new byte[in.getInt()];
        in.get(value);
        return value;
    }

    private static ECParameterSpec curveFor(byte[] value) throws Exception {
        int length = new BigInteger(1, value).bitLength();
        String name = length <= 256 ? "secp256r1" : length <= 384 ? "secp384r1" : "secp521r1";
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(name));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }
}
