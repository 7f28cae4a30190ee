package com;

public class IntPair extends TerminalMouseEvent
{
	public IntPair(int key, int value) {
		super(key, value);
	}
}
