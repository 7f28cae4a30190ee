package unnamed;

/** Guard holder read by RecordParser: non-null sends its loops down their real path. */
public class UserPanel {
    static String getSession() { return ""; }
}
