package com;

import javax.swing.JComponent;

public class ComponentSelectionBinding extends ComponentBinding
   implements RowRenderer, SplitListener {
   /** {@inheritDoc} */
   @Override
   public void renderHeader(ItemModel model, TabPanel target, int row) {
      componentChanged();
   }

   /** {@inheritDoc} */
   @Override
   public void renderFooter(ItemModel model, TabPanel target, int row) {
      componentChanged();
   }

   /** {@inheritDoc} */
   @Override
   public boolean canRender(ItemModel model, TabPanel target, int row) {
      return true; 
   }

   /** {@inheritDoc} */
   @Override
   public void renderCell(ItemModel model, TabPanel target, int row) {
      componentChanged();
   }

   /** {@inheritDoc} */
   @Override
   public void leafAdded(SplitLayoutPanel panel, TabPanel target, ZoomView view) {
      componentChanged();
   }

   /** {@inheritDoc} */
   @Override
   public void nodeReplaced(SplitLayoutPanel panel, ZoomView view, ComponentHolder holder) {
      componentChanged();
   }

   /** {@inheritDoc} */
   @Override
   public void splitCollapsed(SplitLayoutPanel panel, ZoomView view) {
      componentChanged();
   }

   /** {@inheritDoc} */
   @Override
   public void splitRemoved(SplitLayoutPanel panel, ZoomView view) {
      componentChanged();
   }

   /** {@inheritDoc} */
   @Override
   public void splitStateChanged(SplitLayoutPanel panel, ZoomView view) {
      componentChanged();
   }

   /** Apply the selection held by the model to the component. */
   protected void pushSelectedItem(SplitLayoutPanel component) {
      ZoomSource selection = (ZoomSource) getValue();

      if (selection != null) {
         component.applyLayout(selection);
      }
   }

   /** Update the item from the user's current selection. */
   protected void syncSelectedIndex(SplitLayoutPanel component) {
      setValue(component.getLayoutState());
   }

   /** Update the selection when the component state changes. */
   protected void registerListeners(SplitLayoutPanel component)   {
      component.addLayoutListener(this);
      component.addSplitListener(this);
   }

   /** Stop listening to the component. */
   protected void unregisterListeners(SplitLayoutPanel component) {
      component.removeSplitListener(this);
      component.removeLayoutListener(this);
   }

   /** Reflect selection changes in the model. */
   @Override
   protected void readFromComponent(JComponent component) {
      syncSelectedIndex((SplitLayoutPanel) component);
   }

   /** Apply the model's selection to the component. */
   @Override
   protected void writeToComponent(JComponent component) {
      pushSelectedItem((SplitLayoutPanel) component);
   }

   /** {@inheritDoc} */
   @Override
   protected void attachComponent(JComponent component) {
      registerListeners((SplitLayoutPanel) component);
   }

   /** {@inheritDoc} */
   @Override
   protected void detachComponent(JComponent component) {
      unregisterListeners((SplitLayoutPanel) component);
   }

   /**
    * @param ctx
    *           the context this binding will react to.
    */
   public ComponentSelectionBinding(BindingContext ctx) {
      super(ctx);
   }
}
