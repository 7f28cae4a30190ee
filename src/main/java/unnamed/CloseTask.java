package unnamed;

import java.io.IOException;

class CloseTask implements Runnable
{
    final Plot owner;
    
    CloseTask(final Plot owner) {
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
