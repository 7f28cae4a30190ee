/*
 * Combiner that dispatches on the target class, handing the value to the matching Boxing
 * conversion for SQL Date, Time or Timestamp.
 */
package com;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Convert a value to the requested SQL date, time or timestamp type
 */
class SqlTypeConverter implements Combiner
{
	public Object convertValue(Object value, Class columnType)
	{
		if (columnType==Date.class)
		{
			value = Boxing.toSqlDate(value);
		}
		else if (columnType==Time.class)
		{
			value = Boxing.toSqlTime(value);
		}
		else if (columnType==Timestamp.class)
		{
			value = Boxing.toSqlTimestamp(value);
		}
		else
		{
			// Any other column type, including null, yields null rather than the unchanged value.
			value = null;
		}
		return value;
	}

	@Override
	public Object combine(Object value, Object columnType)
	{
		// A columnType that is not a Class makes this cast throw ClassCastException.
		return convertValue(value, (Class) columnType);
	}
}
