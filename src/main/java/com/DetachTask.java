/*
 * On its tick, removes one notification from Notifications.notificationScreens, gives the
 * notification's screen back to the holder, and then detaches this task from that notification.
 */
package com;

class DetachTask extends LifecycleAdapter {

    final Notification registry;

    final ScreenHolder holder;

    DetachTask(Notification registry, ScreenHolder holder) {
        this.registry = registry;
        this.holder = holder;
    }

    @Override
    public void onTick() {
        Notifications.notificationScreens.remove(registry);
        holder.release(registry.getScreen());
        registry.detachTask(this);
    }

}
