package com;

/** Guard holder of RsaSignatureBase: the values send reset() and verify() down their real paths. */
final class RsaSignatureGuards {
    private RsaSignatureGuards() {
    }

    static boolean isInitFlagSet() {
        return true;
    }

    static boolean isVerifyFlagSet() {
        return false;
    }
}
