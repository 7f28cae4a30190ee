/*
 * Holds a cell size and a cell count and turns them into a preferred size that fills one or both
 * axes. Every constructor chains to the three-argument one, which passes the component to
 * WindowUtils.install and then stores both values. getPreferredSize takes its axes from the
 * parent's BorderGapLayout mode when that branch applies, and otherwise reads cellCount as an
 * orientation.
 */
package com;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

// A JComponent whose preferred size is its cell size along one or both axes.
public class CellSizedComponent extends JComponent implements SwingConstants
{
    private int cellSize;
    private int cellCount;

    public CellSizedComponent()
    {
        this(DefaultSettings.defaultSize);
    }

    public CellSizedComponent(int size)
    {
        // Count -1 equals neither HORIZONTAL nor VERTICAL, so the fallback gives both axes the
        // cell size.
        this(size, -1);
    }

    public CellSizedComponent(int size, int count)
    {
        WindowUtils.install(this);
        setCellSize(size);
        setCellCount(count);
    }

    public int getCellCount()
    {
        return cellCount;
    }

    public void setCellCount(int count)
    {
        this.cellCount = count;
    }

    public int getCellSize()
    {
        return this.cellSize;
    }

    public void setCellSize(int size)
    {
        this.cellSize = size;
    }

    @Override
    public Dimension getPreferredSize()
    {
        String flag = Resources.getFlag();
        Container parent = getParent();
        if (flag == null || parent != null)
        {
            LayoutManager layout = parent.getLayout();
            if (flag == null || layout instanceof BorderGapLayout)
            {
                BorderGapLayout gapLayout = (BorderGapLayout) layout;
                // The layout mode picks axes the same way as the fallback below: VERTICAL zeroes
                // the width, HORIZONTAL the height.
                return new Dimension(gapLayout.getMode() != VERTICAL ? this.cellSize : 0, gapLayout.getMode() != HORIZONTAL ? this.cellSize : 0);
            }
        }

        // cellCount acts as an orientation here; e.g. size 10 gives 0 x 10 for VERTICAL, 10 x 0
        // for HORIZONTAL, 10 x 10 for anything else.
        return new Dimension(this.cellCount != VERTICAL ? this.cellSize : 0, this.cellCount != HORIZONTAL ? this.cellSize : 0);
    }
}
