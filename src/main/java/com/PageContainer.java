package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

/**
 * Panel that joins the buttons it holds into one strip: the buttons between others lose their side borders
 * and show a separator line instead (see GradientButtonUI). Containers added to it are watched as well.
 */
public class PageContainer extends JPanel {
    private final boolean horizontal;

    public PageContainer(boolean horizontal) {
        super(horizontal ? new GridLayout(1, 0) : new GridLayout(0, 1));
        this.horizontal = horizontal;
        setOpaque(false);
        addContainerListener(new ContainerWatcher(this, true));
    }

    void registerComponent(Component c) {
        if (c instanceof Container) {
            ((Container) c).addContainerListener(new ContainerWatcher(this, false));
        }
    }

    void unregisterComponent(Component c) {
        if (c instanceof Container) {
            for (java.awt.event.ContainerListener listener : ((Container) c).getContainerListeners()) {
                if (listener instanceof ContainerWatcher && ((ContainerWatcher) listener).owner == this) {
                    ((Container) c).removeContainerListener(listener);
                }
            }
        }
    }

    /** Sets the borders of the buttons from their places in the strip. */
    public void refresh() {
        int count = getComponentCount();
        for (int i = 0; i < count; i++) {
            Component c = getComponent(i);
            if (!(c instanceof AbstractButton) || !(((AbstractButton) c).getUI() instanceof GradientButtonUI)) {
                continue;
            }
            GradientButtonUI ui = (GradientButtonUI) ((AbstractButton) c).getUI();
            boolean first = i == 0;
            boolean last = i == count - 1;
            if (horizontal) {
                ui.setBorders(true, first, true, last);
                ui.setHighlights(false, !first, false, false);
            } else {
                ui.setBorders(first, true, last, true);
                ui.setHighlights(!first, false, false, false);
            }
        }
        revalidate();
        repaint();
    }
}
