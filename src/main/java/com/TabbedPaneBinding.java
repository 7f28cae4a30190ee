package com;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeListener;

/** Component binding for tabbed pane selection. */
public class TabbedPaneBinding extends ComponentBinding {
   /** Listen for changes to the selected tab. */
   protected void installListener(JTabbedPane component) {
      changeListener = new TabChangeListener(this);
      component.addChangeListener(changeListener);
   }

   /** Stop listening for changes to the selected tab. */
   protected void removeListener(JTabbedPane component) {
      component.removeChangeListener(changeListener);
      changeListener = null;
   }

   /** Select the tab given by the model value. */
   protected void updateSelection(JTabbedPane component) {
      String[] flags = ComponentBindingGuards.getFlags();
      Integer newIndex = (Integer) getValue();

      if (flags == null) {
         return;
      }

      boolean valid = (newIndex != null) && (newIndex >= 0);

      if (((valid)) && (newIndex < component.getTabCount())) {
         if (newIndex != component.getSelectedIndex()) {
            component.setSelectedIndex(newIndex);
         }
      }
   }

   /** Trigger an update based on the current selection. */
   protected void syncFromSelection(JTabbedPane component) {
      int newTab = component.getSelectedIndex();
      setValue(newTab);
   }

   /** {@inheritDoc} */
   @Override
   protected void readFromComponent(JComponent component) {
      syncFromSelection((JTabbedPane) component);
   }

   /** {@inheritDoc} */
   @Override
   protected void writeToComponent(JComponent component) {
      updateSelection((JTabbedPane) component);
   }

   /** {@inheritDoc} */
   @Override
   protected void attachComponent(JComponent component) {
      installListener((JTabbedPane) component);
   }

   /** {@inheritDoc} */
   @Override
   protected void detachComponent(JComponent component) {
      removeListener((JTabbedPane) component);
   }

   /** Listen for changes to the selected tab. */
   private ChangeListener changeListener;

   /**
    * @param ctx
    *           the context this binding will react to.
    */
   public TabbedPaneBinding(BindingContext ctx) {
      super(ctx);
   }
}
