/*
 * Handles an action by calling methods on its ViewHost through reflection, each method looked up
 * by a numeric id from StringDecoder. It reads a boolean from a state object fetched from the
 * owner, inverts it when ViewHost.getFlag() is nonzero, and passes the result to the same method
 * on two objects obtained from the owner. It then hands the owner to its action target, calls a
 * method on the result of a static call, and finally calls update.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;

import unnamed.ActionTarget;

class ReflectiveToggleListener implements ActionListener {
    final ViewHost owner;

    ReflectiveToggleListener(ViewHost owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            int flag = ViewHost.getFlag();
            Object[] args = StringDecoder.noArgs();
            Object state = StringDecoder.getMethod(483219322811206313L).invoke(this.owner, args);
            args = StringDecoder.noArgs();
            boolean z = (Boolean) StringDecoder.getMethod(571514335693873067L).invoke(state, args);
            if (flag != 0) {
                // Example: a state reading true with a nonzero flag becomes false before being
                // passed on.
                z = !z;
            }
            args = StringDecoder.noArgs();
            Object firstTarget = StringDecoder.getMethod(483219322811206313L).invoke(this.owner, args);
            args = StringDecoder.args(z);
            StringDecoder.getMethod(137024548965563513L).invoke(firstTarget, args);
            args = StringDecoder.noArgs();
            Object secondTarget = StringDecoder.getMethod(503550115260388056L).invoke(this.owner, args);
            args = StringDecoder.args(z);
            StringDecoder.getMethod(137024548965563513L).invoke(secondTarget, args);
            ActionTarget target = this.owner.actionTarget;
            args = StringDecoder.args(this.owner);
            StringDecoder.getMethod(182560589671772498L).invoke(target, args);
            args = StringDecoder.noArgs();
            // A null receiver means this id must name a static method.
            Object staticResult = StringDecoder.getMethod(270389152141252877L).invoke(null, args);
            args = StringDecoder.noArgs();
            StringDecoder.getMethod(578864097947885485L).invoke(staticResult, args);
            this.owner.update();
        } catch (InvocationTargetException ex) {
            // Unwraps the reflection wrapper so callers see the exception the invoked method
            // threw.
            throw sneakyThrow(ex.getTargetException());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows any exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the exception propagates unchanged; the return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
