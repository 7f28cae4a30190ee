package com;

/** Branch guard holder of flow flags; its readers are added by the callers that need them. */
final class FlowState {
    private static boolean flag;
    private static int[] flags = new int[0];

    private FlowState() {
    }

    static int[] current() {
        return flags;
    }

    static void set(boolean value) {
        flag = value;
    }

    static void set(int[] values) {
        flags = values;
    }
}
