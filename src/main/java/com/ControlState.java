package com;

// Guard holder that DependencyLoader writes on its guarded branch only.
public class ControlState {

    static String[] state;

    public static void set(String[] value) {
        state = value;
    }
}
