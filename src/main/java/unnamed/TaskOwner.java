package unnamed;

// Owner of ViewRefreshRetryTask; its state is reached only through StringDecoder keys.
class TaskOwner {
}
