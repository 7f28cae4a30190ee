package com;

class ContainerRefresher implements Refreshable2 {

    final ContainerHost owner;
    ContainerRefresher(ContainerHost owner) {
        this.owner = owner;
    }

    @Override
    public void refresh() {

        owner.repaint();
        owner.revalidate();
    }
}
