/*
 * Clears the selection of a KeyIdentityTable reached through two reflective field reads when the
 * mouse is released.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClearSelectionMouseListener2 extends MouseAdapter {
	final Settings2 owner;

	ClearSelectionMouseListener2(final Settings2 owner) {
		this.owner = owner;
	}

	@Override
	public void mouseReleased(final MouseEvent event) {
		try {
			final String[] flags = Settings2.getFlags();
			if (flags != null) {
				super.mouseReleased(event);
				// Non-left releases return early only when Settings2.getFlags() is non-null; with
				// null, every button clears the selection.
				if (event.getButton() != MouseEvent.BUTTON1) {
					return;
				}
			}
			final Object settings = StringDecoder.getField(273957854721752233L).get(this);
			((KeyIdentityTable) StringDecoder.getField(474934089651157961L).get(settings)).clearSelection();
		}
		catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
		throw (T) t;
	}
}
