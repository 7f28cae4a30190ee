package unnamed;

/** A tab of a Host2: its MenuItemPanel header and its content. Its members are reached through StringDecoder keys. */
public class ChildNode {
}
