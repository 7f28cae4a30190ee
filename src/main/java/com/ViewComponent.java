/*
 * Contract for a view that builds a TerminalWidget from a reader source, exposes its component,
 * model and preferred size, and manages listeners.
 */
package com;

import java.awt.Dimension;

import javax.swing.JComponent;

public interface ViewComponent {
	
	TerminalWidget createView(ReaderSource model);
	
	JComponent getComponent();

	/**
	 * Returns the main component unless overridden.
	 */
	default JComponent getDisplayComponent() {
		return getComponent();
	}

	boolean isActive();

	void setListener(SelectionListener2 listener);

	Dimension getPreferredSize();

	ViewModel getModel();

	void addHandler(Visitor2 listener);

	void removeHandler(Visitor2 listener);

}
