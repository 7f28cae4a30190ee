package unnamed;

// The controller's current change list, as LogWindow reads it; its text is reached through a StringDecoder key.
class Snapshot {
}
