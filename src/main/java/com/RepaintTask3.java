package com;

class RepaintTask3 implements Refreshable2 {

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
