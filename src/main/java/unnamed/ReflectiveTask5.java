package unnamed;

/** The task that ActionForwarder hands to a hidden scheduler; what it runs is not in the sources. */
class ReflectiveTask5 {
    final ActionForwarder forwarder;

    ReflectiveTask5(ActionForwarder forwarder) {
        this.forwarder = forwarder;
    }
}
