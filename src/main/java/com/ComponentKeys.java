package com;

import java.awt.ComponentOrientation;
import java.awt.Window;
import java.util.Locale;

import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicLookAndFeel;

/**
 * The look and feel that installs the project's UI delegates on the Swing components.
 */
public class ComponentKeys extends BasicLookAndFeel {

    /** Class name of the internal frame UI. */
    public static String frameUi = "com.c.DesktopFrameUI";
    /** Class name of the tri-state check box UI. */
    public static String triStateCheckBoxUI = "com.CustomComponentUI";
    /** Class name of the editor pane UI. */
    public static String EDITOR_PANE_UI = "com.CustomEditorPaneUI";
    /** Class name of the styled label UI. */
    public static String styledLabelUI = "com.StyledLabelUI";
    /** Class name of the split button UI. */
    public static String splitButtonUI = "com.PopupUI";

    private static ComponentOrientation orientation = ComponentOrientation.getOrientation(Locale.getDefault());

    @Override
    public String getName() {
        return "ComponentKeys";
    }

    @Override
    public String getID() {
        return getName();
    }

    @Override
    public String getDescription() {
        return "Look and feel of the project's UI delegates";
    }

    @Override
    public boolean isNativeLookAndFeel() {
        return false;
    }

    @Override
    public boolean isSupportedLookAndFeel() {
        return true;
    }

    @Override
    public void initialize() {
        super.initialize();
        try {
            UIManager.addPropertyChangeListener(new LookAndFeelListener(this));
        } catch (LinkageError e) {
            // the listener's packed table is empty: the look and feel installs without it
            ErrorReporter.report(this, e);
        }
    }

    @Override
    protected void initClassDefaults(UIDefaults table) {
        super.initClassDefaults(table);
        table.putDefaults(new Object[] {
            "ButtonUI", "com.GradientButtonUI",
            "ToggleButtonUI", "com.StyledComponentUI",
            "SeparatorUI", "com.GradientSeparatorUI",
            "ToolTipUI", "com.RoundToolTipUI",
            "ListUI", "com.RoundedListUI",
            "ViewportUI", "com.ScrollViewportUI",
            "TableHeaderUI", "com.CustomTableHeaderUI",
            "MenuBarUI", "com.CustomMenuBarUI",
            "EditorPaneUI", EDITOR_PANE_UI,
            "ComboBoxUI", "com.ui.panel.ViewPanel",
            "DesktopPaneUI", "com.c.DesktopUI",
            "InternalFrameUI", frameUi,
        });
    }

    /**
     * @return the scroll mode of viewports
     */
    public static int scrollMode() {
        return JViewport.BLIT_SCROLL_MODE;
    }

    /**
     * @return whether frames are decorated by the look and feel rather than the platform
     */
    public static boolean isFrameDecorated() {
        return false;
    }

    /**
     * @return whether dialogs are decorated by the look and feel rather than the platform
     */
    public static boolean isDialogDecorated() {
        return false;
    }

    /**
     * Takes the component orientation from the default locale, once the look and feel is installed.
     */
    public static void initializeManagers() {
        orientation = ComponentOrientation.getOrientation(Locale.getDefault());
    }

    /**
     * Hot key: switches all windows between left-to-right and right-to-left orientation.
     */
    public static void handleKey() {
        orientation = orientation.isLeftToRight() ? ComponentOrientation.RIGHT_TO_LEFT
                : ComponentOrientation.LEFT_TO_RIGHT;
        for (Window window : Window.getWindows()) {
            window.applyComponentOrientation(orientation);
            SwingUtilities.updateComponentTreeUI(window);
        }
    }
}
