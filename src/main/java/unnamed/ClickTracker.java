package unnamed;

// Click state handed to the session tree's rename editor; it is reached only through StringDecoder keys.
class ClickTracker {
}
