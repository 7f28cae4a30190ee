package unnamed;

import javax.swing.JWindow;

/**
 * The overlay window of a tab container (TabContainer) that a tab header shows while it is pressed and hides on
 * release; the header reaches it through hidden StringDecoder lookups.
 */
class TooltipWindow extends JWindow {
}
