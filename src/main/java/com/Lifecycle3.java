/*
 * Event listener with four callbacks, one each for start, stop, pause and resume.
 */
package com;

import java.util.EventListener;

public interface Lifecycle3 extends EventListener
{
    void onStart();

    void onStop();

    void onPause();

    void onResume();
}
