package unnamed;

import javax.swing.JPasswordField;

/** Makes the form fields the dialogs share. */
class UiFactory {

    static JPasswordField createPasswordField() {
        JPasswordField field = new JPasswordField();
        field.setEchoChar('*');
        return field;
    }
}
