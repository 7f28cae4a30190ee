package unnamed;

// Column sizer of the autocomplete popup's table; also the guard holder that ContentLayout and MouseExitHandler read.
class ColumnSizer {

    private static final int[] SIZES = new int[0];
    private static int[] flags;

    // ContentLayout sizes its parts only when this is non-null.
    static int[] getSizes() {
        return SIZES;
    }

    static int[] flags() {
        return flags;
    }

    static void setFlags(int[] value) {
        flags = value;
    }
}
