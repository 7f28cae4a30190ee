package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import com.ActionHost;

/** The panel of a console tab: it shows the terminal widget (ActionHost) that FileTableRenderer and Archive reach through it. */
public class ConsolePanel extends JPanel {
    private final ActionHost host;

    public ConsolePanel(ActionHost host) {
        super(new BorderLayout());
        this.host = host;
        add(host, BorderLayout.CENTER);
    }

    public ActionHost getHost() {
        return host;
    }
}
