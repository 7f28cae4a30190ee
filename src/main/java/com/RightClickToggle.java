/*
 * Mouse listener for an item panel that takes focus on every press. On a right click it either
 * flips a local toggle and shows the matching on or off text in the label, or inverts the
 * chooser's state, depending on the chooser's togglesLabel setting. The first toggle value comes
 * from FileChooserPanel.initialToggle for the panel's chooser. The panel is refreshed after each
 * press handled while PathField.getFlag is non-null.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class RightClickToggle extends MouseAdapter {
    private boolean toggled;
    final FileChooserPanel config;
    final IconLabel label;
    final String onText;
    final String offText;
    final ItemPanel component;

    RightClickToggle(ItemPanel component, FileChooserPanel config, IconLabel label, String onText, String offText) {
        super();
        this.component = component;
        this.config = config;
        this.label = label;
        this.onText = onText;
        this.offText = offText;
        this.toggled = FileChooserPanel.initialToggle(this.component.chooser);
    }

    @Override
    public void mousePressed(MouseEvent event) {
        String check = PathField.getFlag();
        // Focus is requested before the flag check, so it happens even when the rest of the
        // handler is skipped.
        component.requestFocusInWindow();
        if (check != null) {
            // a right click either flips the label text or the chooser's state
            toggle: {
                // Left and middle presses skip the whole labelled block but still reach the
                // refresh below.
                if (SwingUtilities.isRightMouseButton(event)) {
                    FileChooserPanel conf = component.chooser;
                    if (check != null) {
                        // When the chooser toggles the label, the break leaves the block before
                        // the state change, so each right click has only one of the two effects.
                        if (conf.togglesLabel) {
                            boolean flag = toggled;
                            if (check != null) {
                                flag = !flag;
                            }
                            toggled = flag;
                            IconLabel lbl = label;
                            String txt = (check != null ? (toggled ? onText : offText) : offText);
                            lbl.setText(txt);
                            if (check != null) {
                                break toggle;
                            }
                        }
                        conf = component.chooser;
                    }
                    // The state is read from component.chooser and written through conf, which
                    // refers to that same chooser at this point.
                    boolean val = component.chooser.getState();
                    if (check != null) val = !val;
                    conf.setState(val);
                }
            }
            ItemPanel.refresh(component);
        }
    }
}
