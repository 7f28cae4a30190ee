package com;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicLong;

public class LongCodec implements ValueWriter, ValueConverter {
    public static LongCodec instance;

    @Override
    public void write(SerializerContext context, Object value, Object fieldName, Type fieldType, int features) throws IOException {
        String state = ProcessorRegistry.getState();
        JsonWriter out = context.writer;
        if (state != null && value == null) {
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        long longValue = (Long)value;
        out.writeLong(longValue);

        boolean writeClassName = out.isEnabled(SerializerFeature.WriteClassName);
        if (state != null) {
            if (!writeClassName
                    || longValue > decodeLong(16959, 987461947919264311L)
                    || longValue < decodeLong(11781, 3365732554877142540L)
                    || fieldType == Long.class) {
                return;
            }

            if (fieldType != long.class) {
                out.write(decodeInt(19245, 3390058184579769011L));
            }
        } else if (fieldType != Long.class) {
            out.write(decodeInt(19245, 3390058184579769011L));
        }
    }

    @Override
    public Object deserialize(JsonReader parser, Type type, Object fieldName) {
        String state = ProcessorRegistry.getState();
        ValueFormatter lexer = parser.formatter;
        Long longObject;
        try {
            int token = lexer.getPosition();
            if (state != null && token == 2) {
                long longValue = lexer.getOffset();
                lexer.setWidth(decodeInt(26847, 2591465812442005824L));
                longObject = longValue;
            } else if (state != null && token == 3) {
                longObject = Boxing.longFromDecimal(lexer.getDecimal());
                lexer.setWidth(decodeInt(13077, 7943825789294615177L));
            } else {
                if (token == (state != null ? decodeInt(5189, 3309280662843047384L) : 2)) {
                    JsonObject object = new JsonObject(true);
                    parser.readInto(object);
                    longObject = Boxing.castToLong(object);
                    if (state == null) {
                        longObject = Boxing.castToLong(parser.readValue());
                    }
                } else {
                    longObject = Boxing.castToLong(parser.readValue());
                }

                if (longObject == null) {
                    return null;
                }
            }
        } catch (Exception e) {
            throw new JsonException(messagePrefix + fieldName, e);
        }

        return type == AtomicLong.class ? new AtomicLong(longObject.longValue()) : longObject;
    }

    @Override
    public int getVersion() {
        return 2;
    }

    private static final String messagePrefix;
    // decodes the message prefix and the lookup tables used by decodeInt/decodeLong
    static {
		try {	
			int key = 38;
			char[] chars = "".toCharArray();
			for (int n = 0; n < chars.length; n++) {
				int mask;
				switch (n % 7) {
					case 0:
						mask = 92;
						break;
					case 1:
						mask = 101;
						break;
					case 2:
						mask = 30;
						break;
					case 3:
						mask = 66;
						break;
					case 4:
						mask = 25;
						break;
					case 5:
						mask = 96;
						break;
					default:
						mask = 53;
						break;
				}
				chars[n] = (char) (chars[n] ^ (key ^ mask));
			}
			String MN_LN = new String(chars).intern();
			messagePrefix = MN_LN;
			{
			long v1 = 7001742544990318785L;
			
			
			long[] k = new long[4];
			int i = 0;
			String ss0 = "";
			String ss1 = "";
			for (String ss : new String[] { ss0, ss1 }) {
				int len = ss.length();
				int off = 0;
				do {
					int o = off;
					off += 8;
					String ss2 = ss.substring(o, off);
					long v0 = 0L;
					byte[] bb = ss2.getBytes("");
					int i1 = 0;
					v0 = ((long)(bb[i1++]&0xFF));
					v0 = v0<<8 | ((long)(bb[i1++]&0xFF));
					v0 = v0<<8 | ((long)(bb[i1++]&0xFF));
					v0 = v0<<8 | ((long)(bb[i1++]&0xFF));
					v0 = v0<<8 | ((long)(bb[i1++]&0xFF));
					v0 = v0<<8 | ((long)(bb[i1++]&0xFF));
					v0 = v0<<8 | ((long)(bb[i1++]&0xFF));
					v0 = v0<<8 | ((long)(bb[i1++]&0xFF));
					k[i++] = v0 ^ v1;
				} while(off < len);
			}
			longKeys = k;
			}
			intCache = new Integer[4];
			{
			long v1 = 1969704269030132951L;
			
			
			long[] k = new long[2];
			int i = 0;
			String ss0 = "";
			String ss = ss0;
			int len = ss.length();
			int off = 0;
			do {
				int o = off;
				off += 8;
				String ss2 = ss.substring(o, off);
				long v0 = 0L;
				byte[] bb = ss2.getBytes("");
				int i1 = 0;
				v0 = ((long)(bb[i1++]&0xFF));
				v0 = v0<<8 | ((long)(bb[i1++]&0xFF));
				v0 = v0<<8 | ((long)(bb[i1++]&0xFF));
				v0 = v0<<8 | ((long)(bb[i1++]&0xFF));
				v0 = v0<<8 | ((long)(bb[i1++]&0xFF));
				v0 = v0<<8 | ((long)(bb[i1++]&0xFF));
				v0 = v0<<8 | ((long)(bb[i1++]&0xFF));
				v0 = v0<<8 | ((long)(bb[i1++]&0xFF));
				k[i++] = v0 ^ v1;
			} while(off < len);
			longValues = k;
			}
			longCache = new Long[2];
			instance = new LongCodec();
		}
		catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	private static final long[] longKeys;
	private static final Integer[] intCache;
	private static final long[] longValues;
	private static final Long[] longCache;
	private static int decodeInt(int n, long k) {
		int	idx = n^((int)(k&32767))^10654;
		if (intCache[idx] == null) {
			intCache[idx] = (int)(longKeys[idx]^k);
		}
		return (int)intCache[idx];
	}
	
	private static long decodeLong(int n, long k) {
		int	idx = (n^((int)k)^10248)&32767;
		if (longCache[idx] == null) {
			longCache[idx] = (long)(longValues[idx]^k);
		}
		return longCache[idx];
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
