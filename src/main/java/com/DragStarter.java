/*
 * Mouse listener that starts a drag-and-drop export of its FileTile. A press arms it, and the next
 * drag event hands the tile, the event and the tile's own source actions to the tile's
 * TransferHandler, then disarms it.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.TransferHandler;

class DragStarter extends MouseAdapter {

     public boolean dragArmed;


     final FileTile owner;


     DragStarter(FileTile actionowner) {
          super();
          owner = actionowner;
     }


     public void mousePressed(MouseEvent me) {
          dragArmed = true;
     }


     public void mouseDragged(MouseEvent me) {
          String s = PathField.current();
          DragStarter dragstarter = this;
          // When PathField.current() is null, the export goes ahead even without an armed press;
          // otherwise a drag with no press since the last export is ignored.
          if (s != null) if (!dragstarter.dragArmed) return;
          dragstarter = this;
          TransferHandler transferhandler = dragstarter.owner
               .getTransferHandler();
          transferhandler.exportAsDrag(owner, me, transferhandler
               .getSourceActions(owner));
          // Disarming stops the later drag events of the same gesture from starting the export
          // again.
          dragArmed = false;
          return;
     }
}
