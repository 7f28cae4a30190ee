/*
 * Runnable that closes the owning RelayPump's stream when run, ignoring any IOException the close
 * throws.
 */
package unnamed;

import java.io.IOException;

class CloseTask implements Runnable
{
    final RelayPump owner;
    
    CloseTask(final RelayPump owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void run() {
        try {
            this.owner.stream.close();
        }
        catch (IOException ex) {}
    }
}
