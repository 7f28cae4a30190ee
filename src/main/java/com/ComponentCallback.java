/*
 * Passes state events on to its controller: an update asks the owning controller to refresh, and
 * closing detaches the wrapped component from it.
 */
package com;

import java.awt.Component;

class ComponentCallback implements StateListener {
  final Component component;

  final ComponentController owner;

  ComponentCallback(
          final ComponentController controller,
          final Component component
  ) {
    this.owner = controller;
    this.component = component;
  }

  @Override
  public void onUpdate() {
    owner.refresh();
  }

  @Override
  public void onClose() {
    owner.detach(component);
  }
}
