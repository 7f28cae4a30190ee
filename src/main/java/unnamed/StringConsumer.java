package unnamed;

// Receives lines of text, such as the lines that LogWindow shows.
interface StringConsumer {

    void accept(String text);
}
