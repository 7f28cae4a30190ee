package com;

import java.util.EventListener;
import java.util.List;

public interface TaskListener extends EventListener {
    void onStart(Checker process);

    void onItemsChanged(Checker process, List items);

    void onError(Checker process, Throwable value);
}
