/*
 * Completes the stored pingPacket with the current time and data from the echo reply, then adds it
 * to the ChartModel and saves the history.
 */
package unnamed;

class PingHandler implements PingReplyListener {
    final ViewHost host;
    final ChartModel dataStore;
    final org.icmp4j.j pingPacket;


    PingHandler(ViewHost host, org.icmp4j.j pingPacket, ChartModel dataStore) {
        this.host = host;


        this.pingPacket = pingPacket;
        this.dataStore = dataStore;
    }

    @Override
    public void handle(EchoEvent event) {
        org.icmp4j.j p = event.getReply();
        pingPacket.i(System.currentTimeMillis());
        pingPacket.w((int) (pingPacket.q_4() - pingPacket.R()));
        pingPacket.S(p.A());
        pingPacket.q(p.H());
        pingPacket.v(true);
        // A model already tied to a different host has its saved history removed before setHost
        // replaces the host; a null host skips this.
        if (dataStore.getHost() != null && !dataStore.getHost().equals(pingPacket.A())) {
            HistoryFile.remove(dataStore, host.history);
        }
        dataStore.setHost(pingPacket.A());
        host.refresh();
        dataStore.getReplies().add(pingPacket);
        host.history.update(dataStore);
        HistoryFile.save(dataStore, host.history);
    }
}
