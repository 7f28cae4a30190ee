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
            Object[] args = ReflectiveMethods.noArgs();
            Object state = ReflectiveMethods.get(483219322811206313L).invoke(this.owner, args);
            args = ReflectiveMethods.noArgs();
            boolean z = (Boolean) ReflectiveMethods.get(571514335693873067L).invoke(state, args);
            if (flag != 0) {
                z = !z;
            }
            args = ReflectiveMethods.noArgs();
            Object firstTarget = ReflectiveMethods.get(483219322811206313L).invoke(this.owner, args);
            args = ReflectiveMethods.args(z);
            ReflectiveMethods.get(137024548965563513L).invoke(firstTarget, args);
            args = ReflectiveMethods.noArgs();
            Object secondTarget = ReflectiveMethods.get(503550115260388056L).invoke(this.owner, args);
            args = ReflectiveMethods.args(z);
            ReflectiveMethods.get(137024548965563513L).invoke(secondTarget, args);
            ActionTarget target = this.owner.actionTarget;
            args = ReflectiveMethods.args(this.owner);
            ReflectiveMethods.get(182560589671772498L).invoke(target, args);
            args = ReflectiveMethods.noArgs();
            Object staticResult = ReflectiveMethods.get(270389152141252877L).invoke(null, args);
            args = ReflectiveMethods.noArgs();
            ReflectiveMethods.get(578864097947885485L).invoke(staticResult, args);
            this.owner.update();
        } catch (InvocationTargetException ex) {
            throw sneakyThrow(ex.getTargetException());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows any exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
