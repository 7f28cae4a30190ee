package com;

import java.lang.ref.WeakReference;

import javax.swing.JComponent;

/**
 * Repaints or lays out a component when its delegate changes, holding both weakly; once the component is gone the
 * listener detaches itself from the delegate.
 */
final class WeakRepaintListener implements PainterChangeListener {
    private final WeakReference componentRef;
    private final WeakReference delegateRef;

    WeakRepaintListener(WeakReference componentRef, WeakReference delegateRef) {
        this.componentRef = componentRef;
        this.delegateRef = delegateRef;
    }

    private JComponent component() {
        JComponent c = (JComponent) componentRef.get();
        if (c == null) {
            ComponentDelegate delegate = (ComponentDelegate) delegateRef.get();
            if (delegate != null) {
                delegate.detach(this);
            }
        }
        return c;
    }

    @Override
    public void repaint() {
        JComponent c = component();
        if (c != null) {
            c.repaint();
        }
    }

    @Override
    public void revalidate() {
        JComponent c = component();
        if (c != null) {
            BorderPainter.update(c);
        }
    }
}
