package unnamed;

// Score of a relation or of a chain: a running total and a product of factors.
public class RelationScore {

    int total;
    float factor = 1.0f;
}
