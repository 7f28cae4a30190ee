/*
 * Comparator for reflected Methods that orders them by name. For equal names while
 * ControlFlags.value() is 0, it puts first the method whose return type is a supertype of the
 * other's.
 */
package com;

import java.lang.reflect.Method;
import java.util.Comparator;

public class MethodComparator implements Comparator
{

	public int compareMethods(Method m1, Method m2)
	{
		int w = ControlFlags.value();
		int name = m1.getName().compareTo(m2.getName());
		if(w != 0 || name != 0) return name;
		Class one = m1.getReturnType();
		Class two = m2.getReturnType();
		boolean sameType = one.equals(two);
		if(w == 0 && sameType) return 0;
		// For example, a method returning Object sorts before one of the same name returning
		// String, giving -1; unrelated return types compare as 0.
		if(w == 0 && one.isAssignableFrom(two)) return -1;
		if(w == 0 && two.isAssignableFrom(one)) return 1;
		return 0;
	}

	public int compare(Object o1, Object o2)
	{
		Method m1 = (Method)o1;
		Method m2 = (Method)o2;
		return compareMethods(m1, m2);
	}

}
