package unnamed;

/** Hands the reply of one echo of a PingEchoTask to the chart model of its host. */
class PingReplyTask implements Runnable {
    final PingEchoTask task;
    final org.icmp4j.j reply;

    PingReplyTask(PingEchoTask task, org.icmp4j.j reply) {
        this.task = task;
        this.reply = reply;
    }

    @Override
    public void run() {
        PingEchoTask.getHeaderNode(task).model.addReply(reply);
    }
}
