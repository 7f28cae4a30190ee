package com;

/** Holds the login credentials of this run; a password the user chose not to save is dropped after its use. */
public final class ResourceCleanup {
    private static Credentials credentials = new Credentials();

    private ResourceCleanup() {
    }

    public static synchronized Credentials getCredentials() {
        return credentials;
    }

    public static synchronized void storeCredentials(Credentials c, boolean savePassword) {
        credentials = c.copy();
        if (!savePassword) {
            credentials.setPassword(null);
        }
    }
}
