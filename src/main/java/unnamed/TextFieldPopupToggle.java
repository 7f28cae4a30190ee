/*
 * Toggles a popup menu under a text field. When a boolean check returns false, the popup is shown
 * just below the field; otherwise it is hidden. The popup and the field are both read from an
 * object reached through a field of this listener, which holds a DataModel and a ChartPanel.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JPopupMenu;
import javax.swing.JTextField;

class TextFieldPopupToggle implements ActionListener {
	final DataModel dataModel;
	final ChartPanel chartPanel;

	TextFieldPopupToggle(DataModel dataModel, ChartPanel chartPanel) {
		this.dataModel = dataModel;
		this.chartPanel = chartPanel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			// When SettingsStore's key table is present, the check is skipped and the popup is
			// always hidden.
			boolean callb = SettingsStore.getKeyTable() != null;
			if (!callb && !(boolean) StringDecoder.getMethod(410760064034581011L).invoke(StringDecoder.getField(527490353373132568L).get(this), StringDecoder.noArgs())) {
				JPopupMenu pop = (JPopupMenu) StringDecoder.getField(243859269374928732L).get(StringDecoder.getField(557893344996906004L).get(this));
				pop.getPreferredSize();
				// Placed relative to the field, at x 1 and two pixels below its bottom edge, so it
				// does not cover the text.
				pop.show(((JTextField) StringDecoder.getField(248665380297112060L).get(StringDecoder.getField(557893344996906004L).get(this))), 1,
						((JTextField) StringDecoder.getField(248665380297112060L).get(StringDecoder.getField(557893344996906004L).get(this))).getHeight() + 2);
				return;
			}
			((JPopupMenu) StringDecoder.getField(243859269374928732L).get(StringDecoder.getField(557893344996906004L).get(this))).setVisible(false);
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
