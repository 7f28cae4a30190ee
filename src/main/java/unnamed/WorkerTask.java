package unnamed;

/**
 * Holder of the flow guard read by PingEchoTask (a non-null value sends it down its working path) and
 * of the dispatcher its replies are handed to, which is reached only through a StringDecoder key.
 */
class WorkerTask {
    private static final int[] flags = new int[0];
    static Object dispatcher;

    static int[] getFlags() {
        return flags;
    }
}
