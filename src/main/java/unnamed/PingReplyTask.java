package unnamed;

/** Hands the reply of one echo of a PingTask2 to the chart model of its host. */
class PingReplyTask implements Runnable {
    final PingTask2 task;
    final org.icmp4j.j reply;

    PingReplyTask(PingTask2 task, org.icmp4j.j reply) {
        this.task = task;
        this.reply = reply;
    }

    @Override
    public void run() {
        PingTask2.getHeaderNode(task).model.addReply(reply);
    }
}
