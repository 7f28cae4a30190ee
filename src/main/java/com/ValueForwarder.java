/*
 * Listener that passes each onSelect value and flag unchanged to the delegate's select method.
 */
package com;

class ValueForwarder extends AbstractEventListener {
   final ListChangeNotifier owner;
   final SelectionHandler delegate;

   ValueForwarder(ListChangeNotifier owner, SelectionHandler delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public void onSelect(String value, boolean flag) {
      this.delegate.select(value, flag);
   }
}
