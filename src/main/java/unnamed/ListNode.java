package unnamed;

/** User object of a tree node that stands in a list: opening from it keeps its position. */
public class ListNode {
}
