/*
 * Base RowRenderer whose header, footer and cell methods do nothing and whose canRender accepts
 * every model, panel and row.
 */
package com;

public abstract class NoOpHandler implements RowRenderer {
   @Override
   public void renderHeader(ItemModel model, TabPanel panel, int row) {
   }

   @Override
   public void renderFooter(ItemModel model, TabPanel panel, int row) {
   }

   @Override
   public boolean canRender(ItemModel model, TabPanel panel, int row) {
      return true;
   }

   @Override
   public void renderCell(ItemModel model, TabPanel panel, int row) {
   }
}
