/*
 * Callback set for drawing an ItemModel into a TabPanel at an integer position: header, footer,
 * single cells, and a canRender test.
 */
package com;

public interface RowRenderer
{
    void renderHeader(final ItemModel p0, final TabPanel p1, final int p2);
    
    void renderFooter(final ItemModel p0, final TabPanel p1, final int p2);
    
    boolean canRender(final ItemModel p0, final TabPanel p1, final int p2);
    
    void renderCell(final ItemModel p0, final TabPanel p1, final int p2);
}
