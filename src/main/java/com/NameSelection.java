package com;

import java.util.ArrayList;
import java.util.List;

/** The list of selectable names and the one currently selected; NextItemListener steps through it. */
public class NameSelection {
    private static final List<String> names = new ArrayList<>();
    private static String selectedName;

    public static List<String> getNames() {
        return names;
    }

    public static String getSelectedName() {
        return selectedName;
    }

    public static void select(String name) {
        selectedName = name;
    }
}
