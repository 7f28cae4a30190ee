package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/** Applies the preset chosen in the profile page's preset box. */
class ItemToggleListener implements ItemListener {
    final ConnectionOwner owner;

    ItemToggleListener(ConnectionOwner owner) {
        this.owner = owner;
    }

    @Override
    public void itemStateChanged(ItemEvent event) {
        if (event.getStateChange() == ItemEvent.SELECTED) {
            owner.applyPreset();
        }
    }
}
