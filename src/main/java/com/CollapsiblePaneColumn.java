package com;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingConstants;

/**
 * A column of panes that open and close; its update listeners hear when a pane opens or closes, and the
 * names of the open panes can be read and set.
 */
public class CollapsiblePaneColumn extends BasePanel implements SelectionListener {
    private final List items = new ArrayList();
    private final List listeners = new ArrayList(1);
    private final LayoutMode mode = LayoutMode.standalone;
    private final int gap = 0;
    private final int orientation = SwingConstants.VERTICAL;
    private final boolean flexible = true;

    public CollapsiblePaneColumn() {
        setLayout(new StackLayout(this));
    }

    /** How the panes stand to each other; separated panes have the gap between them. */
    public LayoutMode getMode() {
        return mode;
    }

    public int getGap() {
        return gap;
    }

    public int getOrientation() {
        return orientation;
    }

    /** Whether the open panes share the space left by the closed ones. */
    public boolean isFlexible() {
        return flexible;
    }

    public void addItem(FadingComponent pane) {
        items.add(pane);
        add(pane);
        pane.addSelectionListener(this);
        revalidate();
    }

    /** The panes. */
    public List getItems() {
        return new ArrayList(items);
    }

    /** The names of the open panes. */
    public List getExpandedNames() {
        List names = new ArrayList();
        for (Iterator it = items.iterator(); it.hasNext(); ) {
            FadingComponent pane = (FadingComponent) it.next();
            if (pane.isExpanded()) {
                names.add(pane.getName());
            }
        }
        return names;
    }

    /** Opens the panes named in the list and closes the others; null leaves them as they are. */
    public void setExpandedNames(List names) {
        if (names == null) {
            return;
        }
        for (Iterator it = items.iterator(); it.hasNext(); ) {
            FadingComponent pane = (FadingComponent) it.next();
            pane.setExpanded(names.contains(pane.getName()));
        }
    }

    public void addUpdateListener(UpdateListener listener) {
        listeners.add(listener);
    }

    public void removeUpdateListener(UpdateListener listener) {
        listeners.remove(listener);
    }

    private void fireUpdate() {
        for (Iterator it = new ArrayList(listeners).iterator(); it.hasNext(); ) {
            ((UpdateListener) it.next()).onUpdate();
        }
    }

    @Override
    public void onOpened(FadingComponent component) {
        fireUpdate();
    }

    @Override
    public void onClosed(FadingComponent component) {
        fireUpdate();
    }

    @Override
    public void onSelected(FadingComponent component) {
    }

    @Override
    public void onCleared(FadingComponent component) {
    }
}
