package com;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * Holds what a ValueLabelPanel shows: its title label, always its first component, or the field that
 * edits the title in the label's place.
 */
public class TitleLabelPane extends JPanel {
    final ValueLabelPanel owner;
    final ContextHolder context;

    TitleLabelPane(ValueLabelPanel owner, ContextHolder context) {
        super(new BorderLayout());
        this.owner = owner;
        this.context = context;
        setOpaque(false);
    }

    /** Shows the component: the label itself, or an editor that hides the label while it is shown. */
    void setLabel(Component component) {
        while (getComponentCount() > 1) {
            remove(getComponentCount() - 1);
        }
        if (getComponentCount() == 0) {
            add(component, BorderLayout.CENTER);
        } else if (component == getComponent(0)) {
            component.setVisible(true);
            add(component, BorderLayout.CENTER);
        } else {
            getComponent(0).setVisible(false);
            add(component, BorderLayout.CENTER);
        }
        revalidate();
        repaint();
    }
}
