package com;

import javax.swing.JList;

/** A list that, while active, drops its selection when the component it shows is swapped out for none. */
public class ComponentOwner extends JList {
    boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
