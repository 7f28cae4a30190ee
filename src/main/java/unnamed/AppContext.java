package unnamed;

// Owner of ReflectiveTask3; its state is reached only through StringDecoder keys.
class AppContext {
}
