package com;

import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JLabel;

import com.skin.ComponentSkin;

public class LabelStyleUI
        extends ComponentSkin {

    protected boolean hovered = false;
    protected boolean selected = false;
    protected ComponentStatePainter normalBorder = null;
    protected ComponentStatePainter hoverBorder = null;
    protected FocusTracker listener;
    protected boolean active = false;
    private static int key;

    static {
        if (getKey() == 0) {
            setKey(44);
        }
    }

    public LabelStyleUI() {

    }

    public LabelStyleUI(ComponentStatePainter normalBorder) {

        this.setNormalBorder(normalBorder);
    }

    public LabelStyleUI(ComponentStatePainter normalBorder,
                        ComponentStatePainter hoverBorder) {

        this.setNormalBorder(normalBorder);
        this.setHoverBorder(hoverBorder);
    }


    public void installOn(JLabel label) {

        super.installUI(label);

        this.listener = new ToggleBinding(this);
        ComponentBinder.bind(label, this.listener);

    }

    public void uninstallFrom(JLabel label) {

        ComponentBinder.unbind(this.listener);
        this.listener = null;

        super.uninstallUI(label);
    }

    public boolean isHovered() {
        return this.hovered;
    }

    public void setHovered(boolean hovered) {
        int flowKey = LabelStyleUI.getKey();
        if (flowKey != 0) {
            if (this.hovered == hovered) {
                return;
            }
            this.hovered = hovered;
        }
        this.refresh();
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        int flowKey = LabelStyleUI.getKey();
        if (flowKey != 0) {
            if (this.selected == selected) {
                return;
            }
            this.selected = selected;
        }
        this.refresh();
    }

    public ComponentStatePainter getNormalBorder() {
        return this.normalBorder;
    }

    public void setNormalBorder(ComponentStatePainter normalBorder) {
        int flowKey = LabelStyleUI.getKey();
        this.normalBorder = normalBorder;
        boolean flag = this.hovered;
        if (flowKey != 0) {
            if (flag) {
                return;
            }
            flag = this.selected;
            if (flag && this.active) {
                return;
            }
        }
        this.refresh();
    }

    public ComponentStatePainter getHoverBorder() {
        return this.hoverBorder;
    }

    public void setHoverBorder(ComponentStatePainter hoverBorder) {
        int flowKey = LabelStyleUI.getSeed();
        this.hoverBorder = hoverBorder;
        if (flowKey == 0) {
            if (this.hovered) {
                return;
            }
            if (!this.selected) {
                return;
            }
            if (!this.active) {
                return;
            }
        } else {
            if (!this.hovered) {
                return;
            }
        }
        this.refresh();

    }



    public Insets computeInsets(JLabel label) {

        int flowKey = LabelStyleUI.getKey();
        final ComponentStatePainter activeBorder = this.getActiveBorder();

        if (flowKey != 0) {
            if (!this.hovered) {

                if (activeBorder != null) {

                    return activeBorder.getInsets();
                }
            }
        }

        return super.computeInsets(label);
    }

    public void paint(Graphics2D g,
                      Rectangle r,
                      JLabel label) {

        int flowKey = LabelStyleUI.getKey();
        if (flowKey != 0) {

            if (this.hovered && label.isOpaque()) {

                g.setPaint(label.getBackground());
                g.fillRect(r.x, r.y,
                           r.width, r.height);
            }
        }

        if (!this.hovered) {

            if (flowKey == 0) {
                return;
            }
            final ComponentStatePainter activeBorder =
                    this.getActiveBorder();

            if (activeBorder != null) {
                activeBorder.paint(g, r);
            }
        }

        super.paint(g, r, label);
    }


    protected ComponentStatePainter getActiveBorder() {

        if (LabelStyleUI.getSeed() == 0) {

            if (this.active && this.hoverBorder != null) {

                return this.hoverBorder;
            }
        }
        return this.normalBorder;
    }


    // Delegates to the JLabel variant.
    @Override
    public void paint(Graphics2D g, Rectangle r,
            JComponent c) {

        this.paint(g, r, (JLabel) c);
    }

    // Delegates to the JLabel variant.
    @Override
    public Insets getBorderInsets(JComponent c) {
        return this.computeInsets((JLabel) c);
    }

    @Override
    public void uninstallUI(JComponent c) {
        this.uninstallFrom(((JLabel) c));
    }

    @Override
    public void installUI(JComponent c) {

        this.installOn(((JLabel) c));

    }

    public static void setKey(int key) {
        LabelStyleUI.key = key;
    }

    public static int getKey() {
        return LabelStyleUI.key;
    }


    // 91 while no key has been set, otherwise 0.
    public static int getSeed(){
            return ((LabelStyleUI.getKey()) == 0 ? 91 : 0);
    }
}
