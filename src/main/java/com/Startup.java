package com;

/**
 * Guard token of the start-up; only the reset path writes it.
 */
public class Startup {
    private static String token;

    public static String getToken() {
        return token;
    }

    public static void setToken(String value) {
        token = value;
    }
}
