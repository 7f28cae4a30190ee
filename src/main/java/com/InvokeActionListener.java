/*
 * Forwards an action event to the owner's TabWindow by reflectively invoking, with no arguments, a
 * method looked up through StringDecoder.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.TabWindow;

class InvokeActionListener implements ActionListener
{
    final TerminalWidget owner;
    
    InvokeActionListener(final TerminalWidget owner) {
        this.owner = owner;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        try {
            // target is read at event time, so a later change to the owner's target is seen by the
            // next event.
            final TabWindow target = this.owner.target;
            final Object[] args = StringDecoder.emptyArgs();
            final Method method = StringDecoder.getMethod(222971910568398589L);
            try {
                method.invoke(target, args);
                return;
            }
            catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the invoked method's own exception is what
                // propagates.
                throw e.getTargetException();
            }
        }
        catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
