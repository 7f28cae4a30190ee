package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/** A link label of the session manager: a click leaves it unpressed. */
class LabelClickListener implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        ((AbstractButton) e.getSource()).getModel().setArmed(false);
    }
}
