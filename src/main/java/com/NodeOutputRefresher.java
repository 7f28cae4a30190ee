/*
 * Refreshes a node's output view each time the combo box or an item fires. It resets the slider
 * and spinner range from the node source, formats text for the selected entry at the slider's
 * offset and writes the two text areas only when their content differs from what lastText and
 * lastStatus recorded.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;

class NodeOutputRefresher
implements ActionListener,
ItemListener {
    private String lastText;
    private String lastStatus;
    final JComboBox selector;
    final NodeSource source;
    final JSlider slider;
    final JSpinner spinner;
    final NodeOutputFormatter model;
    final JTextArea textArea;
    final JTextArea infoArea;
    final ValueReader owner;

    NodeOutputRefresher(ValueReader valueReader, JComboBox jComboBox, NodeSource nodeSource, JSlider jSlider, JSpinner jSpinner, NodeOutputFormatter formatter, JTextArea jTextArea, JTextArea jTextArea2) {
        this.owner = valueReader;
        this.selector = jComboBox;
        this.source = nodeSource;
        this.slider = jSlider;
        this.spinner = jSpinner;
        this.model = formatter;
        this.textArea = jTextArea;
        this.infoArea = jTextArea2;
        this.lastText = "";
        this.lastStatus = "";
    }

    public void refresh() {
        ItemEntry itemEntry = (ItemEntry)this.selector.getSelectedItem();
        int minimum = this.source.getCount();
        // The range runs from the source's count to count plus the number of outputs. With count 3
        // and 5 outputs it is 3 to 8, and a slider at 6 gives offset 3 at the formatting step.
        int maximum = minimum + this.source.getOutputs().size();
        this.slider.setMinimum(minimum);
        int counter = ProgressStore.getCounter();
        this.slider.setMaximum(maximum);
        // The current spinner value is raised to the new minimum if below it. It must not exceed
        // the new maximum, since SpinnerNumberModel's constructor rejects a value outside its
        // bounds.
        SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel(Math.max((Integer)this.spinner.getValue(), minimum), minimum, maximum, 1);
        this.spinner.setModel(spinnerNumberModel);
        int offset = this.slider.getValue() - this.slider.getMinimum();
        String text = this.model.format(itemEntry, offset);
        String status = ValueReader.describe(this.owner, this.model, offset);
        boolean unchanged = text.equals(this.lastText);
        // Only when the counter is zero is the text area written and status compared with
        // lastStatus. Otherwise unchanged still holds the text comparison, so the status area is
        // written only when the text differs.
        if (counter == 0) {
            if (!unchanged) {
                this.textArea.setText(text);
                this.lastText = text;
            }
            unchanged = status.equals(this.lastStatus);
        }
        if (!unchanged) {
            this.infoArea.setText(status);
            this.lastStatus = status;
        }
        // The counter advances only while BasePanel.current() returns a panel.
        if (BasePanel.current() != null) {
            ProgressStore.setCounter(counter + 1);
        }
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.refresh();
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        this.refresh();
    }
}
