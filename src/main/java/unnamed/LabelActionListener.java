/*
 * On an action, reads a JLabel's text through two reflective field reads starting from this
 * listener, then passes the text to a static method looked up by id.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JLabel;

class LabelActionListener implements ActionListener {
	final HeaderPanel headerPanel;

	LabelActionListener(HeaderPanel jr) {
		headerPanel = jr;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			// Whether ChartModel.getFlags() is non-null decides if the "-" text is filtered out.
			boolean cacheb = ChartModel.getFlags() != null;
			String text = ((JLabel) StringDecoder.getField(138927541502642713L).get(StringDecoder.getField(444956171457752336L)
					.get(this))).getText();
			// Without the flag, a label showing "-" triggers no call; with the flag, every text,
			// "-" included, is passed on.
			if (!cacheb && text.equals("-")) return;
			// A null target is used because the invoked method is static.
			StringDecoder.getMethod(396962080382410298L).invoke(null, StringDecoder.packArgs(text));
		} catch (InvocationTargetException ex) {
			throw sneakyThrow(ex.getTargetException());
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable unchanged, checked or not.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
