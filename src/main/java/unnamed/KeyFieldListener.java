package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Lets only digits into the profile page's host fields, which are stored as numbers. */
class KeyFieldListener extends KeyAdapter {
    final ConnectionOwner owner;

    KeyFieldListener(ConnectionOwner owner) {
        this.owner = owner;
    }

    @Override
    public void keyTyped(KeyEvent event) {
        char c = event.getKeyChar();
        if (!Character.isDigit(c) && !Character.isISOControl(c)) {
            event.consume();
        }
    }
}
