package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import com.TerminalWidget;

/** The panel of a console tab: it shows the terminal widget (TerminalWidget) that FileTableRenderer and Archive reach through it. */
public class ConsolePanel extends JPanel {
    private final TerminalWidget host;

    public ConsolePanel(TerminalWidget host) {
        super(new BorderLayout());
        this.host = host;
        add(host, BorderLayout.CENTER);
    }

    public TerminalWidget getHost() {
        return host;
    }
}
