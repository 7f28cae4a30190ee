package com;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.UIManager;

/**
 * A modal dialog that asks the user to confirm its content: OK (result 1) or Cancel (result 0). Its two
 * buttons keep one size whenever their texts change.
 */
public class PromptDialog extends JDialog {
    int result;
    final JButton firstPane = new JButton(UIManager.getString("OptionPane.okButtonText"));
    final JButton secondPane = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
    /** Whether the dialog is on screen; VisibilityFilter reads it. */
    final Visibility visibility = new Visibility();

    final class Visibility {
        boolean isShown() {
            return isShowing();
        }
    }

    public PromptDialog(Window owner, String title, Component content) {
        super(owner, title, ModalityType.APPLICATION_MODAL);
        firstPane.addActionListener(new CloseListener(this));
        secondPane.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        BasePanel buttons = new BasePanel(new FlowLayout(FlowLayout.TRAILING));
        buttons.add(firstPane);
        buttons.add(secondPane);
        SizeSyncListener sizeSync = new SizeSyncListener(this, buttons);
        firstPane.addPropertyChangeListener("text", sizeSync);
        secondPane.addPropertyChangeListener("text", sizeSync);
        WindowUtils.matchSizes(new Component[] {firstPane, secondPane});
        getRootPane().setDefaultButton(firstPane);
        getContentPane().add(content, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    /** Shows the dialog until it is closed: 1 when the user confirmed, else 0. */
    public int prompt() {
        result = 0;
        setVisible(true);
        return result;
    }
}
