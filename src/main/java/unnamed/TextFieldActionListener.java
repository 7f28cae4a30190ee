/*
 * On an action event, reads the text of a JTextField reached through this listener's field
 * resolved by id and passes it to a static method resolved by id. That method's result, null
 * included, is then passed to a second static method. An exception from the first call stops the
 * second from running.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JTextField;

class TextFieldActionListener implements ActionListener {

    final AppWindow window;

    TextFieldActionListener(AppWindow appWindow) {
        this.window = appWindow;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            Object owner = StringDecoder.getField(235696660045219451L).get(this);
            Object[] objArr = StringDecoder.packArgs((Object) ((JTextField) StringDecoder.getField(184823010927613107L).get(owner)).getText());
            Method method = StringDecoder.getMethod(139122500711711222L);
            Object result;
            try {
                // A null target makes this a static call, with no instance involved.
                result = method.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] objArr2 = StringDecoder.packArgs(result);
            Method method2 = StringDecoder.getMethod(396962080382410298L);
            try {
                method2.invoke(null, objArr2);
            } catch (InvocationTargetException e2) {
                throw e2.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
