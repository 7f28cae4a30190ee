package com;

import unnamed.DownloadTask2;

/** The download a transfer listener has started, shared with the code that made the listener. */
public class TaskHolder {
    DownloadTask2 task;
}
