package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;

import org.junit.jupiter.api.Test;

class TargetValueTest {
    @Test
    void buttonTrimsTheValueUnlessLocked() {
        FileTarget target = new FileTarget();
        TargetModel model = FileTarget.getModel(target);
        model.setValue("  a b ");
        model.locked = true;
        new ButtonActionListener(target).actionPerformed(null);
        assertEquals("  a b ", model.getValue());
        model.locked = false;
        new ButtonActionListener(target).actionPerformed(null);
        assertEquals("a b", model.getValue());
    }

    @Test
    void spinnerShowsTheValueAndStillEditsIt() {
        FileTarget target = new FileTarget();
        JSpinner spinner = new JSpinner(new SpinnerListModel(new String[] {"1", "2", "3"}));
        spinner.addChangeListener(FileTarget.getListener(target));
        spinner.setValue("3");
        assertEquals("3", FileTarget.getModel(target).getValue());

        FileTarget.getModel(target).setValue("2");
        new ValueSyncTask(target, spinner).syncValue();
        assertEquals("2", spinner.getValue());
        spinner.setValue("1");
        assertEquals("1", FileTarget.getModel(target).getValue());
    }
}
