/*
 * Tells the DateChooserModel to show its chosen month when the close event arrives.
 */
package com;

class StopTask extends NoOpListenerBase {

    final DateChooserModel target;

    StopTask(DateChooserModel target) {
        this.target = target;
    }

    @Override
    public void onClose() {
        this.target.showChosenMonth();
    }
}
