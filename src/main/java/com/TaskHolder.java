package com;

import unnamed.FileDownload;

/** The download a transfer listener has started, shared with the code that made the listener. */
public class TaskHolder {
    FileDownload task;
}
