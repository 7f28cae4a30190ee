package com;

import java.text.DateFormat;

/**
 * An adaptation of the {@link ValueLabel ValueLabel} base class for displaying dates.
 */
public class DateLabel extends ValueLabel {
	private DateFormat formatter;
	
	@Override
	public void setValue(Object value){
		boolean z = DateLabelGuards.isActive();
		if (z) {
			if(formatter==null){
				formatter = DateFormat.getDateInstance();
			}
		}
		setText(value==null ? "" : formatter.format(value));
	}
}
