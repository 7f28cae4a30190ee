/*
 * Waits three seconds on the running thread and then deletes the given file.
 */
package com;

import java.io.File;

class DeleteFileTask implements Runnable
{
    DeleteFileTask(TaskOwner owner,
        File file)
    {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void run()
    {
        try
        {
            // An interrupt during the wait skips the delete and only prints the stack trace.
            Thread.sleep(DeleteFileTask.sleepMillis);
            file.delete();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    final TaskOwner owner;
    final File file;

    private static final long sleepMillis = 3000L;
}
