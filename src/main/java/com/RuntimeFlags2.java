package com;

/** Guard holder of RsaSignatureBase: the values send reset() and verify() down their real paths. */
final class RuntimeFlags2 {
    private RuntimeFlags2() {
    }

    static boolean isInitFlagSet() {
        return true;
    }

    static boolean isVerifyFlagSet() {
        return false;
    }
}
