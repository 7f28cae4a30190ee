package com;

import java.awt.event.AdjustmentListener;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.JScrollBar;

public class ScrollBarBinding extends ComponentBinding {
   /** {@inheritDoc} */
   @Override
   public Serializable getValue() {
      return getValueOrMinimum();
   }

   /**
    * Attach myself as a listener so I will be notified whenever the
    * user changes the position of the thumb.
    */
   protected void installListener(JScrollBar component) {
      adjustmentListener = new ScrollAdjustmentListener(this);
      component.addAdjustmentListener(adjustmentListener);
   }

   /** Stop listening on the component. */
   protected void removeListener(JScrollBar component) {
      component.removeAdjustmentListener(adjustmentListener);
      adjustmentListener = null;
   }

   /** Assign the value in my item to the bar. */
   protected void pushValueToBar(JScrollBar component) {
      component.setValue((Integer) getValue());
   }

   /** Send the current scroll position up to my model. */
   protected void reportBarValue(JScrollBar j) {
      Integer newValue = Integer.valueOf(j.getValue());
      ComponentSettingsStore.record(getModel(), getProperty(), newValue);
   }

   /** {@inheritDoc} */
   @Override
   protected void readFromComponent(JComponent component) {
      reportBarValue((JScrollBar) component);
   }

   /** Update the bar position each time the model value changes. */
   @Override
   protected void writeToComponent(JComponent component) {
      pushValueToBar((JScrollBar) component);
   }

   /** {@inheritDoc} */
   @Override
   protected void attachComponent(JComponent component) {
      installListener((JScrollBar) component);
   }

   /** {@inheritDoc} */
   @Override
   protected void detachComponent(JComponent component) {
      removeListener((JScrollBar) component);
   }

   /**
    * @param ctx
    *           the context this binding will react to.
    */
   public ScrollBarBinding(BindingContext ctx) {
      super(ctx);
   }

   /**
    * @return the value in the model, if defined.
    *          Otherwise, the minimum value of the scrollbar.
    */
   public Integer getValueOrMinimum() {
      String[] flags = ComponentBindingGuards.getFlags();
      Integer value = (Integer) super.getValue();

      if (((flags != null) && (value == null))) {
         value = ((JScrollBar) getComponent()).getMinimum();
      }

      return value;
   }

   private AdjustmentListener adjustmentListener;
}
