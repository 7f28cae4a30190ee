/*
 * Records per-component preferred, minimum and maximum size overrides in three weak maps and
 * applies them in resolveSize. Each axis is stored separately: a setter creates a Dimension with
 * -1 on the untouched axis, and -1 means "unset" everywhere. resolveSize starts from a size
 * supplied by the caller, lets a set preferred value replace it on that axis, and otherwise clamps
 * it between the set minimum and maximum. withPreferredSize bypasses the maps and writes straight
 * to the component.
 */
package com;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Map;
import java.util.WeakHashMap;

public final class ComponentSizes
{
    /**
     * Weak keys drop an entry once its component is otherwise unreachable; the values are mutable
     * Dimensions that later setter calls update in place.
     */
    private static final Map preferredSizes = new WeakHashMap();
    private static final Map minimumSizes = new WeakHashMap();
    private static final Map maximumSizes = new WeakHashMap();

    /**
     * With no mode set and nothing stored for the component, -1 is returned as the "unset" marker.
     */
    public static int getPreferredWidth(Component component)
    {
        String m = SwingHelper.getMode();
        Dimension dimension = (Dimension)preferredSizes.get(component);
        if(m == null && dimension == null)
            return -1;
        else
            return dimension.width;
    }

    /**
     * The first call stores a new Dimension with height -1. Later calls change only the width of
     * that same object, so a height set earlier survives. The component is returned for chaining.
     */
    public static Component setPreferredWidth(Component component, int width)
    {
        String m = SwingHelper.getMode();
        Dimension dimension = (Dimension)preferredSizes.get(component);
        if(m == null && dimension == null)
        {
            dimension = new Dimension(width, -1);
            preferredSizes.put(component, dimension);
            return component;
        } else
        {
            dimension.width = width;
            return component;
        }
    }

    public static int getPreferredHeight(Component component)
    {
        String m = SwingHelper.getMode();
        Dimension dimension = (Dimension)preferredSizes.get(component);
        if(m == null && dimension == null)
            return -1;
        else
            return dimension.height;
    }

    /**
     * Mirror of setPreferredWidth: a first call stores width -1, and later calls touch only
     * height.
     */
    public static Component setPreferredHeight(Component component, int height)
    {
        String m = SwingHelper.getMode();
        Dimension dimension = (Dimension)preferredSizes.get(component);
        if(m == null && dimension == null)
        {
            dimension = new Dimension(-1, height);
            preferredSizes.put(component, dimension);
            return component;
        } else
        {
            dimension.height = height;
            return component;
        }
    }

    /**
     * Reads from the minimum map under the same -1 rule as the preferred getters.
     */
    public static int getMinimumWidth(Component component)
    {
        String m = SwingHelper.getMode();
        Dimension dimension = (Dimension)minimumSizes.get(component);
        if(m == null && dimension == null)
            return -1;
        else
            return dimension.width;
    }

    public static Component setMinimumWidth(Component component, int width)
    {
        String m = SwingHelper.getMode();
        Dimension dimension = (Dimension)minimumSizes.get(component);
        if(m == null && dimension == null)
        {
            dimension = new Dimension(width, -1);
            minimumSizes.put(component, dimension);
            return component;
        } else
        {
            dimension.width = width;
            return component;
        }
    }

    public static int getMinimumHeight(Component component)
    {
        String m = SwingHelper.getMode();
        Dimension dimension = (Dimension)minimumSizes.get(component);
        if(m == null && dimension == null)
            return -1;
        else
            return dimension.height;
    }

    public static Component setMinimumHeight(Component component, int height)
    {
        String m = SwingHelper.getMode();
        Dimension dimension = (Dimension)minimumSizes.get(component);
        if(m == null && dimension == null)
        {
            dimension = new Dimension(-1, height);
            minimumSizes.put(component, dimension);
            return component;
        } else
        {
            dimension.height = height;
            return component;
        }
    }

    public static int getMaximumWidth(Component component)
    {
        String m = SwingHelper.getMode();
        Dimension dimension = (Dimension)maximumSizes.get(component);
        if(m == null && dimension == null)
            return -1;
        else
            return dimension.width;
    }

    /**
     * Entries in the maximum map follow the same create-then-update pattern as the preferred and
     * minimum setters.
     */
    public static Component setMaximumWidth(Component component, int width)
    {
        String m = SwingHelper.getMode();
        Dimension dimension = (Dimension)maximumSizes.get(component);
        if(m == null && dimension == null)
        {
            dimension = new Dimension(width, -1);
            maximumSizes.put(component, dimension);
            return component;
        } else
        {
            dimension.width = width;
            return component;
        }
    }

    public static int getMaximumHeight(Component component)
    {
        String m = SwingHelper.getMode();
        Dimension dimension = (Dimension)maximumSizes.get(component);
        if(m == null && dimension == null)
            return -1;
        else
            return dimension.height;
    }

    public static Component setMaximumHeight(Component component, int height)
    {
        String m = SwingHelper.getMode();
        Dimension dimension = (Dimension)maximumSizes.get(component);
        if(m == null && dimension == null)
        {
            dimension = new Dimension(-1, height);
            maximumSizes.put(component, dimension);
            return component;
        } else
        {
            dimension.height = height;
            return component;
        }
    }

    /**
     * Example: size 50x40, minimum width 80, maximum width 120, preferred height 30 gives width
     * max(80,50)=80, then min(80,120)=80, and height 30.
     */
    public static Dimension resolveSize(Component component, Dimension size)
    {
        String m = SwingHelper.getMode();
        Dimension preferred = (Dimension)preferredSizes.get(component);
        Dimension minimum = (Dimension)minimumSizes.get(component);
        Dimension maximum = (Dimension)maximumSizes.get(component);
        // Works on a copy so the caller's Dimension is left unchanged.
        Dimension result = new Dimension(size);
        // When a mode is set, the stored preferred Dimension is returned as it is, possibly null,
        // with no clamping.
        if(m != null)
            return preferred;
        // a set preferred value wins over the minimum and maximum
        if(preferred != null && preferred.width != -1)
            result.width = preferred.width;
        else
        {
            // The minimum is applied before the maximum, so when they conflict the maximum wins:
            // size 50, minimum 80, maximum 60 gives 80, then 60.
            if(minimum != null && minimum.width != -1)
                result.width = Math.max(minimum.width, result.width);
            if(maximum != null && maximum.width != -1)
                result.width = Math.min(result.width, maximum.width);
        }
        if(preferred != null && preferred.height != -1)
            result.height = preferred.height;
        else
        {
            if(minimum != null && minimum.height != -1)
                result.height = Math.max(minimum.height, result.height);
            if(maximum != null && maximum.height != -1)
                result.height = Math.min(result.height, maximum.height);
        }
        return result;
    }

    /**
     * Sets the component's own preferred size directly; the maps are not consulted or changed.
     */
    public static Component withPreferredSize(Component component, int x, int y)
    {
        component.setPreferredSize(new Dimension(x, y));
        return component;
    }
}
