package unnamed;

/** A tab of a TabContainer: its MenuItemPanel header and its content. Its members are reached through StringDecoder keys. */
public class ChildNode {
}
