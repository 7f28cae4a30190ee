package com;

import java.awt.Component;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Utility methods for managing components in the panels of their
 * windows.
 */
public class PanelComponentUtils
{
    static
    {
        if (getGuardValue() != 0)
            setDepth(70);
    }

    // Services ///////////////////////////////////////////////////////////////
    /**
     * Finds all components with the specified name and registers them.
     *
     * @param name     The component name to search for.
     * @param parent  The parent.
     * @return Returns a list of all found components.
     */
    public static List findAndRegister(
        String name,
        Component parent)
    {
        final int _guard = getGuardValue();
        List _result = WindowUtils.findComponents(name, parent);
        if (_guard == 0 && _result.size() <= 0)
        {
            unregisterComponent(parent);
            return(_result);
        }

        register(_result, parent);

        if (_guard == 0)
            return(_result);

        BasePanel.reportError(new String[1]);
        unregisterComponent(parent);
        return(_result);
    }

    /**
     * Unregisters the given component.
     *
     * @param c   The component.
     */
    public static void unregister(Component c)
    {
        unregister(c, null);
    }

    /**
     * Unregisters the given component.
     *
     * @param c       The component to unregister.
     * @param parent  The component attached to the panel; the panel
     *                itself if <code>null</code>.
     */
    public static void unregister(
        Component c,
        Component parent)
    {
        final int _guard = getGuardValue();
        if (_guard == 0 && c == null)
            return;

        HighlightGlassPane panel =
            PanelRegistry.findPanel(WindowUtils.getWindow(c));
        if (_guard == 0)
        {
            if (panel == null)
                return;

            panel.clear();
        }

        panel.attach(_guard == 0 ?
            (parent != null ? parent : panel) : parent);
        panel.detach(new Component[]
        {
            c
        });
    }

    /**
     * Registers a list of components.
     *
     * @param components  A list of components.
     */
    public static void register(List components)
    {
        register(components, null);
    }

    /**
     * Registers a list of components.
     *
     * @param components  A list of components.
     * @param parent      The component attached to each panel; the
     *                    panel itself if <code>null</code>.
     */
    public static void register(List components, Component parent)
    {
        final int _depth = getDepth();
        if (_depth != 0 && components == null)
            return;

        if (components.size() <= 0)
            return;

        List panels = new ArrayList();
        Iterator c = components.iterator();
        while (c.hasNext())
        {
            final Component component = (Component)c.next();
            final HighlightGlassPane panel =
                PanelRegistry.findPanel(WindowUtils.getWindow(
                    component));
            if (panel != null)
            {
                if (!panels.contains(panel.getKey()))
                {
                    panel.attach(_depth != 0 ?
                        (parent != null ? parent : panel) : parent);
                    panel.clear();
                    panels.add(panel.getKey());
                }
                panel.detach(new Component[]
                {
                    component
                });
            }

            // Without a depth only the first component is handled.
            if (_depth == 0)
                break;
        }
    }

    /**
     * Removes a component from the panel of its window.
     *
     * @param c  The component.
     */
    public static void removeComponent(Component c)
    {
        final int _depth = getDepth();
        if (_depth != 0 && c == null)
            return;

        HighlightGlassPane panel =
            PanelRegistry.findPanel(WindowUtils.getWindow(c));
        if (_depth != 0 && panel == null)
            return;

        panel.removeComponents(new Component[]
        {
            c
        });
    }

    /**
     * Removes a list of components from the panels of their windows.
     *
     * @param components  A list of components.
     */
    public static void unregisterAll(List components)
    {
        final int _guard = getGuardValue();
        if (_guard == 0 && components == null)
            return;

        if (_guard == 0 && components.size() <= 0)
            return;

        Iterator c = ((Iterable<Component>)components).iterator();
        while (c.hasNext())
        {
            final Component component = (Component)c.next();
            HighlightGlassPane panel =
                PanelRegistry.findPanel(WindowUtils.getWindow(component));
            if (_guard != 0 ? true : (panel != null))
                panel.removeComponents(new Component[]
                {
                    component
                });

            if (_guard != 0)
                break;
        }
    }

    /**
     * Clears the panel of the given component's window.
     *
     * @param c  The component.
     */
    public static void unregisterComponent(Component c)
    {
        unregisterWindow(WindowUtils.getWindow(c));
    }

    /**
     * Clears the panel of the given window.
     *
     * @param window   The window.
     */
    public static void unregisterWindow(Window window)
    {
        final int _depth = getDepth();

        final HighlightGlassPane panel = PanelRegistry.findPanel(window);

        if (_depth != 0 && panel == null)
            return;

        panel.clear();
    }

    /**
     * Registers the specified component.
     *
     * @param c  The component.
     */
    public static void registerComponent(Component c)
    {
        registerWindow(WindowUtils.getWindow(c), c);
    }

    /**
     * Registers the specified component.
     *
     * @param window  A window.
     * @param c       The component.
     */
    public static void registerWindow(
        Window window,
        Component c)
    {
        final int _guard = getGuardValue();
        final HighlightGlassPane panel = PanelRegistry.findPanel(
            window);

        if (_guard == 0 ?
                (panel != null) :
                true)
            panel.attach(c);

        if (BasePanel.getStatus() != null)
            setDepth(_guard + 1);
    }

    /**
     * Set component registry depth
     *
     * @param depth  The depth
     */
    public static void setDepth(int depth)
    {
        PanelComponentUtils.depth = depth;
    }

    public static int getDepth()
    {
        return(depth);
    }

    public static int getGuardValue()
    {
        if (getDepth() == 0)
            return(72);

        return 0;
    }

    // Fields /////////////////////////////////////////////////////////////////
    private static int depth;
}
