package com;

class QQAdapter extends LifecycleAdapter
{
    final ControllerRegistry owner;
    QQAdapter(ControllerRegistry owner) { this.owner = owner; }

    @Override
    public void onStop()
    {
        owner.active = false;
    }

    @Override
    public void onStart()
    {
        ControllerRegistry.handleStart(owner);
    }

    @Override
    public void onTick()
    {
        if (ControllerRegistry.getControllers() != null ||
                !owner.active)
        {
            owner.updateIdle();
        }
        else
        {
            owner.updateActive();
        }
    }
}
