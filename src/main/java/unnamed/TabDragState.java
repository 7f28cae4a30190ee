package unnamed;

// The shared state of tab dragging that a tab header reaches through hidden StringDecoder lookups.
class TabDragState {
}
