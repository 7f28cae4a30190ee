/*
 * On an action, sets the full-picture setting to 1 and saves the configuration before deciding
 * whether to open a ConfigFrame on the owner's panel.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class OpenFileListener implements ActionListener
{
    final Browser owner;
    
    OpenFileListener(final Browser owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        final String currentValue = SessionTreeBase.getCurrentValue();
        final Settings6 instance = ConfigManager.getInstance().getSettings();
        instance.setFullPicture(1);
        ConfigManager.getInstance().save();
        boolean b;
        // Opens when both are null; with a current value, only if the data file exists; with no
        // current value, only if it does not.
        if (currentValue == null && instance.getDataFile() == null) {
            b = true;
        }
        else {
            final File file = new File(instance.getDataFile());
            b = file.exists();
            if (currentValue == null) {
                b = !b;
            }
        }
        if (b) {
            new ConfigFrame(this.owner.panel);
        }
    }
}
