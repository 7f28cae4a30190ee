/*
 * Clears a boolean flag while the mouse is dragged; movement without a button held does nothing.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class DragFlagListener implements MouseMotionListener
{
    @Override
    public void mouseMoved(MouseEvent e)
    {
    }

    @Override
    public void mouseDragged(MouseEvent e)
    {
        try
        {
            // Reads an object from a field of this listener, then sets a boolean field on it to
            // false on every drag event.
            Object target = StringDecoder.getField(155253476012076023L).get(this);
            StringDecoder.getField(191167021799414579L).setBoolean(target, false);
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }
    DragFlagListener(FileTree owner)
    {
        this.owner = owner;
    }
    final FileTree owner;

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
