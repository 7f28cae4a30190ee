/*
 * Collection of members seen both as a list and as a sorted index.
 */
package org.pelritra;

import java.util.List;
import java.util.SortedMap;

public interface MemberIndex extends DeleteAction {
	List getItems();
	SortedMap getIndex();
}
