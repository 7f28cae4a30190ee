package unnamed;

import javax.swing.JWindow;

// The window that follows a dragged tab; a tab header hides it on release and reaches it through a hidden lookup.
class FloatingWindow extends JWindow {
}
