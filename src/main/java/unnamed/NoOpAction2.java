/*
 * Swing action that holds a Controller2 reference and does nothing when performed.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class NoOpAction2 extends AbstractAction {

   NoOpAction2(Controller2 outer) {
      controller = outer;
   }

   @Override
   public void actionPerformed(ActionEvent ev) {
   }

   final Controller2 controller;
}
