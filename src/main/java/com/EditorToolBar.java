/*
 * A non-floating toolbar that adds the init, reset and run buttons in that order and keeps them in
 * final fields for package callers.
 */
package com;

class EditorToolBar extends ThemeRegistry {

    EditorToolBar(ToolBarButton btnInit, ToolBarButton btnReset, ToolBarButton btnRun) {
        initButton = btnInit;
        resetButton = btnReset;
        runButton = btnRun;
        setFloatable(false);

        add(initButton);
        add(resetButton);
        add(runButton);
    }

    final ToolBarButton initButton;
    final ToolBarButton resetButton;
    final ToolBarButton runButton;
}
