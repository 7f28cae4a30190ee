package com;

class EditorToolBar extends ThemeRegistry {

    EditorToolBar(Binding btnInit, Binding btnReset, Binding btnRun) {
        initButton = btnInit;
        resetButton = btnReset;
        runButton = btnRun;
        setFloatable(false);

        add(initButton);
        add(resetButton);
        add(runButton);
    }

    final Binding initButton;
    final Binding resetButton;
    final Binding runButton;
}
