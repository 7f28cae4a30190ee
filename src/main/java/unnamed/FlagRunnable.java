/*
 * Marks the target connection as stopped and then closes it, passing true to closeConnection.
 */
package unnamed;

class FlagRunnable implements Runnable
{
    @Override
    public void run()
    {
        target.stopped = true;
        target.closeConnection(true);
    }
    FlagRunnable(Connection5 outer, RelayConnection target)
    {
        this.target = target;
        this.outer = outer;
    }
    final Connection5 outer;
    private final RelayConnection target;
}
