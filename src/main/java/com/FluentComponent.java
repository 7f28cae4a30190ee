package com;

import java.awt.Component;

/** A component that sets its own layout constraints (see WindowUtils) and returns itself. */
public interface FluentComponent {
    boolean isCentered();

    boolean isFillWidth();

    boolean isFillHeight();

    int getColumnCount();

    String getConstraints();

    Component setComponentConstraints(String constraints);

    Component setComponentSpan(int columns, int rows);

    Component setComponentColumnLayout(int columns, boolean fillWidth, boolean fillHeight);

    Component setComponentColumnCount(int columns);

    Component setComponentGap(int gap);

    Component setComponentPadding(int padding);

    Component setComponentFill(boolean fillWidth, boolean fillHeight);

    Component setComponentFillHeight(boolean fill);

    Component fillComponentHeight();

    Component setComponentFillWidth(boolean fill);

    Component fillComponentWidth();

    Component setComponentCentered(boolean centered);

    Component centerComponent();
}
