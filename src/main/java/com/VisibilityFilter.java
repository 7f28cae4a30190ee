/*
 * Accepts every component alike, answering only whether the dialog's visibility reports it as
 * shown.
 */
package com;

import java.awt.Component;

class VisibilityFilter implements ComponentFilter {
    final PromptDialog dialog;

    VisibilityFilter(PromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean accept(Component component) {
        return this.dialog.visibility.isShown();
    }
}
