package com;

import javax.swing.Icon;

/**
 * A subclass of {@link IconLabel} that uses the theme's label padding along each edge.
 */
public class StatusLabel extends IconLabel {
	/**
	 * The default constructor.
	 * Creates a centered label having neither icon nor text.
	 */
	public StatusLabel(){
		super("", CENTER, new Object[0]);
		initialize();
	}
	/**
	 * This constructor accepts an iconic argument and sets the component alignment to "center".
	 * @param icon The {@link javax.swing.Icon Icon} to decorate this component.
	 */
	public StatusLabel(Icon icon){
		super(icon, CENTER);
		initialize();
	}
	/**
	 * This constructor accepts a textual argument and sets the component alignment to "center".
	 * @param text A string of text to decorate this object.
	 */
	public StatusLabel(String text){
		super(text, CENTER, new Object[0]);
		initialize();
	}
	/**
	 * This constructor accepts both text and iconic arguments and sets the component alignment to "center".
	 * @param text	Text to decorate the label.
	 * @param icon	An {@link javax.swing.Icon Icon} to decorate the label.
	*/
	public StatusLabel(String text, Icon icon){
		super(text, icon, CENTER, new Object[0]);
		initialize();
	}
	private void initialize(){
		setPadding(
            Theme6.labelPadding,
            Theme6.labelPadding,
            Theme6.labelPadding,
            Theme6.labelPadding
		);
	}
}
