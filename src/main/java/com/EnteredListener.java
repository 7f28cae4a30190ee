package com;

class EnteredListener extends java.awt.event.MouseAdapter {

    final MouseContext owner;

    EnteredListener(MouseContext owner) {
        this.owner = owner;
    }

    @java.lang.Override
    public void mouseEntered(java.awt.event.MouseEvent e) {
        owner.handle(e);
    }

}
