package unnamed;

// Outer object of the listeners and tasks that take it; they reach its state only through StringDecoder keys.
class BackupRotator {
}
