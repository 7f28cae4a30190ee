package unnamed;

public class StartListener implements PacketHandler {
    @Override
    public void handle(ClientEvent event) {
        ( new PollThread(this) ).start();
    }
}
