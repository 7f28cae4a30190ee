package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JRootPane;

import org.junit.jupiter.api.Test;

class ValidatingRootPaneTest {

    @Test
    void frameFollowsTheSizeOfItsContentWhenValidated() {
        JFrame frame = new JFrame() {
            @Override
            protected JRootPane createRootPane() {
                return new ValidatingRootPane(this);
            }
        };
        FixedSizePanel content = new FixedSizePanel(120, 80);
        frame.setContentPane(content);
        frame.pack();
        Dimension before = frame.getSize();

        content.setPreferredSize(new Dimension(200, 150));
        frame.getRootPane().revalidate();
        frame.getRootPane().validate();

        assertEquals(new Dimension(before.width + 80, before.height + 70), frame.getSize());
        frame.dispose();
    }
}
