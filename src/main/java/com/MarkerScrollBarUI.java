/*
 * Scrollbar look that paints the ordinary track and then, if the owning widget's search has an
 * engine, draws one bar in the theme's highlight colour for each match, placed in proportion to
 * the match's start row within the scrollbar model's range.
 */
package com;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * Собственный ScrollBar с отметками найденных совпадений
 */
class MarkerScrollBarUI extends BasicScrollBarUI {

    /**
     * Место специального ScrollBar
     */
    final TerminalWidget owner;

    /**
     * Конструктор
     *
     * @param actionHost куда прикрепляем?
     */
    private MarkerScrollBarUI(TerminalWidget actionHost) {
        owner = actionHost;
    }

    @Override
    protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
        int flag = TerminalWidget.readOtherFlag();
        super.paintTrack(g, c, trackBounds);

        MatchNavigator finder = owner.search.getEngine();
        if (finder != null) {
            int range = scrollbar.getModel().getMaximum() - scrollbar.getModel().getMinimum();
            // Integer division gives zero when the range exceeds the track height, so marks stay
            // at least 2 pixels tall; height 200 and range 1000 give 0, raised to 2.
            int thumbSize = Math.max(2, trackBounds.height / range);

            g.setColor(ColorConverter.toAwtColor(owner.theme.getPalette()
                    .resolve(Objects.requireNonNull(owner.theme.getSettings().getHighlightColor()))));
            // Рисуем отметку для каждого совпадения пропорционально его строке
            Iterator iterator = finder.getResults().iterator();
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                TextFragment match = (TextFragment) iterator.next();
                // Row 250 in a range of 1000 on a 200-pixel track lands 50 pixels below the track
                // top.
                int y = trackBounds.height * match.getStart().y / range;
                g.fillRect(trackBounds.x, trackBounds.y + y, trackBounds.width, thumbSize);
            } while (flag == 0);
        }
    }
}
