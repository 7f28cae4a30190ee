package unnamed;

// Owner of ReflectiveRunner4 and RetryTask2; its state is reached only through StringDecoder keys.
class TaskOwner {
}
