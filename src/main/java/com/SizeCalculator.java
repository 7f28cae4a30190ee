package com;

public interface SizeCalculator {

    /**
     * Calculates the size of the item.
     * @param item
     * @return the size of the item in the application specified measure
     */
    public int sizeOf(ArchiveEntry item);
}
