package unnamed;

// Tells whether a name is paired with an expected value.
public interface PairMatcher {

    boolean matches(String name, String expected);
}
