/*
 * Holds the display state of one item (name, icon, text, colours, enabled and focusable flags, and
 * an attached component) and notifies registered Renderer listeners when parts of it change. Icon,
 * text, foreground and enabled setters call paint on the renderers, while background and component
 * changes hand the old and new values to dedicated paint methods. Name and focusable changes
 * notify no one. Display text falls back from text to name.
 */
package com;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

public class ItemModel {

    /**
     * Renderers in registration order; duplicates are kept, and removeListener drops only the
     * first match.
     */
    protected transient List listeners;
    protected String name;
    protected Icon icon;
    protected String text;
    protected Component component;
    protected Color foreground;
    protected Color background;
    protected boolean enabled;
    protected boolean focusable;

    /**
     * Each shorter constructor forwards to a longer one, so ItemModel(name, text, core) ends with
     * no icon, a black foreground, a null background, and enabled and focusable both true.
     */
    public ItemModel(String name, String text, Component core) {
        this(name, null, text, null, core);
    }
    public ItemModel(String name, Icon icon, Component core) {
        this(name, icon, null, null, core);
    }
    public ItemModel(String name, Icon icon, String text, Component core) {
        this(name, icon, text, null, core);
    }
    public ItemModel(String name, Icon icon, String text, Color bg, Component core) {
        this(name, icon, text, bg, true, core);
    }
    public ItemModel(String name, Icon icon, String text, Color bg, boolean enabled, Component core) {
        this(name, icon, text, bg, enabled, true, core);
    }
    public ItemModel(String name, Icon icon, String text, Color bg, boolean enabled, boolean focusable, Component core) {
        this(name, icon, text, Color.BLACK, bg, enabled, focusable, core);
    }
    public ItemModel(String name, Icon icon, String text, Color fg, Color bg, boolean enabled, boolean focusable, Component core) {
        this.listeners = new ArrayList(1);
        this.name = name;
        this.icon = icon;
        this.text = text;
        this.foreground = fg;
        this.background = bg;
        this.enabled = enabled;
        this.focusable = focusable;
        this.component = core;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public Icon getIcon() {
        return icon;
    }
    public void setIcon(Icon icon) {
        this.icon = icon;
        fireStateChanged();
    }
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
        fireStateChanged();
    }
    public Color getForeground() {
        return foreground;
    }
    public void setForeground(Color fg) {
        this.foreground = fg;
        fireStateChanged();
    }
    public Color getBackground() {
        return background;
    }
    public void setBackground(Color bg) {
        // The old value is captured before the assignment so renderers receive both the previous
        // and the new background.
        Color prev = this.background;
        this.background = bg;
        fireBackgroundChanged(prev, bg);
    }
    public boolean isEnabled() {
        return enabled;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        fireStateChanged();
    }
    public boolean isFocusable() {
        return focusable;
    }
    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }
    public Component getComponent() {
        return component;
    }
    public void setComponent(Component core) {
        Component prev = this.component;
        this.component = core;
        fireComponentChanged(prev, core);
    }

    public List getListeners() {
        return CollectionUtils.copyOf((Collection) listeners);
    }
    public void addListener(Renderer listener) {
        listeners.add(listener);
    }
    public void removeListener(Renderer listener) {
        listeners.remove(listener);
    }

    public void fireStateChanged() {
        String[] table = TabPanel.getStringTable();
        // Loops over the CollectionUtils.copyOf result rather than the field itself; when
        // TabPanel's string table is set, only the first renderer is painted.
        for (Iterator iterator = CollectionUtils.copyOf((Collection) listeners).iterator(); iterator.hasNext(); ) {
            ((Renderer) iterator.next()).paint(this);
            if (table != null) {
                break;
            }
        }
    }

    public void fireBackgroundChanged(Color old, Color current) {
        String[] table = TabPanel.getStringTable();
        // Same loop as fireStateChanged, but passes the old and new background to paintWithColors.
        for (Iterator it = CollectionUtils.copyOf((Collection) listeners).iterator(); it.hasNext(); ) {
            ((Renderer) it.next()).paintWithColors(this, old, current);
            if (table != null) {
                break;
            }
        }
    }

    public void fireComponentChanged(Component old, Component current) {
        String[] table = TabPanel.getStringTable();
        // Passes the replaced and the new component to paintWithComponents, with the same
        // first-only rule when a string table is set.
        for (Iterator it = CollectionUtils.copyOf((Collection) listeners).iterator(); it.hasNext(); ) {
            ((Renderer) it.next()).paintWithComponents(this, old, current);
            if (table != null) {
                break;
            }
        }
    }

    /**
     * Without a string table, non-null text is returned unchanged and only a null text falls back
     * to the name, which TextUtil then normalizes; with a string table the text is always
     * normalized, even when null.
     */
    public String getDisplayText() {
        String[] table = TabPanel.getStringTable();
        String result = text;

        if (table == null) {
            if (result != null) {
                return text;
            }
            result = name;
        }

        return TextUtil.normalize(result);
    }

}
