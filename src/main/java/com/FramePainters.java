package com;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BoundedRangeModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import com.skin.ComponentSkin;

/**
 * The painters of the frame's parts: labels, menus and scroll bars.
 */
public final class FramePainters {
    private FramePainters() {
    }

    /** Paints a label's icon and text inside the bounds it is given; other components get no content. */
    public static class Painter extends AbstractPainter {
        @Override
        public void paint(Graphics2D g, Rectangle bounds, JComponent c) {
            paintComponent(g, bounds, c);
        }

        public void paintComponent(Graphics2D g, Rectangle bounds, JComponent c) {
            if (c instanceof JLabel) {
                paintLabel(g, bounds, (JLabel) c);
            }
        }

        public void paintLabel(Graphics2D g, Rectangle bounds, JLabel label) {
            FontMetrics metrics = label.getFontMetrics(label.getFont());
            Icon icon = label.isEnabled() ? label.getIcon() : label.getDisabledIcon();
            Rectangle iconBounds = new Rectangle();
            Rectangle textBounds = new Rectangle();
            String text = SwingUtilities.layoutCompoundLabel(label, metrics, label.getText(), icon,
                    label.getVerticalAlignment(), label.getHorizontalAlignment(), label.getVerticalTextPosition(),
                    label.getHorizontalTextPosition(), bounds, iconBounds, textBounds, label.getIconTextGap());
            if (icon != null) {
                icon.paintIcon(label, g, iconBounds.x, iconBounds.y);
            }
            if (text != null && !text.isEmpty()) {
                g.setFont(label.getFont());
                g.setColor(label.getForeground());
                g.drawString(text, textBounds.x, textBounds.y + metrics.getAscent());
            }
        }
    }

    /** How a popup menu is drawn: a plain box, or a dropdown with a tip on the side of its alignment. */
    public enum MenuStyle {
        simple, dropdown
    }

    /**
     * Painter of a popup menu: its style and the side (SwingConstants.TOP or BOTTOM) that a dropdown's tip is on.
     */
    public static class MenuLayout extends AbstractPainter {
        protected MenuStyle style = MenuStyle.simple;
        protected int alignment = SwingConstants.TOP;

        public MenuStyle getStyle() {
            return style;
        }

        public void setStyle(MenuStyle style) {
            this.style = style;
            refresh();
        }

        public int getAlignment() {
            return alignment;
        }

        public void setAlignment(int alignment) {
            this.alignment = alignment;
            refresh();
        }

        @Override
        public void paintBackground(Graphics2D g, Rectangle bounds, JComponent c) {
            g.setColor(c.getBackground());
            g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }
    }

    /**
     * Skin of a scroll bar: lays out the two buttons (as long as the bar is thick) and the thumb from the bar's
     * model, and paints them through its hooks. Follows the mouse: inside the bar ({@code installed}), over the
     * thumb ({@code defaultFlag}) and dragging it ({@code inverted}).
     */
    public static class ScrollBarBase extends ComponentSkin {
        protected boolean enabled = true;
        protected boolean installed;
        protected boolean defaultFlag;
        protected boolean inverted;
        protected Rectangle thumbBounds = new Rectangle();
        protected MouseAdapter mouseTracker;

        @Override
        public void installUI(JComponent c) {
            installListeners((JScrollBar) c);
        }

        @Override
        public void uninstallUI(JComponent c) {
            uninstallListeners((JScrollBar) c);
        }

        public void installListeners(JScrollBar scrollbar) {
            mouseTracker = new ThumbTracker(this, scrollbar);
            scrollbar.addMouseListener(mouseTracker);
            scrollbar.addMouseMotionListener(mouseTracker);
        }

        public void uninstallListeners(JScrollBar scrollbar) {
            scrollbar.removeMouseListener(mouseTracker);
            scrollbar.removeMouseMotionListener(mouseTracker);
            mouseTracker = null;
        }

        @Override
        public void paint(Graphics2D g, Rectangle r, JComponent c) {
            JScrollBar sb = (JScrollBar) c;
            enabled = sb.isEnabled();
            boolean horizontal = sb.getOrientation() == SwingConstants.HORIZONTAL;
            int thickness = horizontal ? r.height : r.width;
            int length = horizontal ? r.width : r.height;
            int button = Math.min(thickness, length / 2);
            int track = length - 2 * button;
            BoundedRangeModel model = sb.getModel();
            int range = model.getMaximum() - model.getMinimum();
            int scrollable = range - model.getExtent();
            int thumbLength = range <= 0 ? track : Math.max(Math.min(thickness, track), track * model.getExtent() / range);
            int thumbStart = scrollable <= 0 ? 0 : (track - thumbLength) * (model.getValue() - model.getMinimum()) / scrollable;
            if (horizontal) {
                thumbBounds = new Rectangle(r.x + button + thumbStart, r.y, thumbLength, thickness);
                paintDecrementButton(g, sb, new Rectangle(r.x, r.y, button, thickness));
                paintIncrementButton(g, sb, new Rectangle(r.x + length - button, r.y, button, thickness));
            } else {
                thumbBounds = new Rectangle(r.x, r.y + button + thumbStart, thickness, thumbLength);
                paintDecrementButton(g, sb, new Rectangle(r.x, r.y, thickness, button));
                paintIncrementButton(g, sb, new Rectangle(r.x, r.y + length - button, thickness, button));
            }
            paintThumb(g, sb, thumbBounds);
        }

        protected void paintDecrementButton(Graphics2D g, JScrollBar sb, Rectangle r) {
        }

        protected void paintIncrementButton(Graphics2D g, JScrollBar sb, Rectangle r) {
        }

        protected void paintThumb(Graphics2D g, JScrollBar sb, Rectangle r) {
        }

        /** @return the space left free between the thumb's bounds and the painted thumb */
        protected Insets getThumbInsets(JScrollBar sb) {
            return new Insets(0, 0, 0, 0);
        }
    }

    /** Tells a scroll bar skin where the mouse is, and repaints the bar when that changes. */
    static class ThumbTracker extends MouseAdapter {
        final ScrollBarBase skin;
        final JScrollBar scrollbar;

        ThumbTracker(ScrollBarBase skin, JScrollBar scrollbar) {
            this.skin = skin;
            this.scrollbar = scrollbar;
        }

        @Override
        public void mouseEntered(MouseEvent e) {
            skin.installed = true;
            scrollbar.repaint();
        }

        @Override
        public void mouseExited(MouseEvent e) {
            skin.installed = false;
            skin.defaultFlag = false;
            scrollbar.repaint();
        }

        @Override
        public void mouseMoved(MouseEvent e) {
            boolean over = skin.thumbBounds.contains(e.getPoint());
            if (over != skin.defaultFlag) {
                skin.defaultFlag = over;
                scrollbar.repaint();
            }
        }

        @Override
        public void mousePressed(MouseEvent e) {
            skin.inverted = skin.thumbBounds.contains(e.getPoint());
            scrollbar.repaint();
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            skin.inverted = false;
            scrollbar.repaint();
        }
    }
}
