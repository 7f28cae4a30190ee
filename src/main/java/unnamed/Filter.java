package unnamed;

// Owner of EmptyTask.
class Filter {
}
