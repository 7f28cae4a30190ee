package com;

/** Guard holder: a non-null value keeps LimitedDocument's length limit in force. */
public class LimitedDocumentGuards {
    private static final String[] FLAGS = new String[0];

    public static String[] getFlags() {
        return FLAGS;
    }
}
