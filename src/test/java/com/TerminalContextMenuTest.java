package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import org.junit.jupiter.api.Test;

class TerminalContextMenuTest {

    private static Response action(String name) {
        return new Response() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public List getKeyStrokes() {
                return List.of();
            }
        };
    }

    @Test
    void menuAtAPlaceListsThePanelsActionsThenThePlacesOwn() {
        ActionItem copy = new ActionItem(action("Copy"));
        ActionItem open = new ActionItem(action("Open link"));
        TreeNode2 panel = new AbstractTreeNode() {
            @Override
            public List getChildren() {
                return List.of(copy);
            }
        };
        MouseEvent click = new MouseEvent(new JPanel(), MouseEvent.MOUSE_PRESSED, 0, 0, 3, 4, 1, true, MouseEvent.BUTTON3);
        List<MouseEvent> asked = new ArrayList<>();
        MouseEventNode place = new MouseEventNode(panel, e -> {
            asked.add(e);
            return List.of(open);
        }, click);

        JPopupMenu menu = new JPopupMenu();
        ActionItem.populateMenu(menu, place);

        assertEquals(List.of(click), asked);
        assertSame(panel, place.getParent());
        assertEquals(3, menu.getComponentCount());
        assertEquals("Copy", ((JMenuItem) menu.getComponent(0)).getText());
        assertTrue(menu.getComponent(1) instanceof JPopupMenu.Separator);
        assertEquals("Open link", ((JMenuItem) menu.getComponent(2)).getText());
    }
}
