/*
 * Asks the user for a line of text and, if one is given, converts it through a static method
 * looked up by StringDecoder and puts the result into a text field of the owning window.
 * Cancelling the dialog gives null and leaves the field untouched.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

class InputDialogListener implements ActionListener {
    final AppWindow owner;

    InputDialogListener(AppWindow window) {
        this.owner = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            String input = JOptionPane.showInputDialog(
                (AppWindow) StringDecoder.field(239736049163801477L).get(this), ""
            );
            if (input != null) {
                Object window = StringDecoder.field(239736049163801477L).get(this);
                JTextField textField = (JTextField) StringDecoder.field(220378371334645424L).get(window);
                Object[] convertArgs = StringDecoder.args(input);
                Method convertMethod = StringDecoder.method(492016222988846142L);
                String text;
                try {
                    // The call is static, so the target is null; an exception thrown inside is
                    // unwrapped from InvocationTargetException and rethrown as it is.
                    text = (String) convertMethod.invoke(null, convertArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                textField.setText(text);
            }
        } catch (Throwable t) {
            // Rethrown unchecked, because actionPerformed cannot declare checked exceptions.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
