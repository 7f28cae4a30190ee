/*
 * Listener that turns onItemsAdded into a call to the delegate's onItemsChanged with the same
 * list.
 */
package com;

import java.util.List;

class ListResultForwarder extends AbstractEventListener {
   final ListChangeNotifier owner;
   final ItemsListener delegate;

   ListResultForwarder(ListChangeNotifier owner, ItemsListener delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public void onItemsAdded(List items) {
      this.delegate.onItemsChanged(items);
   }
}
