package com;

import java.util.EventListener;

public interface Lifecycle2 extends EventListener
{
    void onStart();

    void onStop();

    void onTick();

    void onDispose();
}
