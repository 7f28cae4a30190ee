/*
 * Handles combo box item changes in two steps. When ComboPanel.getState() is null, a deselection
 * is ignored, and a selection is parsed as an integer and stored into an int field of the object
 * held in this listener's id-resolved field. Otherwise that step is skipped for any event. In both
 * cases a no-argument method, resolved by id, is then invoked on that same object.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JComboBox;

class ComboSelectionListener implements ItemListener {

	final ComboPanel comboPanel;

	ComboSelectionListener(ComboPanel comboPanel) {
		this.comboPanel = comboPanel;
	}

	@Override
	public void itemStateChanged(ItemEvent itemEvent) {
		try {
			if (ComboPanel.getState() == null) {
				if (itemEvent.getStateChange() != ItemEvent.SELECTED) {
					return;
				}
				Object panel = StringDecoder.getField(273404959419733099L).get(this);
				Object source = StringDecoder.getField(273404959419733099L).get(this);
				// The selected item must be a decimal string such as "12"; anything else,
				// including null, makes parseInt throw NumberFormatException, which escapes
				// unchecked.
				int parseInt = Integer.parseInt((String) ((JComboBox) StringDecoder.getField(164806858731042884L).get(source)).getSelectedItem());
				StringDecoder.getField(362807796445170916L).setInt(panel, parseInt);
			}
			Object target = StringDecoder.getField(273404959419733099L).get(this);
			Object[] objArr = StringDecoder.emptyArgs();
			Method method = StringDecoder.getMethod(450058049632895301L);
			try {
				method.invoke(target, objArr);
				return;
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
