package com;

class StopTask extends NoOpListenerBase {

    final Callback2 target;

    StopTask(Callback2 target) {
        this.target = target;
    }

    @Override
    public void onClose() {
        this.target.invoke();
    }
}
