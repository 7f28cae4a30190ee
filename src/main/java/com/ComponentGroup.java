/*
 * Groups Swing components held through weak references so that focus tracking can ask whether a
 * component belongs to the group. Members are added and removed by identity, and the scans drop
 * references whose component has been collected. isRelated checks identity in non-strict mode and
 * descendant relations through SwingHelper in strict mode. A static guard-key array shared by all
 * instances, when set, cuts these methods short to a single element or a fixed answer.
 */
package com;

import java.awt.Component;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ComponentGroup implements FocusTracker {

    private boolean enabled;
    private boolean strict;
    /**
     * Created by the first add and null until then, so readers check for null; holds WeakReference
     * entries, possibly several for one component.
     */
    private List components;
    private static int[] guardKeys;

    public ComponentGroup() {
        this(true);
    }

    /**
     * The no-argument constructor passes true, so groups are strict unless told otherwise.
     */
    public ComponentGroup(boolean strict) {
        this.enabled = true;
        this.strict = strict;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isRelated(Component comp, Component c) {
        int[] guard = getGuardKeys();
        boolean o = isStrict();
        // With guard keys set the answer is just the strict flag, whatever the components are.
        if (guard != null) {
            return o;
        }

        // Related when SwingHelper.isDescendant(c, comp) holds, or when it holds for any live
        // member in place of c.
        if (o) {
            // strict mode also accepts descendants
            if (SwingHelper.isDescendant(c, comp)) {
                return true;
            }
            if (components == null) {
                return false;
            }
            final Iterator iter = components.iterator();
            while (iter.hasNext()) {
                Component _comp = (Component) ((WeakReference) iter.next()).get();
                if (_comp == null) {
                    // A collected entry is removed in passing, so the list shrinks as components
                    // are collected.
                    iter.remove();
                    continue;
                }
                if (SwingHelper.isDescendant(_comp, comp)) {
                    return true;
                }
            }
            return false;
        }

        // Non-strict: c or a live member must be the very same object as comp; equals is not used.
        if (c == comp) {
            return true;
        }
        if (components == null) {
            return false;
        }
        final Iterator iter = components.iterator();
        while (iter.hasNext()) {
            Component _comp = (Component) ((WeakReference) iter.next()).get();
            if (_comp == null) {
                iter.remove();
                continue;
            }
            if (_comp == comp) {
                return true;
            }
        }
        return false;
    }

    public boolean isStrict() {
        return strict;
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    /**
     * Returns strong references in list order, or a new empty list when nothing was ever added;
     * collected entries are removed from the internal list as a side effect.
     */
    public List getLiveComponents() {
        if (components == null) {
            return new ArrayList();
        }
        List live = new ArrayList(components.size());
        int[] guard = getGuardKeys();

        final Iterator iterator = components.iterator();
        while (iterator.hasNext()) {
            final WeakReference ref = (WeakReference) iterator.next();
            final Component v = (Component) ref.get();
            if (guard != null) {
                live.add(v);
                break;
            }
            if (v != null) {
                live.add(v);
            } else {
                // drop references whose component was collected
                iterator.remove();
            }
        }

        return live;
    }

    /**
     * Returns the internal list of WeakReference entries itself, null before the first add, so
     * changes made through it change the group.
     */
    public List getComponentRefs() {
        return components;
    }

    public void addAll(List comps) {
        int[] guard = getGuardKeys();
        // Adds each element in order; with guard keys set only the first one is added.
        for (final Iterator it = comps.iterator(); it.hasNext(); ) {
            final Component comp = (Component) it.next();
            add(comp);
            if (guard != null) {
                break;
            }
        }
    }

    public void add(Component jc) {
        int[] guard = getGuardKeys();
        List list = components;
        if (guard == null) {
            if (list == null) {
                components = new ArrayList(1);
            }
            list = components;
        }
        // Duplicates are not checked, so adding one component twice stores two references.
        list.add(new WeakReference(jc));
    }

    public void remove(Component comp) {
        int[] guard = getGuardKeys();
        if (guard == null && components == null) {
            return;
        }
        // Scans the whole list and removes every reference to comp and every cleared one, so
        // entries [a, collected, a] with comp a end up empty.
        final Iterator iterator = components.iterator();
        while (iterator.hasNext()) {
            Component c = (Component) ((WeakReference) iterator.next()).get();
            if (guard == null && c == null) {
                iterator.remove();
            } else if (c == comp) {
                iterator.remove();
            }
            if (guard != null) {
                break;
            }
        }
    }

    public static void setGuardKeys(int[] keys) {
        guardKeys = keys;
    }

    public static int[] getGuardKeys() {
        return guardKeys;
    }

    static {
        if (getGuardKeys() != null) {
            setGuardKeys(new int[3]);
        }
    }

}
