/*
 * Mutable holder of a raw component list with separate size and index values. The counters are
 * independent of the list: addComponent appends without changing size, and setComponents stores
 * the given list reference.
 */
package com;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public class ComponentList {
    private int size = 0;
    private int index = 0;
    private List components = new ArrayList();

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List getComponents() {
        return components;
    }

    public void setComponents(List components) {
        this.components = components;
    }

    public void addComponent(Component comp) {
        components.add(comp);
    }
}
