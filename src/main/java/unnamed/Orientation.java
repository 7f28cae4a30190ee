package unnamed;

// How a component takes its place in a cell (ConstraintCell.getPlacement): filling the cell, aligned
// within it, or at the cell's own region.
public enum Orientation {
    FILL, ALIGN, REGION
}
