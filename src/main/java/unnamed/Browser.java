package unnamed;

import javax.swing.JComponent;

/** The file browser whose buttons open, navigate and run the selected file; its panel owns the windows it opens. */
public class Browser {
    JComponent panel;
}
