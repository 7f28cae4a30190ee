package com;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Watches a file: checks it at a fixed period and, when it was modified after the last load, loads it
 * again through its loader.
 */
public class FileWatcher {
    private static long lastLoaded;
    private final File file;
    private final Runnable loader;
    private Timer timer;

    public FileWatcher(File file, Runnable loader) {
        this.file = file;
        this.loader = loader;
    }

    public synchronized void start(long period) {
        stop();
        final ModifiedCheckTask check = new ModifiedCheckTask(this);
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                check.run();
            }
        }, period, period);
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    static File fileOf(FileWatcher watcher) {
        return watcher.file;
    }

    static long lastLoaded() {
        return lastLoaded;
    }

    static void setLastLoaded(long time) {
        lastLoaded = time;
    }

    static void reload(FileWatcher watcher) {
        watcher.loader.run();
    }
}
