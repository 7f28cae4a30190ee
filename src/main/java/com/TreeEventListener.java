package com;

public interface TreeEventListener {
   void onReset();

   void onAdded(Checker checker);

    void onRemoved(Checker checker);

   void onChanged(Checker checker);
}
