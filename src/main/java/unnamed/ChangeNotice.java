package unnamed;

/** A change the application announces to its observers. */
public interface ChangeNotice {
}
