package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class ItemModelTest {

    private static Renderer recorder(String name, List<String> calls) {
        return new Renderer() {
            @Override
            public void paint(ItemModel item) {
                calls.add(name + " paint " + item.getText());
            }

            @Override
            public void paintWithColors(ItemModel item, Color fg, Color bg) {
                calls.add(name + " colors " + fg + " " + bg);
            }

            @Override
            public void paintWithComponents(ItemModel item, Component fg, Component bg) {
                calls.add(name + " components " + fg.getName() + " " + bg.getName());
            }
        };
    }

    private static JLabel named(String name) {
        JLabel label = new JLabel();
        label.setName(name);
        return label;
    }

    @Test
    void everyRendererOfTheTabHearsItsChanges() {
        ItemModel item = new ItemModel("shell", "shell", named("old"));
        List<String> calls = new ArrayList<>();
        Renderer second = recorder("b", calls);
        item.addListener(recorder("a", calls));
        item.addListener(second);

        item.setText("build");
        item.setBackground(Color.RED);
        item.setComponent(named("new"));
        item.removeListener(second);
        item.setText("done");

        assertEquals(List.of("a paint build", "b paint build",
                "a colors null " + Color.RED, "b colors null " + Color.RED,
                "a components old new", "b components old new",
                "a paint done"), calls);
    }

    @Test
    void titleFallsBackToTheTrimmedName() {
        assertEquals("build", new ItemModel(" shell ", "build", (Component) null).getDisplayText());
        assertEquals("shell", new ItemModel(" shell ", (String) null, (Component) null).getDisplayText());
    }
}
