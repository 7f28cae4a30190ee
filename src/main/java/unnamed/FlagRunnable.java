package unnamed;

class FlagRunnable implements Runnable
{
    @Override
    public void run()
    {
        target.stopRequested = true;
        target.shutdown(true);
    }
    FlagRunnable(Connection5 outer, Connection2 target)
    {
        this.target = target;
        this.outer = outer;
    }
    final Connection5 outer;
    private final Connection2 target;
}
