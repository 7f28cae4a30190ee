/*
 * Deferred task that pushes a fixed int into the dialog's value holder when run.
 */
package com;

class SetValueTask implements Runnable {
   final int value;
   final TaskProgressDialog target;
   SetValueTask(TaskProgressDialog target, int value){
      this.target = target;
      this.value = value;
   }
   @Override
   public void run(){
      TaskProgressDialog.valueHolderOf(target).setValue(value);
   }
}
