package unnamed;

import javax.swing.JTextArea;

// Owner of TextAreaAppender: the status text area and its scroll and resize flags.
class StatusDialog {

    JTextArea jta;
    boolean autoScroll;
    boolean needToResizeToSize;

    // Guard read by TextAreaAppender: null sends it down its plain path.
    static String[] getStringTable() {
        return null;
    }

    void refreshTextArea(JTextArea area) {
        area.revalidate();
        area.repaint();
    }
}
