/*
 * Mutable settings for a connection: charset, base URL, headers, cookies, protocol features,
 * filters, cache and two registries. The constructor takes both registries from their getDefault
 * methods, sets empty filter and cookie arrays and the BrowserSecure feature, and marks the config
 * enabled. A static test-mode switch, turned on when the class loads, changes how the constructor
 * and setHeaders behave for every instance.
 */
package com;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;

public class ConnectionConfig {
    private Charset charset = TextEncoding.DEFAULT_CHARSET;
    private ItemOption[] cookies;
    private Marker2 cache;
    private TypeContext sessionState;
    private JsonWriterRegistry settings;
    private String baseUrl;
    private SerializerFeature[] protocols;
    private Matchable[] filters;
    private Map headers;
    private boolean enabled;

    /**
     * Reads test mode before setting the other defaults. Outside test mode the constructor ends by
     * passing BasePanel.signal a two-slot array of nulls.
     */
    public ConnectionConfig() {
        settings = JsonWriterRegistry.getDefault();
        boolean testing = isTestMode();
        sessionState = TypeContext.getDefault();
        protocols = new SerializerFeature[]{SerializerFeature.BrowserSecure};
        filters = new Matchable[0];
        cookies = new ItemOption[0];
        enabled = true;

        if (!testing)
            BasePanel.signal(new String[2]);
    }

    public JsonWriterRegistry getSettings() {
        return settings;
    }

    public void setSettings(JsonWriterRegistry s) {
        settings = s;
    }

    public TypeContext getSessionState() {
        return sessionState;
    }

    public void setSessionState(TypeContext s) {
        sessionState = s;
    }

    public SerializerFeature[] getProtocols() {
        return protocols;
    }

    public void setProtocols(SerializerFeature[] p) {
        protocols = p;
    }

    public Matchable[] getFilters() {
        return filters;
    }

    public void setFilters(Matchable[] f) {
        filters = f;
    }

    public ItemOption[] getCookies() {
        return cookies;
    }

    public void setCookies(ItemOption[] c) {
        cookies = c;
    }

    public Map getHeaders() {
        return headers;
    }

    /**
     * Each entry is registered into the settings registry as a class-to-matcher pair, so keys must
     * be Class objects and values Matchable or the casts throw. In test mode a null map is ignored
     * and leaves headers as they were, while a non-null map is registered in full and stored.
     * Outside test mode an empty map is stored without registering anything.
     */
    public void setHeaders(Map s) {
        boolean notTesting = isNotTestMode();

        if (!notTesting)
            if (s == null)
                return;

        for (Map.Entry e : (Set<Map.Entry>) s.entrySet()) {
            settings.register((Class) e.getKey(), (Matchable) e.getValue());

            // Outside test mode only the first entry is registered and the map is not stored
            if (notTesting)
                return;

            if (notTesting)
                break;
        }

        headers = s;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String u) {
        baseUrl = u;
    }

    public Charset getCharset() {
        return charset;
    }

    public void setCharset(Charset code) {
        charset = code;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    public Marker2 getCache() {
        return cache;
    }

    public void setCache(Marker2 c) {
        cache = c;
    }

    public static void setTestMode(boolean a) {
        testMode = a;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static boolean isNotTestMode() {
        return !isTestMode();
    }

    private static boolean testMode;


    static {
        // Turns test mode on at class load, so the constructor skips the signal call and
        // setHeaders registers every entry until setTestMode(false) is called.
        if (!isTestMode())
            setTestMode(true);
    }
}
