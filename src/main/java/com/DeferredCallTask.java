/*
 * Runnable that calls the owner's handler with its five stored arguments, reading them when run
 * executes rather than when the task is built.
 */
package com;

class DeferredCallTask implements Runnable
{
    DeferredCallTask(DeferredHandlerCall owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.handler.apply(
            owner.arg1,
            owner.arg2,
            owner.arg3,
            owner.arg4,
            owner.arg5);
    }

    final DeferredHandlerCall owner;
}
