package com.ui.panel;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.Refreshable;

import java.awt.image.BufferedImage;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ViewPanelTest {

    @Test
    void popupSwitchesArrowIcon() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JComboBox<String> combo = new JComboBox<>(new String[] {"one", "two"});
            ViewPanel ui = new ViewPanel();
            combo.setUI(ui);
            JFrame frame = new JFrame();
            try {
                frame.add(combo);
                frame.pack();
                frame.setVisible(true);
                assertSame(ui.closedIcon, ui.menuButton.getIcon());

                combo.showPopup();
                assertSame(ui.openIcon, ui.menuButton.getIcon());
                combo.hidePopup();
                assertSame(ui.closedIcon, ui.menuButton.getIcon());

                BufferedImage image = new BufferedImage(combo.getWidth(), combo.getHeight(),
                        BufferedImage.TYPE_INT_ARGB);
                combo.paint(image.getGraphics());
            } finally {
                frame.dispose();
            }
        });
    }

    @Test
    void rendererChangeMovesRefresher() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JComboBox<String> combo = new JComboBox<>(new String[] {"one"});
            DefaultListCellRenderer first = new DefaultListCellRenderer();
            combo.setRenderer(first);
            combo.setUI(new ViewPanel());
            Refreshable refresher = (Refreshable) first.getClientProperty(Refreshable.class);
            assertNotNull(refresher);

            DefaultListCellRenderer second = new DefaultListCellRenderer();
            combo.setRenderer(second);
            assertNull(first.getClientProperty(Refreshable.class));
            assertSame(refresher, second.getClientProperty(Refreshable.class));
            refresher.revalidateAll();
            refresher.repaintAll();

            combo.updateUI();
            assertNull(second.getClientProperty(Refreshable.class));
        });
    }
}
