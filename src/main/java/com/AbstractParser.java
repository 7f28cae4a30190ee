package com;

import java.io.IOException;

import unnamed.PatternInputStream;

public abstract class AbstractParser implements Lifecycle {
    protected final CharSource input;
    protected final TokenSink sink;
    private boolean failed = false;
    int lastMode;
    private static final long[] encodedValues;
    private static final Integer[] cachedValues;

    public AbstractParser(CharSource input, TokenSink sink) {
        this.lastMode = 0;
        this.input = input;
        this.sink = sink;
    }

    @Override
    public boolean isRunning() {
        String key = RollingMatcher.getKey();
        boolean running = this.failed;
        if (key == null) {
            running = !running;
        }

        return running;
    }

    @Override
    public void reset() {
        this.failed = false;
    }

    public abstract ParseState getContext();

    public abstract boolean isComplete();

    protected abstract void emit(char c, TokenSink target) throws IOException;

    @Override
    public void close() throws IOException {
        String key = RollingMatcher.getKey();

        try {
            int mode = this.input.getState();
            if (key == null) {
                if (mode == 0) {
                    char c = this.input.readChar();
                    this.handleChar(c, this.sink);
                    return;
                }

                mode = this.input.getState();
                if (mode != lookupCached(9316, 5918974700195754420L)) {
                    mode = this.input.getState();
                    if (mode != lookupCached(32691, 7223682465914448482L)) {
                        return;
                    }
                }

                mode = 0;
            }

            int complete = mode;
            int result = this.lastMode;
            if (key == null) {
                if (result == 0) {
                    PatternInputStream stream = this.getContext().getStream();
                    if (stream.captureTail()) {
                        complete = this.isComplete() ? 1 : 0;
                        this.input.setState(0);
                        stream.setArmed(false);
                    }
                }

                this.lastMode = this.input.getState();
                result = complete;
            }

            if (result == 0) {
                throw new LoadException();
            }
        } catch (LoadException e) {
            this.failed = true;
        }

    }

    protected abstract void handleChar(char c, TokenSink target) throws IOException;

    private static int lookupCached(int index, long key) {
        int slot = index ^ (int)(key & 32767L) ^ 5585;
        if (cachedValues[slot] == null) {
            cachedValues[slot] = (int)(encodedValues[slot] ^ key);
        }

        return cachedValues[slot];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            long key = 2246546256365630860L;
            long[] values = new long[2];
            int index = 0;
            String data = "";
            int length = data.length();
            int offset = 0;

            while(true) {
                byte[] bytes = data.substring(offset, offset += 8).getBytes("");
                long value = (long)bytes[0] & 255L;
                value <<= 8;
                value |= (long)bytes[1] & 255L;
                value <<= 8;
                value |= (long)bytes[2] & 255L;
                value <<= 8;
                value |= (long)bytes[3] & 255L;
                value <<= 8;
                value |= (long)bytes[4] & 255L;
                value <<= 8;
                value |= (long)bytes[5] & 255L;
                value <<= 8;
                value |= (long)bytes[6] & 255L;
                value <<= 8;
                value |= (long)bytes[7] & 255L;
                values[index++] = value ^ key;
                if (offset >= length) {
                    encodedValues = values;
                    cachedValues = new Integer[2];
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
