package unnamed;

import com.StringDecoder;
import com.ActionHandler3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class VisibilityToggler implements ActionListener {

    final ActionHandler3 handler;
    final BoundedPanel panel;

    VisibilityToggler(BoundedPanel boundedPanel, ActionHandler3 actionHandler3) {
        this.panel = boundedPanel;
        this.handler = actionHandler3;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            ActionHandler3 target = (ActionHandler3) StringDecoder.getField(316137145324471790L).get(this);
            target.setActive(false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
