package com;

import java.util.List;

class ListResultForwarder extends AbstractEventListener {
   final ListenerOwner owner;
   final ItemsListener delegate;

   ListResultForwarder(ListenerOwner owner, ItemsListener delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public void onItemsAdded(List items) {
      this.delegate.onItemsChanged(items);
   }
}
