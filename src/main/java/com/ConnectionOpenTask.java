/*
 * Defers a call to open() on the held connection until this Runnable runs.
 */
package com;

class ConnectionOpenTask implements Runnable {
   final unnamed.Connection task;
   final Runtime owner;

   ConnectionOpenTask(Runtime owner, unnamed.Connection task) {
      this.owner = owner;
      this.task = task;
   }

   public void run() {
      this.task.open();
   }
}
