package com;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;

/**
 * A titled pane whose content can be opened and closed; its listeners hear when it opens or closes.
 */
public class FadingComponent extends BasePanel {
    private final JLabel title = new JLabel();
    private final List listeners = new ArrayList(1);
    private Component content;
    private boolean expanded = true;

    public FadingComponent() {
        add(title, BorderLayout.NORTH);
    }

    public String getText() {
        return title.getText();
    }

    public void setText(String text) {
        title.setText(text);
    }

    public void setContent(Component content) {
        if (this.content != null) {
            remove(this.content);
        }
        this.content = content;
        if (content != null) {
            add(content, BorderLayout.CENTER);
            content.setVisible(expanded);
        }
        revalidate();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Opens or closes the content and tells the listeners. */
    public void setExpanded(boolean expanded) {
        if (this.expanded == expanded) {
            return;
        }
        this.expanded = expanded;
        if (content != null) {
            content.setVisible(expanded);
        }
        revalidate();
        repaint();
        for (Iterator it = new ArrayList(listeners).iterator(); it.hasNext(); ) {
            SelectionListener listener = (SelectionListener) it.next();
            if (expanded) {
                listener.onOpened(this);
            } else {
                listener.onClosed(this);
            }
        }
    }

    public void addSelectionListener(SelectionListener listener) {
        listeners.add(listener);
    }

    public void removeSelectionListener(SelectionListener listener) {
        listeners.remove(listener);
    }
}
