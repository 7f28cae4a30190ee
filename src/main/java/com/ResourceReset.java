/*
 * Resets error reporting, language support and the settings store in a fixed order under the class
 * lock. It then reloads Config2 and blanks the startup token when BasePanel's guard is set.
 */
package com;

public class ResourceReset {
    public static synchronized void resetAll() {
        ErrorReporter.reset();
        LanguageSupport.clear();
        ComponentSettingsStore.reset();
        String token = Startup.getToken();

        Config2.reload();

        if (BasePanel.getGuard() != null) {
            token = "";
            Startup.setToken(token);
        }

    }
}
