package unnamed;

/** One of the tasks that MouseExitHandler hands to a hidden scheduler when the pointer leaves; what it runs is not in the sources. */
class RefreshTask3 {
    final MouseExitHandler handler;

    RefreshTask3(MouseExitHandler handler) {
        this.handler = handler;
    }
}
