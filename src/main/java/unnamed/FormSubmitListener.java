/*
 * On submit, reads the text of a JTextField held by a form object, trims it, and passes it through
 * two static methods in turn. The final value goes to a method on a receiver object read from one
 * of this listener's fields. The handler then calls a no-argument method on another field's
 * object. Last, it runs the same static-lookup-then-invoke pair the other action listeners use.
 * Every member is reached through StringDecoder reflection, so an exception at any step skips the
 * steps after it.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JTextField;

class FormSubmitListener implements ActionListener {
	final Settings6 panel;
	final Model owner;
	final AppWindow frame;
	
	FormSubmitListener(AppWindow appWindow, Settings6 settings,
			Model model) {
		frame = appWindow;
		panel = settings;
		owner = model;
	}
	
	@Override
	public void actionPerformed(ActionEvent ev) {
		try {
			Object receiver = StringDecoder.getField(313003056897318545L).get(this);
			Object form = StringDecoder.getField(479529274133921482L).get(this);
			// Trimming strips surrounding whitespace before the first conversion sees the text, so
			// "  42 " arrives as "42". An empty field yields an empty string. A null field value
			// fails with NullPointerException before any call is made.
			Object[] params = StringDecoder.args(
					((JTextField) StringDecoder.getField(220378371334645424L).get(form)).getText().trim());
			Method method = StringDecoder.getMethod(139122500711711222L);
			Object parsed;
			try {
				parsed = method.invoke(null, params);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			// The output of the first static call is the only argument of the second, and that
			// result is the only argument passed to the receiver. If either conversion throws, the
			// receiver is never updated.
			Object[] params1 = StringDecoder.args(parsed);
			Method method1 = StringDecoder.getMethod(447583865571692266L);
			Object converted;
			try {
				converted = method1.invoke(null, params1);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] params2 = StringDecoder.args(converted);
			Method method2 = StringDecoder.getMethod(320421675332584248L);
			try {
				method2.invoke(receiver, params2);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			// This call runs only after the receiver has accepted the converted value.
			Object other = StringDecoder.getField(148399556599001823L).get(this);
			Object[] params3 = StringDecoder.emptyArgs();
			Method method3 = StringDecoder.getMethod(339541466044466365L);
			try {
				method3.invoke(other, params3);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			// This static lookup produces the object that the next call runs on, so the two calls
			// stay in this order.
			Object[] params4 = StringDecoder.emptyArgs();
			Method method4 = StringDecoder.getMethod(270389152141252877L);
			Object instance;
			try {
				instance = method4.invoke(null, params4);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] params5 = StringDecoder.emptyArgs();
			Method method5 = StringDecoder.getMethod(578864097947885485L);
			try {
				method5.invoke(instance, params5);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Uses the erased generic cast to rethrow any throwable, checked or not, without wrapping it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
