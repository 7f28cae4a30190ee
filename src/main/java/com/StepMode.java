package com;

/** How UiMetrics moves through its values: by step. */
public enum StepMode {
    step
}
