package unnamed;

import com.BasePanel;

/** Guard holder read by FileMatcher: the non-null table keeps it on its path that checks the extension too. */
class FileChecker {
    private static final BasePanel[] panels = new BasePanel[0];

    static BasePanel[] getPanels() {
        return panels;
    }
}
