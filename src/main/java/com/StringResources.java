/*
 * Holds a static token and runs the startup initializers in a fixed order. initialize is
 * synchronized so concurrent callers run the sequence one after another; the token is read before
 * the other initializers run, and BasePanel is reset if it was null.
 */
package com;

public class StringResources {
    private static String token;

    public StringResources() {
    }

    public static synchronized void initialize() {
        ErrorReporter.initialize();
        String currentToken = getToken();
        StartupTasks.initialize();
        Initializer.init();
        Registrar.registerClassMappings();
        HotkeyRegistry.initialize();
        ComponentBinder.initialize();
        BalloonTipManager.initialize();
        Extensions.initialize();
        ExportAction2.initialize();
        DragRegistry.initialize();

        if (currentToken == null)
            BasePanel.reset(new String[3]);
    }

    public static void setToken(String value) {
        token = value;
    }

    public static String getToken() {
        return token;
    }

    static {
        if (getToken() == null) {
            setToken(("").intern());
        }

    }
}
