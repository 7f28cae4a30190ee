package unnamed;

// Value type of LongKeyMap's entries.
public class Value {
}
