package unnamed;

/** The change of a session file: the session views update the node it names. */
public class SessionFileChange implements ChangeNotice {
}
