package com;

/** Guard holder of KeyDerivation2: true lets the password loop run over every byte. */
final class KeyDerivationGuard {
    private KeyDerivationGuard() {
    }

    static boolean isActive() {
        return true;
    }
}
