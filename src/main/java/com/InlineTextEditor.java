/*
 * Starts inline editing of an option. A text field built on a LimitedDocument of maxLength is
 * passed to the handler's attachComponent and gets focus with all its text selected. Its focus and
 * key listeners carry the option id, anchor and handler. applyEdit is the way back: when
 * PanelHandler.getNames is non-null, it stores a non-null value under the option id and attaches
 * the anchor again.
 */
package com;

import java.awt.Component;

import javax.swing.JTextField;

public class InlineTextEditor {

	private static final long maxLength;

	public void beginEdit(int optionId, String initialValue, Component anchor,
			ComponentAction handler) {
		JTextField field = createTextField();
		field.setOpaque(false);
		// The document is installed before setText, so the initial value is inserted into the
		// LimitedDocument rather than the default one.
		field.setDocument(new LimitedDocument((int) maxLength));
		String[] names = PanelHandler.getNames();
		field.setText(initialValue);
		EditFocusHandler focusListener = new EditFocusHandler(this, optionId, anchor, field,
				handler);
		field.addFocusListener(focusListener);
		field.addKeyListener(new EditKeyHandler(this, field, focusListener, optionId,
				anchor, handler));
		handler.attachComponent(field);
		field.requestFocus();
		field.selectAll();
		if (names == null) {
			BasePanel.validate(new String[2]);
		}

	}

	/**
	 * Subclasses can return a different field here; beginEdit configures whatever this returns.
	 */
	protected JTextField createTextField() {
		return new JTextField();
	}

	private static void doApplyEdit(int optionId, Component anchor, String newValue,
			ComponentAction handler) {
		if (PanelHandler.getNames() != null) {
			// A null value skips setOption, but the anchor is still attached again.
			if (newValue != null) {
				handler.setOption(optionId, newValue);
			}

			handler.attachComponent(anchor);
		}
	}

	static void applyEdit(int optionId, Component anchor, String newValue,
			ComponentAction handler) {
		doApplyEdit(optionId, anchor, newValue, handler);
	}

	static {

		maxLength = 0xcabf97d9bf2f226bL ^ 0x32708594bf2f2259L;
	}
}
