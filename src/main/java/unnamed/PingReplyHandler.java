/*
 * Listener that fills in a shared reply record when an echo event arrives. It stamps the current
 * time, then stores the difference between two values read back from the record. It copies two
 * values from the event's reply, records the sequence number and finally sets a flag to true.
 */
package unnamed;

class PingReplyHandler implements PingReplyListener {
  final org.icmp4j.j reply;
  
  final int sequence;
  
  final ViewHost pinger;
  
  PingReplyHandler(ViewHost paramPinger, org.icmp4j.j reply, int sequence) {
    this.pinger = paramPinger;
    this.reply = reply;
    this.sequence = sequence;
  }
  
  @Override
  public void handle(EchoEvent event) {
    org.icmp4j.j response = event.getReply();
    this.reply.i(System.currentTimeMillis());
    this.reply.w((int)(this.reply.q_4() - 
        this.reply.R()));
    this.reply.S(response.A());
    this.reply.q(response.H());
    this.reply.a(this.sequence);
    this.reply.v(true);
  }
}
