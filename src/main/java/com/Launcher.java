package com;

import java.awt.Desktop;
import java.net.URI;

/** Opens an address with the desktop's browser. */
public final class Launcher {
    private Launcher() {
    }

    public static void launch(String address) throws Exception {
        Desktop.getDesktop().browse(new URI(address));
    }

    /** Opens each of the addresses. */
    public static void launch(String[] addresses) throws Exception {
        for (String address : addresses) {
            launch(address);
        }
    }
}
