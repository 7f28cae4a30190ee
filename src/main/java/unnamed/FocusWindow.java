package unnamed;

import javax.swing.JPanel;

/** A view that opens the session properties frame: locked while the frame is open, refreshed after it closes. */
public class FocusWindow extends JPanel {
    boolean locked;
    boolean needsRefresh;

    public void setLocked(boolean locked) {
        this.locked = locked;
        setEnabled(!locked);
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }
}
