package com;

/** Signs data with a key that an agent holds, given the key's public blob and the signature algorithm. */
public interface AgentSigner {
    byte[] transform(byte[] keyBlob, byte[] data, String algorithm);
}
