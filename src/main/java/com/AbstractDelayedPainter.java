/*
 * Shows a balloon for one cell of a component, either at once or after a delay. repaintRegion
 * first drops the previous state: it stops the pending timer and disposes the current balloon. It
 * then either calls refresh directly or schedules a DelayedTooltipListener through ActionTicker,
 * using getStamp as the delay. refresh asks the subclass hooks for the cell value, selection and
 * bounds, builds the balloon with createRenderer and registers it with BalloonTipManager. The
 * fields highlight and timer carry the shown balloon and the pending delay from one call to the
 * next.
 */
package com;

import javax.swing.JComponent;

/**
 * Абстрактный делайед рендерер. Отрисовывает рендерер выделения в заданной области с заданной задержкой
 *
 */
public abstract class AbstractDelayedPainter implements ComponentRenderer {

    /**
     * Balloon built by the last refresh; it is disposed at the start of the next repaintRegion.
     */
    private BalloonTip highlight;
    /**
     * Pending delayed show; it is kept so a later call can stop it before scheduling another.
     */
    private ActionTicker timer;

    @Override
    public long getStamp() {
        // Delay before the balloon appears. On the path where slots is null, a value of 0 or less
        // shows it immediately instead of starting a timer.
        return BalloonTipManager.now();
    }

    @Override
    public BalloonTip createRenderer(JComponent comp, Object value, int row, int col, boolean isSelected) {
        // Label and alignment are computed from the same cell arguments, so both hooks see the
        // same value and selection state.
        String text = getLabel(comp, value, row, col, isSelected);
        TooltipSide alignment = getAlignment(comp, value, row, col, isSelected);
        return new BalloonTip(comp, text, alignment);
    }

    public TooltipSide getAlignment(JComponent comp, Object value, int row, int col, boolean isSelected) {
        // Default placement; subclasses override this to position the balloon elsewhere.
        return TooltipSide.trailing;
    }

    public abstract String getLabel(JComponent comp, Object value, int row, int col, boolean isSelected);

    @Override
    public void repaintRegion(JComponent comp, int x, int y, int row, int col) {
        // When getSlots returns null, the timer is stopped and any balloon is disposed. A row of
        // -1 then ends the call, and the column becomes the index. Otherwise the row is the index.
        BasePanel[] slots = BalloonTipManager.getSlots();
        if (slots == null) {
            if (timer != null) {
                timer.stop();
            }
        }
        if (slots == null) {
            if (highlight != null) {
                highlight.dispose();
            }
        } else {
            highlight.dispose();
        }

        int index = row;
        if (slots == null) {
            if (row == -1) {
                return;
            }
            // Example: with slots null, row 3 and col 2 give index 2, and a timer or refresh
            // follows; row -1 returns before this line.
            index = col;
        }
        if (index != -1) {
            long stamp = getStamp();

            if (slots == null) {
                if (stamp <= 0L) {
                    refresh(comp, row, col);
                    return;
                }
            }

            // The new timer replaces the stored one, so the next repaintRegion can stop it.
            timer = ActionTicker.createTimer(stamp, new DelayedTooltipListener(this, comp, row, col));
        }
    }

    protected void refresh(JComponent comp, int row, int col) {
        Object value = getValue(comp, row, col);
        boolean isSelected = isSelected(comp, row, col);
        highlight = createRenderer(comp, value, row, col, isSelected);

        // Bounds are set before registering, so the manager receives a balloon that is already
        // positioned.
        highlight.setBounds(getBounds(comp, value, row, col, isSelected));
        BalloonTipManager.register(highlight);
    }

    /**
     * Supplies the cell value passed to createRenderer and getLabel.
     */
    protected abstract Object getValue(JComponent comp, int row, int col);

    /**
     * Выделена строка или нет
     */
    protected abstract boolean isSelected(JComponent comp, int row, int col);

}
