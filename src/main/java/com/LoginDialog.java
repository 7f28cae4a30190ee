package com;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.net.Authenticator;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.UIManager;

/** Modal prompt for a user name and password; its result is 0 when the user confirmed it. */
public class LoginDialog extends JDialog {
    private final JTextField userName = new JTextField(20);
    private final JPasswordField password = new JPasswordField(20);
    private final JCheckBox save = new JCheckBox("Save password");
    private int result = 1;

    public LoginDialog(Authenticator owner, Credentials credentials) {
        setModal(true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        if (credentials.getUserName() != null) {
            userName.setText(credentials.getUserName());
        }
        JPanel fields = new JPanel(new GridLayout(0, 2, 4, 4));
        fields.add(new JLabel("User name"));
        fields.add(userName);
        fields.add(new JLabel("Password"));
        fields.add(password);
        fields.add(new JLabel());
        fields.add(save);
        JButton ok = new JButton(new Close(UIManager.getString("OptionPane.okButtonText"), 0));
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(new JButton(new Close(UIManager.getString("OptionPane.cancelButtonText"), 1)));
        add(fields, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
        pack();
        setLocationRelativeTo(null);
    }

    private final class Close extends AbstractAction {
        private final int code;

        Close(String name, int code) {
            super(name);
            this.code = code;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            result = code;
            dispose();
        }
    }

    public int getResult() {
        return result;
    }

    public String getUserName() {
        return userName.getText();
    }

    public char[] getPassword() {
        return password.getPassword();
    }

    public boolean getSaveOption() {
        return save.isSelected();
    }
}
