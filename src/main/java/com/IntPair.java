package com;

public class IntPair extends Element2
{
	public IntPair(int key, int value) {
		super(key, value);
	}
}
