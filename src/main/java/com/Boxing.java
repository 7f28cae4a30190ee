package com;

import java.lang.reflect.Type;
import java.math.BigDecimal;

/** Conversions of parsed JSON values to the types the codecs and path filters need. */
public final class Boxing {
    private Boxing() {
    }

    /** The value as the given type: as it is when it already is one, else the number, char or text of it. */
    public static Object convert(Object value, Type type, TypeContext context) {
        if (value == null || !(type instanceof Class) || ((Class) type).isInstance(value)) {
            return value;
        }
        Class target = (Class) type;
        if ((target == Integer.class || target == int.class) && value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (target == Long.class || target == long.class) {
            return castToLong(value);
        }
        if (target == Float.class || target == float.class) {
            return box(value);
        }
        if (target == Character.class || target == char.class) {
            return toCharacter(value);
        }
        if (target == BigDecimal.class) {
            return toBigDecimal(value);
        }
        if (target == String.class) {
            return value.toString();
        }
        throw new JsonException("can not cast to " + target.getName() + ", value : " + value);
    }

    public static Character toCharacter(Object value) {
        if (value == null || value instanceof Character) {
            return (Character) value;
        }
        if (value instanceof String) {
            String text = (String) value;
            if (text.isEmpty()) {
                return null;
            }
            if (text.length() == 1) {
                return text.charAt(0);
            }
        }
        throw new JsonException("can not cast to char, value : " + value);
    }

    /** A float of a number or of its text; null for an empty text. */
    public static Float box(Object value) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value instanceof String) {
            String text = (String) value;
            return text.isEmpty() ? null : Float.parseFloat(text);
        }
        throw new JsonException("can not cast to float, value : " + value);
    }

    /** A long of a number or of its text; null for null or an empty text. */
    public static Long castToLong(Object value) {
        if (value == null || value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof BigDecimal) {
            return longFromDecimal((BigDecimal) value);
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            String text = (String) value;
            return text.isEmpty() || text.equals("null") ? null : longFromDecimal(new BigDecimal(text));
        }
        throw new JsonException("can not cast to long, value : " + value);
    }

    /** The long of a decimal, its fraction dropped. */
    public static long longFromDecimal(BigDecimal value) {
        return value.longValue();
    }

    public static BigDecimal toBigDecimal(Object value) {
        if (value == null || value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        String text = value.toString();
        return text.isEmpty() || text.equals("null") ? null : new BigDecimal(text);
    }

    public static long toLong(Number value) {
        return value.longValue();
    }

    public static java.sql.Date toSqlDate(Object value) {
        Long millis = toMillis(value);
        return millis != null ? new java.sql.Date(millis) : value == null ? null : java.sql.Date.valueOf(value.toString());
    }

    public static java.sql.Time toSqlTime(Object value) {
        Long millis = toMillis(value);
        return millis != null ? new java.sql.Time(millis) : value == null ? null : java.sql.Time.valueOf(value.toString());
    }

    public static java.sql.Timestamp toSqlTimestamp(Object value) {
        Long millis = toMillis(value);
        return millis != null ? new java.sql.Timestamp(millis) : value == null ? null : java.sql.Timestamp.valueOf(value.toString());
    }

    /** Milliseconds of a date, a number or a text of digits; null for anything else. */
    private static Long toMillis(Object value) {
        if (value instanceof java.util.Date) {
            return ((java.util.Date) value).getTime();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String && ((String) value).matches("-?\\d+")) {
            return Long.parseLong((String) value);
        }
        return null;
    }
}
