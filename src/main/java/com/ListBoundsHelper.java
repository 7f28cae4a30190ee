package com;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edits the entries of a JList in place: a text field (component) in a panel (hostedComponent) is laid
 * over the cell of the entry being edited (anchorIndex, shifted right by offset). Enter or the loss of the
 * focus keeps the typed text, Escape drops it. mode and getMode are branch guards of its listeners.
 */
public class ListBoundsHelper {
    final JTextField component = new JTextField();
    final JComponent hostedComponent = new JPanel(new BorderLayout());
    int anchorIndex = -1;
    int offset;
    private final int clickCount;
    private Object[] items;

    /** Entries are edited after clickCount clicks on them; 0 edits by key only. */
    public ListBoundsHelper(int clickCount) {
        this.clickCount = clickCount;
        hostedComponent.add(component, BorderLayout.CENTER);
    }

    /** Shows the items in the list and lets them be edited. */
    public void install(JList list, Object[] items) {
        this.items = items.clone();
        list.setModel(new ArrayListModel(this, this.items));
        list.addMouseListener(new ListClickHandler(this, list));
        list.addKeyListener(new ListKeyNavigator(this, list));
        list.addComponentListener(new ListResizeAdapter(this, list));
    }

    int threshold() {
        return clickCount;
    }

    boolean isActive() {
        return hostedComponent.getParent() != null;
    }

    /** The bounds of the editor over the entry, or null when the entry isn't in the list. */
    Rectangle computeBounds(JList list, int index, int offset) {
        Rectangle cell = index < 0 ? null : list.getCellBounds(index, index);
        if (cell == null) {
            return null;
        }
        cell.x += offset;
        cell.width = Math.max(0, cell.width - offset);
        return cell;
    }

    void handleClick(JList list, int index) {
        selectIndex(list, index);
    }

    /** Starts editing the entry at the index. */
    void selectIndex(JList list, int index) {
        if (index < 0 || index >= items.length) {
            return;
        }
        if (isActive()) {
            finish(list, false);
        }
        Rectangle bounds = computeBounds(list, index, offset);
        if (bounds == null) {
            return;
        }
        anchorIndex = index;
        component.setText(String.valueOf(items[index]));
        ListFocusLostHandler focusListener = new ListFocusLostHandler(this, list);
        component.addFocusListener(focusListener);
        component.addKeyListener(new ListSelectionKeyHandler(this, focusListener, list));
        list.add(hostedComponent);
        hostedComponent.setBounds(bounds);
        hostedComponent.validate();
        component.requestFocusInWindow();
        component.selectAll();
    }

    /** Keeps the typed text. */
    void select(JList list) {
        finish(list, true);
    }

    /** Drops the typed text. */
    void unselect(JList list) {
        finish(list, false);
    }

    void onFocusLost(JList list) {
        finish(list, true);
    }

    private void finish(JList list, boolean keep) {
        if (!isActive()) {
            return;
        }
        for (FocusListener l : component.getFocusListeners()) {
            if (l instanceof ListFocusLostHandler) {
                component.removeFocusListener(l);
            }
        }
        for (KeyListener l : component.getKeyListeners()) {
            if (l instanceof ListSelectionKeyHandler) {
                component.removeKeyListener(l);
            }
        }
        list.remove(hostedComponent);
        if (keep) {
            items[anchorIndex] = component.getText();
            list.setModel(new ArrayListModel(this, items));
            list.setSelectedIndex(anchorIndex);
        }
        anchorIndex = -1;
        list.revalidate();
        list.repaint();
    }

    static int mode() {
        return 0;
    }

    static int getMode() {
        return 1;
    }
}
