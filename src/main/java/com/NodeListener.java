package com;

import java.util.List;

class NodeListener extends TaskAdapter {
    final Checker target;
    final boolean recursive;
    final Scheduler owner;
    NodeListener(Scheduler scheduler, Checker checker, boolean recursive) {
        this.owner = scheduler;
        this.target = checker;
        this.recursive = recursive;
    }

    @Override
    public void onItemsChanged(Checker checker, List list) {
        String[] labels = Checker.labels();
        if (labels != null) {
            if (!this.target.id().equals(checker.id())) {
                return;
            }
            this.owner.remove(this);
        }
        this.owner.run(this.target, this.recursive);
    }

    @Override
    public void onError(Checker checker, Throwable throwable) {
        String[] labels = Checker.labels();
        if (labels != null) {
            if (!this.target.id().equals(checker.id())) {
                return;
            }
        }
        this.owner.remove(this);
    }
}
