package unnamed;

/** Guard holder read by StyledTable: true keeps its column widths and puts its renderer on every column. */
class StyledTableGuard {

    static boolean isEnabled() {
        return true;
    }
}
