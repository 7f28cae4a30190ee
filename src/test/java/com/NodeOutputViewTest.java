package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;

import org.junit.jupiter.api.Test;

class NodeOutputViewTest {

    @Test
    void refreshShowsTheChosenOutputAndItsStatus() {
        NodeSource source = new NodeSource() {
            public List getOutputs() {
                return Arrays.asList("a", "b", "c");
            }

            public List getInputs() {
                return Collections.emptyList();
            }

            public int getCount() {
                return 2;
            }
        };
        ItemEntry upper = new ItemEntry() {
        };
        NodeOutputFormatter formatter = (entry, offset) ->
                entry == upper ? source.getOutputs().get(offset).toString().toUpperCase() : "?";
        ValueReader viewer = new ValueReader() {
            String describe(NodeOutputFormatter f, int offset) {
                return "output " + offset;
            }
        };
        JSlider slider = new JSlider(0, 10, 3);
        JSpinner spinner = new JSpinner(new SpinnerNumberModel(0, 0, 10, 1));
        JTextArea text = new JTextArea();
        JTextArea info = new JTextArea();

        new NodeOutputRefresher(viewer, new JComboBox<>(new ItemEntry[] {upper}), source, slider, spinner, formatter,
                text, info).actionPerformed(null);

        assertEquals(2, slider.getMinimum());
        assertEquals(5, slider.getMaximum());
        assertEquals(2, spinner.getValue());
        assertEquals("B", text.getText());
        assertEquals("output 1", info.getText());
    }
}
