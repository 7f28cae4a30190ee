package unnamed;

import com.BasePanel;

// Base of Item2: an entry with a priority.
public abstract class BaseItem {

    // Guard read by Item2: null sends it down its plain path.
    static BasePanel[] getPanels() {
        return null;
    }

    public abstract int getPriority();

    public abstract void setPriority(int priority);
}
