package unnamed;

// Argument of EventHandler2.handle; its content is reached only through StringDecoder keys.
public class EventArgs {
}
