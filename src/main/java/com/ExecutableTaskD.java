package com;

public class ExecutableTaskD extends TaskBase implements Executable
{
    // Members ////////////////////////////////////////////////////////////////
    public void execute() throws Exception
    {
        super.runTask((int)timeout);
    }

    // Fields /////////////////////////////////////////////////////////////////
    private static final long timeout =
        0x2049ad83a0bd6b7eL ^ 0x62b8c4e3a0bd6afeL;
}
