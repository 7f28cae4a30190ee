package com;

class QQAdapter extends LifecycleAdapter
{
    final ControllerRegistry owner;
    QQAdapter(ControllerRegistry owner) { this.owner = owner; }

    @Override
    public void onStop()
    {
        owner.dirty = false;
    }

    @Override
    public void onStart()
    {
        PopupMessage.activate(owner);
    }

    @Override
    public void onTick()
    {
        if (ControllerRegistry.getPanels() != null ||
                !owner.dirty)
        {
            owner.refresh();
        }
        else
        {
            owner.release();
        }
    }
}
