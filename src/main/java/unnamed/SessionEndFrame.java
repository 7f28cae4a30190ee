package unnamed;

/** The "OO" that ends the session after ZFIN. */
public class SessionEndFrame extends ZmodemFrame {
}
