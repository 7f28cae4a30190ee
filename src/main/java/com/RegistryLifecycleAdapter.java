package com;

/**
 * Relays lifecycle events to its Notification: stop clears dirty, start activates a popup for it,
 * and each tick refreshes or releases it.
 */
class RegistryLifecycleAdapter extends LifecycleAdapter
{
    final Notification owner;
    RegistryLifecycleAdapter(Notification owner) { this.owner = owner; }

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
        // Only a dirty owner with no panels is released; otherwise it refreshes.
        if (Notification.getPanels() != null ||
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
