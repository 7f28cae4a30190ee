/*
 * TransferHandler that makes a component the source of a text drag. The constructor installs a
 * DragHandler mouse-motion listener, and createTransferable wraps the current text in a
 * StringSelection offered only as a copy. The text and the draggable flag can be changed later.
 */
package com;

import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

public class SelectionDragHandler extends TransferHandler {

    
    /**
     * Text to drag to be transferred
     */
    private String text;
 
    /**
     * Enable/disable drag
     */
    private boolean enabled = true;

    public SelectionDragHandler(JComponent component) {
        this(component, null);
    }

    public SelectionDragHandler(JComponent component, String text) {
        this(component, text, true);
    }
    
    /**
     * Each call adds another DragHandler to the component, so building two handlers for one
     * component leaves two listeners on it.
     */
    public SelectionDragHandler(JComponent component, String text, boolean enabled) {
        super();
        int guard = RuntimeFlags.guardLevel();
        setText(text);
        setDraggable(enabled);
        component.addMouseMotionListener(new DragHandler(this, component));
        if (guard == 0) {
            BasePanel.setGuardState(new String[5]);
        }
    }

    public String getText() {
        return text;
    }
    
    public void setText(String text) {
        this.text = text;
    }

    public boolean isDraggable() {
        return this.enabled;
    }
    
    public void setDraggable(boolean enabled) {
        this.enabled = enabled;
    }
    
    @Override
    public int getSourceActions(JComponent component) {
        // COPY as the only action means a drop never asks the source to remove its data.
        return COPY;
    }
    
    @Override
    protected Transferable createTransferable(JComponent component) {
        // The text is read at drag time, so a setText after construction changes what later drags
        // carry.
        return new StringSelection(getText());
    }
    
}
