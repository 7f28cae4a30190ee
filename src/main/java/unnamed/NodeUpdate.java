package unnamed;

/** An update of the session tree that ListRunnerTask hands to the tree's listeners; its members are reached through StringDecoder keys. */
class NodeUpdate {
}
