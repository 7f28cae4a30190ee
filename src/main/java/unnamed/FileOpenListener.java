/*
 * Responds to an action by reading a path from an object reachable through this listener's owner
 * field, turning the file's bare name into a String with a static method, and appending that
 * String to a list that a getter on the same owner returns. It then invokes a no-argument method
 * on an instance returned by a static call, and finally passes true to a one-argument method on an
 * object fetched through a third field of the owner. Each field and method is resolved through
 * StringDecoder by numeric key, and each reflective call unwraps InvocationTargetException so the
 * invoked code's own exception escapes unchanged.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

class FileOpenListener implements ActionListener {
   final Browser browser;

   FileOpenListener(final Browser browser) {
      this.browser = browser;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      try {
         // The owner field is read again at the start of each stage instead of being kept in a
         // local, so each stage uses the field's value at that moment.
         Object owner = StringDecoder.getField(238068443595657962L).get(this);
         Object selection = StringDecoder.getField(450156560726681374L).get(owner);
         Object[] pathArgs = StringDecoder.noArgs();
         Method pathGetter = StringDecoder.getMethod(605430732347023634L);
         String path;
         try {
            path = (String) pathGetter.invoke(selection, pathArgs);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
         // Only the last path element is passed on, so a path such as /data/in/report.log yields
         // report.log; a null path makes the File constructor throw NullPointerException.
         Object[] nameArgs = StringDecoder.args(new File(path).getName());
         Method nameConverter = StringDecoder.getMethod(353935338506646766L);
         String convertedName;
         try {
            convertedName = (String) nameConverter.invoke(null, nameArgs);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
         String entry = convertedName;
         Object listOwner = StringDecoder.getField(238068443595657962L).get(this);
         Object listSource = StringDecoder.getField(571912682165835448L).get(listOwner);
         Object[] listArgs = StringDecoder.noArgs();
         Method listGetter = StringDecoder.getMethod(339037510611298074L);
         ArrayList entries;
         try {
            // The raw ArrayList cast accepts any list element type; a null return fails at add
            // below.
            entries = (ArrayList) listGetter.invoke(listSource, listArgs);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
         // The entry is added before the two follow-up calls, so they run with the list already
         // extended.
         entries.add(entry);
         Object[] instanceArgs = StringDecoder.noArgs();
         Method instanceGetter = StringDecoder.getMethod(270389152141252877L);
         Object instance;
         try {
            // A null receiver in invoke is the form used for static methods.
            instance = instanceGetter.invoke(null, instanceArgs);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
         Object[] updateArgs = StringDecoder.noArgs();
         Method updater = StringDecoder.getMethod(578864097947885485L);
         try {
            updater.invoke(instance, updateArgs);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
         Object runnerOwner = StringDecoder.getField(238068443595657962L).get(this);
         Object runnerSource = StringDecoder.getField(166731455568463101L).get(runnerOwner);
         Object[] runnerArgs = StringDecoder.noArgs();
         Method runnerGetter = StringDecoder.getMethod(386440316720074980L);
         Object runner;
         try {
            runner = runnerGetter.invoke(runnerSource, runnerArgs);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
         // The single argument is true, boxed to Boolean for the reflective call.
         Object[] enableArgs = StringDecoder.args(true);
         Method enabler = StringDecoder.getMethod(238680660514778174L);
         try {
            enabler.invoke(runner, enableArgs);
            return;
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
