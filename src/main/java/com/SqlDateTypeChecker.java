/*
 * Reports whether a class is exactly java.sql.Date, Time or Timestamp. The comparison is by
 * identity, so subclasses give false. When JsonReader.isGuarded() is false, only Date is compared.
 * invoke adapts this check to Invoker by casting its argument to Class.
 */
package com;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

class SqlDateTypeChecker implements Invoker {
    public Boolean isSqlDateType(Class type) {
        boolean guarded = JsonReader.isGuarded();
        Class candidate = Date.class;
        if (guarded) {
            if (type == candidate) {
                return true;
            }

            candidate = Time.class;
        }

        if (guarded) {
            if (type == candidate) {
                return true;
            }

            candidate = Timestamp.class;
        }

        return type == candidate;
    }

    @Override
    public Object invoke(Object value) {
        return this.isSqlDateType((Class) value);
    }
}
