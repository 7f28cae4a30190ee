package com.c;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicInternalFrameTitlePane;

/**
 * Title pane of a {@link DesktopFrame}: frame icon and title on the left, iconify, maximize and close buttons on
 * the right.
 */
public class TitlePane extends BasicInternalFrameTitlePane {

    private OptionButton titleLabel;

    public TitlePane(JInternalFrame frame) {
        super(frame);
    }

    /**
     * @return whether the frame can be dragged by this pane
     */
    protected boolean isDragAllowed() {
        return true;
    }

    public static int[] flags() {
        return null;
    }

    static JInternalFrame frameForPaint(TitlePane pane) {
        return pane.frame;
    }

    static JInternalFrame frameForPaintCheck(TitlePane pane) {
        return pane.frame;
    }

    static JInternalFrame frameForWidth(TitlePane pane) {
        return pane.frame;
    }

    static JInternalFrame frameForWidthCheck(TitlePane pane) {
        return pane.frame;
    }

    static JInternalFrame frameForHeight(TitlePane pane) {
        return pane.frame;
    }

    static JInternalFrame frameForHeightCheck(TitlePane pane) {
        return pane.frame;
    }

    static JInternalFrame frameForMaximize(TitlePane pane) {
        return pane.frame;
    }

    static JInternalFrame frameForIconify(TitlePane pane) {
        return pane.frame;
    }

    @Override
    protected void installDefaults() {
        super.installDefaults();
        setOpaque(false);
        setBackground(Palette.color);
        setBorder(BorderFactory.createEmptyBorder());
    }

    @Override
    protected void createButtons() {
        super.createButtons();
        iconButton = replace(iconButton, new MinimizeButton(this));
        maxButton = replace(maxButton, new MaximizeButton(this));
        setButtonIcons();
    }

    // Moves the action listeners of the created button to its replacement
    private static JButton replace(JButton old, JButton button) {
        for (java.awt.event.ActionListener listener : old.getActionListeners()) {
            button.addActionListener(listener);
        }
        return button;
    }

    @Override
    protected LayoutManager createLayout() {
        return new BorderLayout();
    }

    @Override
    protected void addSubComponents() {
        titleLabel = new OptionButton(this, frame.getTitle(), new FrameIcon(this), SwingConstants.LEADING, new Object[0]);
        add(titleLabel, BorderLayout.CENTER);

        JPanel buttons = new JPanel(new GridLayout(1, 0));
        buttons.setOpaque(false);
        if (frame.isIconifiable()) {
            buttons.add(iconButton);
        }
        if (frame.isMaximizable()) {
            buttons.add(maxButton);
        }
        if (frame.isClosable()) {
            buttons.add(closeButton);
        }
        add(buttons, BorderLayout.EAST);
    }

    @Override
    protected PropertyChangeListener createPropertyChangeListener() {
        final PropertyChangeListener basic = super.createPropertyChangeListener();
        return event -> {
            basic.propertyChange(event);
            // title, frame icon and the set of buttons are rebuilt from the frame
            removeAll();
            addSubComponents();
            revalidate();
            repaint();
        };
    }

    @Override
    public void paintComponent(Graphics g) {
        if (frame.isSelected()) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
    }
}
