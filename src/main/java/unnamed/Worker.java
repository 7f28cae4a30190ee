package unnamed;

/** One of the tasks that MouseExitHandler hands to a hidden scheduler when the pointer leaves; what it runs is not in the sources. */
class Worker {
    final MouseExitHandler handler;

    Worker(MouseExitHandler handler) {
        this.handler = handler;
    }
}
