package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class ComponentTextTest {

    @Test
    void registeredComponentShowsItsKeyTextAndIsUpdatedOnLanguageChange() {
        LanguageSupport.register(new LabelRenderer());
        LanguageSupport.setHandler(new SyncListener());
        JLabel label = new JLabel();
        LanguageSupport.writeFormatted(label, "dialog.title", null);
        assertEquals("dialog.title", label.getText());

        label.setText("changed");
        LanguageSupport.setLanguage("fr");
        assertEquals("dialog.title", label.getText());
    }

    @Test
    void resetForgetsTheHandlersAndTheStoredSettings() {
        LanguageSupport.register(new LabelRenderer());
        ComponentSettingsStore.record("view", "zoom", 3);
        ResourceReset.resetAll();

        JLabel label = new JLabel("before");
        LanguageSupport.writeFormatted(label, "label.text", null);
        assertEquals("before", label.getText());
        assertNull(ComponentSettingsStore.get("view", "zoom", null));
    }

    /** The handlers Initializer.init() registers after TextFormatter, whose packed table stops it. */
    @Test
    void handlersOfTheInitializerShowTheKeyTextWithItsArguments() {
        LanguageSupport.register(new LabelTextUpdater());
        LanguageSupport.register(new TextUpdater());
        LanguageSupport.register(new RootPaneTitleUpdater());

        FadingComponent pane = new FadingComponent();
        LanguageSupport.writeFormatted(pane, "%d files", new Object[] {3});
        assertEquals("3 files", pane.getText());
        LanguageSupport.writeAll(pane, new Object[] {4});
        assertEquals("4 files", pane.getText());

        TextComponent field = new TextComponent();
        LanguageSupport.writeFormatted(field, "field.prompt", null);
        assertEquals("field.prompt", field.getText());

        JFrame frame = new JFrame();
        try {
            LanguageSupport.writeFormatted(frame.getRootPane(), "window.title", null);
            assertEquals("window.title", frame.getTitle());
        } finally {
            frame.dispose();
        }
    }

    private static void show(JComponent component, ComponentActionHandler handler, String key) {
        LanguageSupport.setHandler(component, handler);
        LanguageSupport.writeFormatted(component, key, null);
    }

    @Test
    void ownHandlersPutTheKeyTextOnTheirComponents() {
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("a", new JLabel());
        JLabel named = new JLabel();
        named.setName("files");
        tabs.addTab("b", named);
        show(tabs, new TabbedPaneTextUpdater(false), "tabs");
        assertEquals("tabs.0", tabs.getTitleAt(0));
        assertEquals("tabs.1", tabs.getTitleAt(1));
        show(tabs, new TabbedPaneTextUpdater(true), "tabs");
        assertEquals("tabs.files", tabs.getTitleAt(1));
        new TabbedPaneTextUpdater(false).updateTabs(tabs, "tabs", new LanguageEntry("tabs", 'T', null), null);
        assertEquals(0, tabs.getMnemonicAt(0));

        JButton button = new JButton();
        show(button, new ButtonRenderer(), "button.ok");
        assertEquals("button.ok", button.getText());

        JTextField text = new JTextField();
        show(text, new TextComponentRenderer(), "text.value");
        assertEquals("text.value", text.getText());

        JProgressBar bar = new JProgressBar();
        show(bar, new ProgressTextUpdater(), "progress.text");
        assertEquals("progress.text", bar.getString());

        JFileChooser chooser = new JFileChooser();
        show(chooser, new FileChooserRenderer(), "chooser.title");
        assertEquals("chooser.title", chooser.getDialogTitle());

        JInternalFrame internal = new JInternalFrame();
        show(internal, new InternalFrameTitleBinder(), "frame.title");
        assertEquals("frame.title", internal.getTitle());

        JDialog dialog = new JDialog();
        try {
            show(dialog.getRootPane(), new RootPaneTitleSetter(), "dialog.title");
            assertEquals("dialog.title", dialog.getTitle());
        } finally {
            dialog.dispose();
        }
    }
}
