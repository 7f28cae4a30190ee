package com;

class PollingWorker implements Runnable {
    final SshSession queue;
    PollingWorker(SshSession queue) { this.queue = queue; }
    @Override
    public void run() {
        try {
            boolean verbose = SshChannel.isVerbose();
            while (queue.isRunning()) {
                try {
                    queue.tick();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (verbose) break;
                }
                try {
                    Thread.sleep(StringDecoder.getField(327550303567808343L).getInt(null));
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                    if (!verbose) break;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
