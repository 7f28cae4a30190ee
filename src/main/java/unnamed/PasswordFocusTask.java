/*
 * Runnable that reads an object from one of its own fields, looks up a JPasswordField on that
 * object and asks it to take keyboard focus.
 */
package unnamed;

import com.StringDecoder;

import javax.swing.JPasswordField;

class PasswordFocusTask implements Runnable {
    final LoginForm loginForm;

    PasswordFocusTask(LoginForm loginForm) {
        this.loginForm = loginForm;
    }

    @Override
    public void run() {
        try {
            // The second lookup reads from the object returned here, and must yield a
            // JPasswordField or the cast throws.
            Object form = StringDecoder.getField(577830386702927000L).get(this);
            ((JPasswordField) StringDecoder.getField(162834556214454166L).get(form)).requestFocus();
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
