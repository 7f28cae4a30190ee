/*
 * Clears a tree's selection when the left mouse button is pressed over a node, depending on how
 * long ago a stored timestamp was taken. Only mousePressed does any work; the other MouseListener
 * callbacks are empty. Members are reached through StringDecoder by numeric id. Any failure,
 * including an exception thrown inside an invoked method, is rethrown unchanged.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.tree.DefaultMutableTreeNode;

class ClearSelectionMouseListener implements MouseListener
{
	final FileTree tree;
	/**
	 * Threshold in milliseconds that the elapsed time is compared against; set once in the static
	 * initializer.
	 */
	private static final long clickInterval;
	
	ClearSelectionMouseListener(FileTree fm) {
		tree = fm;
	}
	
	@Override
	public void mouseClicked(MouseEvent mouseEvent)
	{
	}
	
	@Override
	public void mousePressed(MouseEvent mouseEvent)
	{
		try
		{
			// Whether FileTree.getIndices() returns non-null chooses which test below decides the
			// clearing.
			boolean callb = FileTree.getIndices() != null;
			if(mouseEvent.getButton() == MouseEvent.BUTTON1){
				// Finds the node under the press point by invoking a looked-up method with the
				// event's point; if it returns null, nothing is done.
				DefaultMutableTreeNode defaultMutableTreeNode = (DefaultMutableTreeNode) StringDecoder.getMethod(229190360333115919L).invoke(StringDecoder.getField(170719139226265942L).get(this), StringDecoder.packArgs(mouseEvent.getPoint()));
				if(defaultMutableTreeNode != null){
					long l = System.currentTimeMillis();
					// Milliseconds since a stored long timestamp, read from the same object used
					// for the node lookup.
					long elapsed = l - StringDecoder.getField(415368146415028056L).getLong(StringDecoder.getField(170719139226265942L).get(this));
					// With the flag, the selection is cleared only when more than clickInterval ms
					// have passed and a boolean check on the node succeeds; without it, the
					// selection is cleared whenever elapsed differs from clickInterval.
					if(callb
							? elapsed > clickInterval && ((Boolean) StringDecoder.getMethod(273277141783199649L).invoke(StringDecoder.getField(170719139226265942L).get(this), StringDecoder.packArgs(defaultMutableTreeNode))).booleanValue()
							: elapsed != clickInterval)
						((SessionTreeBase) StringDecoder.getField(285663222664681848L).get(StringDecoder.getField(170719139226265942L).get(this))).clearSelection();
				}
			}
		}
		catch (InvocationTargetException ex)
		{
			// Unwraps the reflection wrapper so callers see the invoked method's own exception.
			throw sneakyThrow(ex.getTargetException());
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	@Override
	public void mouseReleased(MouseEvent mouseevent)
	{
	}

	@Override
	public void mouseEntered(MouseEvent mouseevent)
	{
	}

	@Override
	public void mouseExited(MouseEvent mouseevent)
	{
	}

	// Rethrows any throwable unchanged, checked or not.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T) t;
	}

	static{
		clickInterval = 0x38e4ca3af88a0b9fL ^ 0x38e4ca3af88a0a6bL;
	}
}
