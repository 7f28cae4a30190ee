package com;

class ValueForwarder extends AbstractEventListener {
   final ListenerOwner owner;
   final SelectionHandler delegate;

   ValueForwarder(ListenerOwner owner, SelectionHandler delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public void onSelect(String value, boolean flag) {
      this.delegate.select(value, flag);
   }
}
