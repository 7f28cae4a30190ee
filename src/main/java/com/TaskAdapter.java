package com;

import java.util.List;

public abstract class TaskAdapter
implements TaskListener {
    @Override
    public void onStart(Checker checker) {
    }

    @Override
    public void onComplete(Checker checker, List list) {
    }

    @Override
    public void onFailure(Checker checker, Throwable throwable) {
    }
}
