package com;

/** The check that a value model may take a new value (FocusActionListener). */
final class ModelLockCheck {
    private ModelLockCheck() {
    }

    static void validate(TargetModel model) {
        if (model.isLocked()) {
            throw new IllegalStateException("locked");
        }
    }
}
