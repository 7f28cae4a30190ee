package com;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * A progress dialog: a message above a progress bar that shows its own text. Its setters may be called from
 * any thread; each change is made on the event thread.
 */
public class TaskProgressDialog extends JDialog {
    private final JLabel message = new JLabel(" ");
    private final JProgressBar progressBar = new JProgressBar();
    private int fixedWidth;

    public TaskProgressDialog(Window owner, String title) {
        super(owner, title, ModalityType.MODELESS);
        progressBar.setStringPainted(true);
        JPanel content = new FixedWidthBox(this, 0, 6, 10);
        content.add(message, BorderLayout.NORTH);
        content.add(progressBar, BorderLayout.CENTER);
        setContentPane(content);
        pack();
        setLocationRelativeTo(owner);
    }

    public void setMessage(String text) {
        SwingUtilities.invokeLater(new TextUpdater2(this, text));
    }

    public void setProgressText(String text) {
        SwingUtilities.invokeLater(new StringSetTask(this, text));
    }

    public void setValue(int value) {
        SwingUtilities.invokeLater(new SetValueTask(this, value));
    }

    public void setMaximum(int maximum) {
        SwingUtilities.invokeLater(new MaximumUpdater(this, maximum));
    }

    /** The width of the dialog's content; 0 or less leaves it at its preferred width. */
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
        getContentPane().invalidate();
    }

    static JLabel textTargetOf(TaskProgressDialog dialog) {
        return dialog.message;
    }

    static JProgressBar getProgressBar(TaskProgressDialog dialog) {
        return dialog.progressBar;
    }

    static JProgressBar valueHolderOf(TaskProgressDialog dialog) {
        return dialog.progressBar;
    }

    static int getFixedWidth(TaskProgressDialog dialog) {
        return dialog.fixedWidth;
    }
}
