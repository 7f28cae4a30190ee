package com;

import javax.swing.JComponent;

/** Keeps whether a pane is open in the settings. */
public class FadingComponentBinding extends ComponentBinding implements SelectionListener {
    public FadingComponentBinding(BindingContext context) {
        super(context);
    }

    @Override
    public void onOpened(FadingComponent component) {
        componentChanged();
    }

    @Override
    public void onClosed(FadingComponent component) {
        componentChanged();
    }

    @Override
    public void onSelected(FadingComponent component) {
    }

    @Override
    public void onCleared(FadingComponent component) {
    }

    @Override
    protected void readFromComponent(JComponent component) {
        setValue(Boolean.valueOf(((FadingComponent) component).isExpanded()));
    }

    @Override
    protected void writeToComponent(JComponent component) {
        Boolean expanded = (Boolean) getValue();
        if (expanded != null) {
            ((FadingComponent) component).setExpanded(expanded.booleanValue());
        }
    }

    @Override
    protected void attachComponent(JComponent component) {
        ((FadingComponent) component).addSelectionListener(this);
    }

    @Override
    protected void detachComponent(JComponent component) {
        ((FadingComponent) component).removeSelectionListener(this);
    }
}
