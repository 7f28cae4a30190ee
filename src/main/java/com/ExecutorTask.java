package com;

class ExecutorTask implements Runnable {

     final ActionTarget2 owner;


     final String label;


     ExecutorTask(ActionTarget2 target, String name) {
          owner = target;
          label = name;
     }


     public void run() {
          owner.executor.execute(new ExecutorTaskRunner(this));
     }

}
