package unnamed;

/** The kinds of database a saved connection points at. */
public class DatabaseType {
    public static final int DATABASE_TYPE_MYSQL = 1;
    public static final int DATABASE_TYPE_ORACLE = 2;
}
