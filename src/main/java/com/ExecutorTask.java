/*
 * Runnable that does no work itself when run: it queues a new ExecutorTaskRunner wrapping this
 * task, with its owner and label, on the owner's executor.
 */
package com;

class ExecutorTask implements Runnable {

     final ExecutorActionTarget owner;


     final String label;


     ExecutorTask(ExecutorActionTarget target, String name) {
          owner = target;
          label = name;
     }


     public void run() {
          owner.executor.execute(new ExecutorTaskRunner(this));
     }

}
