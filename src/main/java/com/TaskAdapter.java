package com;

import java.util.List;

public abstract class TaskAdapter
implements TaskListener {
    @Override
    public void onStart(Checker checker) {
    }

    @Override
    public void onItemsChanged(Checker checker, List list) {
    }

    @Override
    public void onError(Checker checker, Throwable throwable) {
    }
}
