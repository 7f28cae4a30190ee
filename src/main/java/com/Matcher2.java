package com;

public interface Matcher2 extends Matchable {
	boolean matches(Object field, String s, Object fileName);
}
