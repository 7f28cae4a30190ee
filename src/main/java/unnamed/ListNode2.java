package unnamed;

/** User object of a tree node that opens at the start of its list. */
public class ListNode2 {
}
