/*
 * Runnable that, when run, writes the stored text into the text target that TaskProgressDialog
 * returns for its owner.
 */
package com;

class TextUpdater2 implements Runnable {
    final String text;
    final TaskProgressDialog owner;

TextUpdater2(TaskProgressDialog p, String text) {
      this.owner = p;
      this.text = text;
   }

   public void run() {
      TaskProgressDialog.textTargetOf(this.owner).setText(this.text);
   }
}
