/*
 * Serves characters from the window buf[pos..pos+len), supporting single reads, push-backs and
 * reads up to an end character. readChar, pushBack, pushBackArray and isEmpty each branch on
 * whether RollingMatcher.getKey() is null.
 */
package com;

import java.io.IOException;

public class CharBuffer implements CharSource {
	protected char[] buf;
	/**
	 * pos indexes the next unread character and len counts those left. Reads move pos up and
	 * push-backs move it down.
	 */
	protected int pos, len;

	int state = 0;

	@Override
	public int getState() {
		return state;
	}

	@Override
	public void setState(int s) {
		state = s;
	}

	/**
	 * The array is stored as given, not copied, so later writes by either side are shared.
	 */
	public CharBuffer(char[] buf, int pos, int len) {
		this.buf = buf;
		this.pos = pos;
		this.len = len;
	}

	public CharBuffer(char[] buf) {
		this(buf, 0, buf.length);
	}

	@Override
	public char readChar() throws IOException {
		String key = RollingMatcher.getKey();
		int c = len;
		if (key == null) {
			if (len == 0)
				throw new LoadException();
			len--;
			c = buf[pos++];
		}
		return (char) c;
	}

	@Override
	public void pushBack(char c) throws LoadException {
		String key = RollingMatcher.getKey();
		if (key == null) {
			if (pos == 0) {
				char[] newBuf = buf;
				// With no room before pos, the window moves to the array's end, and the array
				// grows by one slot only if it is full. For example, length 4 with len 4 gives a
				// 5-slot array and pos 1, and then c lands at index 0.
				if (buf.length - len == 0) {
					newBuf = new char[buf.length + 1];
				}
				pos = newBuf.length - len;
				System.arraycopy(buf, 0, newBuf, pos, len);
				buf = newBuf;
			}
			len++;
		}
		buf[--pos] = c;
	}

	@Override
	public String readString(int endChar) throws IOException {
		String rc = TextSupport.readUntil(endChar, buf, pos, len, this);
		pos += rc.length();
		len -= rc.length();
		return rc;
	}

	@Override
	public void pushBackArray(char[] cbuf, int count) throws LoadException {
		String key = RollingMatcher.getKey();
		// Pushes from the last element to the first, so cbuf[0] is the next character read.
		for (int i = count - 1; i >= 0; --i) {
			pushBack(cbuf[i]);
			if (key != null)
				break;
		}
	}

	@Override
	public boolean isEmpty() {
		String key = RollingMatcher.getKey();
		int value = len;
		if (key == null)
			value = len == 0 ? 1 : 0;
		return (value & 1) != 0;
	}

}
