/*
 * Copies the state of a check-box menu item into a shared settings object when the item fires,
 * then asks the shared instance to update. The shared instance comes from a static reflective
 * method, the settings from a getter on it, and the check box from a field of a panel held by this
 * listener.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JCheckBoxMenuItem;

class WordWrapListener implements ActionListener {

   //FIELDS
   final FilterTreePanel owner;

   //CONSTRUCTORS
   WordWrapListener(FilterTreePanel owner) {
      super();
      this.owner = owner;
   }

   //METHODS
   @Override
   public void actionPerformed(ActionEvent event) {
      try {
         Method instanceMethod = StringDecoder.getMethod(270389152141252877l);
         Object instance;
         try {
            instance = instanceMethod.invoke(null, StringDecoder.attrArgs());
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         // Settings are read from the instance on every action, not cached.
         Method settingsMethod = StringDecoder.getMethod(306266403902896148l);
         Object settings;
         try {
            settings = settingsMethod.invoke(instance, StringDecoder.attrArgs());
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object panel = StringDecoder.getField(444456035672562901l).get(this);
         // isSelected is read at event time, after Swing has toggled the item, so it is the new
         // state.
         Object[] args = StringDecoder.packArgs(((JCheckBoxMenuItem)StringDecoder.getField(274811053631936956l).get(panel)).isSelected());
         Method setMethod = StringDecoder.getMethod(192311363740458831l);
         try {
            setMethod.invoke(settings, args);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object instanceAgain;
         try {
            // The instance is fetched again, and the update runs after the setter so it sees the
            // new value.
            instanceAgain = StringDecoder.getMethod(270389152141252877l).invoke(null, StringDecoder.attrArgs());
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Method updateMethod = StringDecoder.getMethod(578864097947885485l);
         try {
            updateMethod.invoke(instanceAgain, StringDecoder.attrArgs());
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static RuntimeException sneakyThrow(Throwable thrown) {
      return sneakyThrow0(thrown);
   }
   private static <T extends Throwable> T sneakyThrow0(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
