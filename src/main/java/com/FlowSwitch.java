package com;

/** Guard holder of PbkdfKeyDeriver: false lets the password loop run over every byte. */
final class FlowSwitch {
    private FlowSwitch() {
    }

    static boolean isSet() {
        return false;
    }
}
