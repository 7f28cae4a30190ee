package com;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A tile with an icon and up to three lines of title beside a body component; collapsed, it shows
 * the icon above the main title only. Laid out by {@link TitledLayout}.
 */
public class TitledPanel extends BasePanel {
    static final Dimension expandedSize = new Dimension(220, 56);
    static final Dimension collapsedSize = new Dimension(72, 72);

    final Component body;
    final JLabel icon = new JLabel();
    final JLabel mainLabel = new JLabel();
    final JLabel secondLabel = new JLabel();
    final JLabel thirdLabel = new JLabel();
    private boolean expanded = true;

    public TitledPanel(Component body, Icon icon, String title, String secondLine, String thirdLine) {
        this.body = body;
        setLayout(new TitledLayout(this));
        this.icon.setIcon(icon);
        mainLabel.setText(title);
        secondLabel.setText(secondLine);
        thirdLabel.setText(thirdLine);
        add(this.icon);
        add(mainLabel);
        add(secondLabel);
        add(thirdLabel);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        revalidate();
        repaint();
    }
}
