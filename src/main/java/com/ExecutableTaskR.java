package com;

public class ExecutableTaskR extends TaskBase implements Executable
{
    // Members ////////////////////////////////////////////////////////////////
    public void execute() throws Exception
    {
        super.runTask((int)timeout);
    }

    // Fields /////////////////////////////////////////////////////////////////
    private static final long timeout =
        0xf85166d1c65c7932L ^ 0x3fe53c7fc65c7b3bL;
}
