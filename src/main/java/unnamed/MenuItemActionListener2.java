/*
 * Passes the selected state of a menu item to a reflectively resolved method, then runs a
 * follow-up call on an object from a static accessor. Both steps run in that order on each action,
 * so the follow-up runs after the state is applied. The accessor and follow-up ids match those
 * used by TargetActionListener.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JMenuItem;

class MenuItemActionListener2 implements ActionListener {
	final Settings6 settings;
	final JMenuItem menuItem;
	final MenuOwner owner;

	MenuItemActionListener2(final MenuOwner owner, final Settings6 settings, final JMenuItem menuItem) {
		this.owner = owner;
		this.settings = settings;
		this.menuItem = menuItem;
	}

	@Override
	public void actionPerformed(final ActionEvent event) {
		try {
			// members are resolved reflectively by their encoded ids
			final Object target = StringDecoder.getField(259074561425004063L).get(this);
			// The item's selection is read fresh on each event and passed as the single argument.
			final Object[] args = StringDecoder.packArgs(((JMenuItem) StringDecoder.getField(380230102801320326L).get(this)).isSelected());
			final Method method = StringDecoder.getMethod(602514315018253524L);
			try {
				method.invoke(target, args);
			} catch (final InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			final Object[] args2 = StringDecoder.emptyArgs();
			final Method method2 = StringDecoder.getMethod(270389152141252877L);
			final Object instance;
			try {
				// A null receiver works only if the resolved method is static; invoke throws
				// NullPointerException otherwise.
				instance = method2.invoke(null, args2);
			} catch (final InvocationTargetException ex2) {
				throw ex2.getTargetException();
			}
			final Object[] args3 = StringDecoder.emptyArgs();
			final Method method3 = StringDecoder.getMethod(578864097947885485L);
			try {
				method3.invoke(instance, args3);
			} catch (final InvocationTargetException ex3) {
				throw ex3.getTargetException();
			}
		} catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
		throw (T) t;
	}
}
