/*
 * Requests focus for the first text field of the array, which must be non-empty.
 */
package com;

import javax.swing.JTextField;

class FocusRequester implements Runnable {
   final JTextField[] fields;

   FocusRequester(JTextField[] fields) {
      this.fields = fields;
   }

   public void run() {
      this.fields[0].requestFocus();
   }
}
