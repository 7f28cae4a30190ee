package unnamed;

// Score of a relation or of a chain: a running total and a product of factors.
public class RelationRef {

    int total;
    float factor = 1.0f;
}
