/*
 * Relays mouse-move events from a button to a SessionTree reached through a field of the owner
 * object. The tree therefore sees the pointer as if it were moving over the tree itself. Drag
 * events are dropped. Both the button and the owner are read through StringDecoder fields each
 * time an event arrives.
 */
package unnamed;

import com.StringDecoder;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

class MouseForwarder implements MouseMotionListener {
	final JButton button;
	final Navigator owner;
	
	MouseForwarder(Navigator navigator, JButton forwardedButton) {
		owner = navigator;
		button = forwardedButton;
	}
	
	@Override
	public void mouseDragged(MouseEvent mouseEvent) {}
	
	@Override
	public void mouseMoved(MouseEvent evt) {
		// Forwards mouse movement over the button to the owner's component,
		// converting the point into that component's coordinates.
		try {
			JButton b = (JButton) StringDecoder.getField(204373106762481439L).get(this);
			Point point = evt.getPoint();
			Object ownerRef = StringDecoder.getField(334109740315771342L).get(this);
			// convertPoint maps the point from the button's coordinates to the tree's. For
			// example, if the button sits at (40,10) relative to the tree, (5,5) on the button
			// becomes (45,15).
			Point p =
					SwingUtilities.convertPoint(b, point,
							(SessionTree) StringDecoder.getField(336078366828898497L).get(ownerRef));
			// The owner and the tree are read again for each use instead of being kept in a local
			// variable. The source, the receiver and the conversion target agree only if that
			// field does not change during the call.
			Object ownerRef1 = StringDecoder.getField(334109740315771342L).get(this);
			SessionTree target = (SessionTree) StringDecoder.getField(336078366828898497L).get(ownerRef1);
			Object ownerRef2 = StringDecoder.getField(334109740315771342L).get(this);
			// The copy keeps the original id, time, modifiers, click count and popup flag, but
			// takes the tree as its source and the converted x and y.
			target.dispatchEvent(
					new MouseEvent((SessionTree) StringDecoder.getField(336078366828898497L).get(ownerRef2),
							evt.getID(), evt.getWhen(), evt.getModifiers(), p.x, p.y,
							evt.getClickCount(), evt.isPopupTrigger()));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Rethrows the caught throwable unwrapped, whether checked or unchecked.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
