package com;

class TextUpdater2 implements Runnable {
    final String text;
    final MethodDispatcher owner;

TextUpdater2(MethodDispatcher p, String text) {
      this.owner = p;
      this.text = text;
   }

   public void run() {
      MethodDispatcher.textTargetOf(this.owner).setText(this.text);
   }
}
