package com;

/** A folder bar entry that can be shown active, and faded by a ratio. */
public interface AlphaSelectable {
    void setActive(boolean active);

    boolean isActive();

    void setRatio(float ratio);

    float getRatio();
}
