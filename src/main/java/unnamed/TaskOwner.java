package unnamed;

// Owner of RetryTask2; its state is reached only through StringDecoder keys.
class TaskOwner {
}
