package com.telmevio;

import java.awt.BorderLayout;

import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.colorchooser.ColorSelectionModel;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ColorChooserUI;
import javax.swing.plaf.ComponentUI;

/**
 * A look for {@link JColorChooser} that shows the colour chooser panel and keeps its colour and the chooser's
 * selected colour the same.
 */
public class ColorSelector extends ColorChooserUI {

    private JColorChooser chooser;
    private ColorController controller;
    private ChangeListener selectionListener;
    // true while one side is being set from the other
    private boolean syncing;

    public static ComponentUI createUI(JComponent component) {
        return new ColorSelector();
    }

    @Override
    public void installUI(JComponent component) {
        chooser = (JColorChooser) component;
        controller = new ColorController(chooser.getColor());
        ColorController.model(controller).attach(new SelectedColorSyncListener(this));
        selectionListener = e -> {
            if (!syncing) {
                syncing = true;
                controller.applyColor(chooser.getColor());
                syncing = false;
            }
        };
        chooser.getSelectionModel().addChangeListener(selectionListener);
        chooser.setLayout(new BorderLayout());
        chooser.add(controller);
    }

    @Override
    public void uninstallUI(JComponent component) {
        chooser.getSelectionModel().removeChangeListener(selectionListener);
        chooser.remove(controller);
    }

    static boolean isSyncing(ColorSelector selector) {
        return selector.syncing;
    }

    static void setSyncing(ColorSelector selector, boolean syncing) {
        selector.syncing = syncing;
    }

    static ColorSelectionModel getColorPanel(ColorSelector selector) {
        return selector.chooser.getSelectionModel();
    }

    static ColorController getController(ColorSelector selector) {
        return selector.controller;
    }
}
