package unnamed;

// The owner of FlagRunnable, the task that stops a relay connection (RelayConnection); its state is reached only through StringDecoder keys.
class Connection5 {
}
