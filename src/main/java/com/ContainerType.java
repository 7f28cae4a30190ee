package com;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JSeparator;
import javax.swing.JToggleButton;
import javax.swing.JToolTip;
import javax.swing.JViewport;
import javax.swing.table.JTableHeader;

/**
 * The component types a skin can style: UI class id, component class (its attributes) and UI delegate class (its
 * elements).
 */
public enum ContainerType {
    button("ButtonUI", JButton.class, "com.GradientButtonUI"),
    toggleButton("ToggleButtonUI", JToggleButton.class, "com.StyledComponentUI"),
    separator("SeparatorUI", JSeparator.class, "com.GradientSeparatorUI"),
    toolTip("ToolTipUI", JToolTip.class, "com.RoundToolTipUI"),
    list("ListUI", JList.class, "com.RoundedListUI"),
    viewport("ViewportUI", JViewport.class, "com.ScrollViewportUI"),
    tableHeader("TableHeaderUI", JTableHeader.class, "com.CustomTableHeaderUI"),
    menuBar("MenuBarUI", JMenuBar.class, "com.CustomMenuBarUI"),
    editorPane("EditorPaneUI", JEditorPane.class, "com.CustomEditorPaneUI"),
    comboBox("ComboBoxUI", JComboBox.class, "com.ui.panel.ViewPanel"),
    desktopPane("DesktopPaneUI", JDesktopPane.class, "com.c.DesktopUI"),
    internalFrame("InternalFrameUI", JInternalFrame.class, "com.c.DesktopFrameUI"),
    splitButton("SplitButtonUI", PopupButton.class, "com.PopupUI");

    private final String uiClassId;
    private final Class attributeClass;
    private final String elementClassName;

    ContainerType(String uiClassId, Class attributeClass, String elementClassName) {
        this.uiClassId = uiClassId;
        this.attributeClass = attributeClass;
        this.elementClassName = elementClassName;
    }

    /**
     * @return the type whose components have this UI class id, or null
     */
    public static ContainerType of(String uiClassId) {
        for (ContainerType type : values()) {
            if (type.uiClassId.equals(uiClassId)) {
                return type;
            }
        }
        return null;
    }

    /**
     * @return the UI class id
     */
    public String getId() {
        return uiClassId;
    }

    /**
     * @return the component class
     */
    public Class getAttributeClass() {
        return attributeClass;
    }

    /**
     * @return the UI delegate class
     */
    public Class getElementClass() {
        try {
            return Class.forName(elementClassName);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
