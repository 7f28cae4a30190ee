package unnamed;

// Key type of LongKeyMap's entries.
public class LongMapKey {
}
