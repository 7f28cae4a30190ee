package unnamed;

/** Five or more CAN bytes in a row: the sender cancelled the transfer. */
public class EofFrame extends ZmodemFrame {
}
