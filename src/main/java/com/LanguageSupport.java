package com;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 * Language support of the components: each registered component carries a language key and format
 * arguments, and the handler registered for its class (or its own handler) puts the key's text on it.
 * A key without a loaded text shows the key itself.
 */
public final class LanguageSupport {
    /** Keys whose components were shown while no text was loaded for them. */
    static final List processed = new ArrayList();

    private static final Map texts = new LinkedHashMap();
    private static final Map handlers = new LinkedHashMap();
    private static final Map components = new WeakHashMap();
    private static final Map componentHandlers = new WeakHashMap();
    private static Locale locale = Locale.getDefault();

    private LanguageSupport() {
    }

    // Guards: never set.
    public static boolean isPrimaryFlagSet() { return false; }
    public static boolean isSecondaryFlagSet() { return false; }
    public static boolean isReinitForced() { return false; }
    public static String currentMode() { return null; }

    /** The current language's tag. */
    public static String get() {
        return locale.toLanguageTag();
    }

    public static Locale resolve(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isActive() {
        return true;
    }

    /** Whether a text is loaded for the key. */
    public static boolean accepts(String key) {
        return key != null && texts.containsKey(key);
    }

    public static String format(String key, Object[] args) {
        String text = context(key).getString(null, true);
        return args == null || args.length == 0 ? text : String.format(text, args);
    }

    public static LanguageEntry tabName(JTabbedPane tabbedPane, String key, String tab) {
        return context(key + "." + tab);
    }

    private static LanguageEntry context(String key) {
        LanguageEntry context = (LanguageEntry) texts.get(key);
        if (context == null) {
            if (key != null && !processed.contains(key)) {
                processed.add(key);
            }
            context = new LanguageEntry(key, null, null);
        }
        return context;
    }

    // Handlers //////////////////////////////////////////////////////////////////

    public static void clear() {
        handlers.clear();
    }

    /** Registers the component handlers (Initializer). */
    public static void install() {
        Initializer.init();
    }

    public static void register(ComponentActionHandler handler) {
        handlers.put(handler.targetType(), handler);
    }

    private static ComponentActionHandler handlerFor(JComponent component) {
        ComponentActionHandler own = (ComponentActionHandler) componentHandlers.get(component);
        if (own != null) {
            return own;
        }
        for (Class type = component.getClass(); type != null; type = type.getSuperclass()) {
            ComponentActionHandler handler = (ComponentActionHandler) handlers.get(type);
            if (handler != null) {
                return handler;
            }
        }
        return null;
    }

    // Components ////////////////////////////////////////////////////////////////

    /** Gives the component a language key and arguments and shows its text. */
    public static void writeFormatted(JComponent component, String key, Object[] args) {
        components.put(component, new Object[] {key, args});
        update(component);
    }

    /** Shows the component's text with new arguments. */
    public static void writeAll(JComponent component, Object[] args) {
        Object[] entry = (Object[]) components.get(component);
        if (entry != null) {
            entry[1] = args;
            update(component);
        }
    }

    /** Shows the text of another key with the given arguments, keeping the registered key. */
    public static void writeFormattedLine(JComponent component, String key, Object[] args) {
        apply(component, key, args);
    }

    public static void clear(JComponent component) {
        components.remove(component);
    }

    public static boolean isOpen(JComponent component) {
        return components.containsKey(component);
    }

    public static void setHandler(JComponent component, ComponentActionHandler handler) {
        componentHandlers.put(component, handler);
    }

    public static void close(JComponent component) {
        componentHandlers.remove(component);
    }

    public static void bind(JComponent component, String key, Object[] args) {
        writeFormatted(component, key, args);
    }

    public static void bindAll(JComponent component, Object[] args) {
        writeAll(component, args);
    }

    public static void rebind(JComponent component, String key, Object[] args) {
        writeFormattedLine(component, key, args);
    }

    public static void unbindAll(JComponent component) {
        clear(component);
    }

    public static boolean isBound(JComponent component) {
        return isOpen(component);
    }

    public static void setActionHandler(JComponent component, ComponentActionHandler handler) {
        setHandler(component, handler);
    }

    public static void clearActionHandler(JComponent component) {
        close(component);
    }

    private static void update(JComponent component) {
        Object[] entry = (Object[]) components.get(component);
        if (entry != null) {
            apply(component, (String) entry[0], (Object[]) entry[1]);
        }
    }

    private static void apply(JComponent component, String key, Object[] args) {
        ComponentActionHandler handler = handlerFor(component);
        if (handler != null) {
            handler.invokeOn(component, key, context(key), args);
        }
    }

    // Updates /////////////////////////////////////////////////////////////////////

    /** Shows again the components whose keys had no text. */
    public static void snapshot() {
        List keys = new ArrayList(processed);
        processed.clear();
        updatePaths(keys);
    }

    /** Shows again the components of one key that had no text. */
    public static void regNext(String key) {
        if (processed.remove(key)) {
            updatePaths(java.util.Collections.singletonList(key));
        }
    }

    /** Shows again the components of the given keys. */
    public static void updatePaths(List keys) {
        for (Iterator it = new ArrayList(components.keySet()).iterator(); it.hasNext(); ) {
            JComponent component = (JComponent) it.next();
            Object[] entry = (Object[]) components.get(component);
            if (entry != null && keys.contains(entry[0])) {
                update(component);
            }
        }
    }

    /** Shows again every registered component. */
    public static void refresh() {
        for (Iterator it = new ArrayList(components.keySet()).iterator(); it.hasNext(); ) {
            update((JComponent) it.next());
        }
    }

    // Start-up and language listeners /////////////////////////////////////////////

    private static final List languageListeners = new ArrayList();
    private static final List dictionaryListeners = new ArrayList();

    public static void register(LanguageChangeListener listener) {
        languageListeners.add(listener);
    }

    public static void setHandler(DictionaryListener listener) {
        dictionaryListeners.add(listener);
    }

    /** Switches the language and tells the listeners. */
    public static void setLanguage(String languageTag) {
        String old = get();
        locale = resolve(languageTag);
        for (Iterator it = new ArrayList(languageListeners).iterator(); it.hasNext(); ) {
            ((LanguageChangeListener) it.next()).checkOrientationMatch(old, get());
        }
        for (Iterator it = new ArrayList(dictionaryListeners).iterator(); it.hasNext(); ) {
            ((DictionaryListener) it.next()).onSessionChanged(old, get());
        }
    }
}
