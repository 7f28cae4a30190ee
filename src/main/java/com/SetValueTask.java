package com;

class SetValueTask implements Runnable {
   final int value;
   final MethodDispatcher target;
   SetValueTask(MethodDispatcher target, int value){
      this.target = target;
      this.value = value;
   }
   @Override
   public void run(){
      MethodDispatcher.valueHolderOf(target).setValue(value);
   }
}
