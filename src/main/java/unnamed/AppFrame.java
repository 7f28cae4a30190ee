package unnamed;

import javax.swing.JFrame;

/** Window of an open session; com.ShowDialogAction opens the session's properties frame from it. */
public class AppFrame extends JFrame {
}
