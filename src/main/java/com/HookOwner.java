package com;

/** Owner of the AWT event hooks registered for its component. */
public interface HookOwner {

    /** @return whether the owner follows AWT events while its hooks are installed */
    boolean isTrackingEvents();

    /** Forgets a registration that is being disposed. */
    void unregister(ListenerRegistration registration);

    /** Lets go of what the owner holds once its last hook is gone. */
    void release();
}
