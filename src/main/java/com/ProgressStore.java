package com;

/** Guard holder: its counter stays 0, the value that sends NodeOutputRefresher down its real path. */
class ProgressStore {
    private static int counter;

    static int getCounter() {
        return counter;
    }

    static void setCounter(int value) {
        counter = value;
    }
}
