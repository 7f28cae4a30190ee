package com;

class UpdateTask3 implements Runnable {
   final unnamed.Connection task;
   final Runtime owner;

   UpdateTask3(Runtime owner, unnamed.Connection task) {
      this.owner = owner;
      this.task = task;
   }

   public void run() {
      this.task.open();
   }
}
