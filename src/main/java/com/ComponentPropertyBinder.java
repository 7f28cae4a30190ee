/*
 * Attaches ComponentDelegate objects to Swing components and makes sure each delegate is installed
 * only once per component. A weak map is kept from each component to its own weak map, which goes
 * from delegate to listener. install runs the delegate's setup and applies its opaque setting. It
 * then updates the border and registers a WeakRepaintListener that holds only weak references.
 * uninstall undoes the delegate and drops its entry.
 */
package com;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;

public final class ComponentPropertyBinder {
    /**
     * Weakly keyed by component, so a map entry does not keep a discarded component alive.
     */
    private static final Map componentMaps;
    private static final String propertyName;

    static {
        String s = "";
        char[] c = s.toCharArray();
        for (int i = 0, l = c.length, k = 80; l > 1 ? i < l : i == 0; i++)
            c[i] = (char) (c[i] ^ (k ^
                    (i % 7 == 0 ? 30 : (i % 7 == 1 ? 85 : (i % 7 == 2 ? 37 : (i % 7 == 3 ? 78 : (i % 7 == 4 ? 72 : (i % 7 == 5 ? 72 : 9))))))));
        propertyName = new String(c).intern();
        componentMaps = new WeakHashMap();
    }

    @SuppressWarnings("unchecked")
    public static void install(JComponent c, ComponentDelegate wr) {
        int[] flags = BinderFlags.flags();

        // A null component is ignored in both methods.
        if(c == null)
            return;

        Object o = wr;
        if(flags == null) {
            if(o == null)
                return;
            o = componentMaps.get(c);
        }

        Map m = (Map) o;
        Map target = m;

        // The per-component map is created lazily with capacity 1, on the first delegate installed
        // for that component.
        if(flags == null) {
            if(target == null) {
                m = new WeakHashMap(1);
                componentMaps.put(c, m);
            }
            target = m;
        }

        // Installing the same delegate twice on one component does nothing the second time.
        if(!target.containsKey(wr)) {
            wr.install(c);
            Boolean opaque = wr.isOpaque(c);
            if(flags == null) {
                if(opaque != null) {
                    String name = propertyName;
                    Boolean value = opaque;
                    if(flags == null)
                        value = value.booleanValue() ? Boolean.TRUE : Boolean.FALSE;
                    // installProperty lets the look and feel set the property without overriding a
                    // value the application set explicitly.
                    LookAndFeel.installProperty(c, name, value);
                }
                // The border is refreshed after install and after the opaque change, so it
                // reflects the delegate's state.
                BorderPainter.update(c);
            }

            // Both the component and the delegate are held weakly, so the registered listener does
            // not keep either one reachable.
            WeakReference r = new WeakReference(c);
            WeakReference r0 = new WeakReference(wr);
            WeakRepaintListener l = new WeakRepaintListener(r, r0);
            wr.attach(l);
            m.put(wr, l);
        }
    }

    @SuppressWarnings("unchecked")
    public static void uninstall(JComponent c, ComponentDelegate wr) {
        int[] flags = BinderFlags.flags();

        if(c == null)
            return;

        Object o = wr;
        if(flags == null) {
            if(o == null)
                return;
            o = componentMaps.get(c);
        }

        Map m = (Map) o;

        // Removal happens only with null flags and an existing map. With no map, a never-installed
        // pair is skipped silently.
        if(flags == null && m != null) {
            wr.uninstall(c);
            m.remove(wr);
        }
    }
}
