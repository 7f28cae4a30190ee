package unnamed;

// The owner of FlagRunnable, the task that stops a relay connection (Connection4); its state is reached only through StringDecoder keys.
class Connection5 {
}
