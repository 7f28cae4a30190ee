package com;

class RepaintTask3 extends Task3 {

    final ContainerHost owner;
    RepaintTask3(ContainerHost owner) {
        this.owner = owner;
    }

    @Override
    public void refresh() {

        owner.repaint();
        owner.revalidate();
    }
}
