package com;

// Guard holder that LogWindow writes on its guarded branch only.
public class FlowGuard {

    static String[] cachedArgs;

    public static void setCachedArgs(String[] args) {
        cachedArgs = args;
    }
}
