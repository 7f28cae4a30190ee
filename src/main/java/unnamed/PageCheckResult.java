package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of checking a property page: whether its input lets the frame go on, the notes that
 * tell the user why not, and the page they belong to.
 */
public class PageCheckResult {
    AbstractPanel panel;
    boolean proceed = true;
    final List<String> notes = new ArrayList<String>();

    public void setData(AbstractPanel panel) {
        this.panel = panel;
    }

    public AbstractPanel getPanel() {
        return panel;
    }

    public void setNote(String note) {
        notes.add(note);
    }

    public List<String> getValue() {
        return notes;
    }

    public void setProceed(boolean proceed) {
        this.proceed = proceed;
    }

    public boolean isAlive() {
        return proceed;
    }
}
