/*
 * Key listener that ends a tree cell edit when a key whose code equals a fixed constant is
 * pressed, and only while FileTree.getIndices returns a non-null array; typed and released events
 * do nothing.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class EscapeKeyListener implements KeyListener {
    final RenamingTreeCellEditor owner;
    private final static long escapeKeyCode = 0xd993e46781cab6e7L ^ 0x4499b3e481cab6edL;

    EscapeKeyListener(RenamingTreeCellEditor host) {
        owner = host;
    }

    @Override
    public void keyTyped(KeyEvent keyEvent) {
    }

    @Override
    public void keyReleased(KeyEvent keyEvent) {
    }

    @Override
    public void keyPressed(KeyEvent keyEvent) {
        try {
            int[] indices = FileTree.getIndices();
            int keyCode = keyEvent.getKeyCode();
            // Both tests must hold; the editor is then read through a reflectively resolved field
            // of this listener and its stopCellEditing is called.
            if (indices != null && keyCode == (int) escapeKeyCode) {
                ((RenamingTreeCellEditor) StringDecoder.field(180777725202577610L).get(this)).stopCellEditing();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable unwrapped; the unchecked cast lets checked exceptions through, and the
     * return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable>RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
