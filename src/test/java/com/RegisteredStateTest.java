package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.tree.ExtendedTree;
import com.tree.PersistableModel;

class RegisteredStateTest {

    /** The pairs Registrar registers (Registrar itself stops at TextFormatter's packed table). */
    @BeforeAll
    static void register() {
        BindingRegistry.register(ExtendedTree.class, TreeSelectionBinding.class);
        BindingRegistry.register(CollapsiblePaneColumn.class, ListFieldBinder.class);
        BindingRegistry.register(DateTextField.class, DateFieldBinding.class);
        BindingRegistry.register(FadingComponent.class, FadingComponentBinding.class);
        BindingRegistry.register(SettingsSlider.class, ChangeListenerBinding.class);
    }

    @AfterEach
    void forget() {
        ComponentSettingsStore.reset();
    }

    private static ExtendedTree tree() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
        DefaultMutableTreeNode docs = new DefaultMutableTreeNode("docs");
        docs.add(new DefaultMutableTreeNode("a.txt"));
        root.add(docs);
        root.add(new DefaultMutableTreeNode("b.txt"));
        ExtendedTree tree = new ExtendedTree(new PersistableModel(root));
        tree.collapseRow(0);
        return tree;
    }

    @Test
    void treeExpansionAndSelectionAreRestored() {
        ExtendedTree first = tree();
        SettingsSupport.writeSetting(first, "view", "tree");
        first.expandRow(0);
        first.expandRow(1);
        first.setSelectionRow(2);

        ExtendedTree second = tree();
        SettingsSupport.writeSetting(second, "view", "tree");
        TreePath selected = second.getSelectionPath();
        assertEquals("a.txt", String.valueOf(selected.getLastPathComponent()));
        assertTrue(second.isExpanded(selected.getParentPath()));
    }

    @Test
    void openPanesAreRestoredByName() {
        CollapsiblePaneColumn first = panes();
        SettingsSupport.writeSetting(first, "view", "panes");
        ((FadingComponent) first.getItems().get(0)).setExpanded(false);
        assertEquals("two", ComponentSettingsStore.get("view", "panes", null));

        CollapsiblePaneColumn second = panes();
        SettingsSupport.writeSetting(second, "view", "panes");
        assertFalse(((FadingComponent) second.getItems().get(0)).isExpanded());
        assertTrue(((FadingComponent) second.getItems().get(1)).isExpanded());
    }

    @Test
    void paneToggleDateAndSliderAreRestored() {
        FadingComponent pane = new FadingComponent();
        SettingsSupport.writeSetting(pane, "view", "pane");
        pane.setExpanded(!pane.isExpanded());
        DateTextField field = new DateTextField();
        SettingsSupport.writeSetting(field, "view", "date");
        Date date = new Date(86_400_000L * 365);
        field.setDate(date);
        SettingsSlider slider = new SettingsSlider();
        SettingsSupport.writeSetting(slider, "view", "zoom");
        slider.setValue(70);

        FadingComponent otherPane = new FadingComponent();
        SettingsSupport.writeSetting(otherPane, "view", "pane");
        assertEquals(pane.isExpanded(), otherPane.isExpanded());
        DateTextField otherField = new DateTextField();
        SettingsSupport.writeSetting(otherField, "view", "date");
        assertEquals(date, otherField.getDate());
        SettingsSlider otherSlider = new SettingsSlider();
        SettingsSupport.writeSetting(otherSlider, "view", "zoom");
        assertEquals(70, otherSlider.getValue());
    }

    private static CollapsiblePaneColumn panes() {
        CollapsiblePaneColumn model = new CollapsiblePaneColumn();
        String[] names = {"one", "two"};
        for (int i = 0; i < names.length; i++) {
            FadingComponent pane = new FadingComponent();
            pane.setName(names[i]);
            model.addItem(pane);
        }
        return model;
    }
}
