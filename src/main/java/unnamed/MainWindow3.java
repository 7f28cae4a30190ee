package unnamed;

// Outer object of the listeners and tasks that take it; they reach its state only through StringDecoder keys.
class MainWindow3 {

    // Closing the main window ends the program.
    void shutdown() {
        System.exit(0);
    }
}
