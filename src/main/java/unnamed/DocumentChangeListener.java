/*
 * Reacts to edits of a Swing document by driving a FilteredListDialog. Each of the three
 * DocumentListener callbacks reads flags and members of the dialog through fields and methods
 * resolved by StringDecoder, then calls a fixed sequence of keyed methods on it. When
 * FilteredListDialog.getStringTable() returns null, keyed boolean flags decide whether to return
 * early, which preparatory calls run, and whether the text of a FontAwarePanel member must be
 * non-empty first. Any throwable, including the target of an InvocationTargetException, leaves the
 * callback unwrapped.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class DocumentChangeListener implements DocumentListener {
   final FilteredListDialog dialog;

   /**
    * Stores the dialog whose state the callbacks read and change; the DocumentEvent passed to each
    * callback is never read, so every decision comes from that dialog's state.
    */
   DocumentChangeListener(FilteredListDialog dialog) {
      this.dialog = dialog;
   }

   // Members of the dialog are resolved reflectively by key.
   @Override
   public void changedUpdate(DocumentEvent e) {
      // All reflective work sits in one try, so any failure, checked or not, reaches rethrow at
      // the end and propagates as it was thrown.
      try {
         // A non-null result from getStringTable() skips every guard below, so the call keyed
         // 587140723221156561L always runs; only a null result enables the early returns.
         String[] keys = FilteredListDialog.getStringTable();
         // The keyed field is read from this listener, and its value is later cast to
         // FilteredListDialog; it is re-read before each step, so each step acts on whatever the
         // field holds at that moment.
         Object owner = StringDecoder.field(402898185977671634L).get(this);
         // This flag is read before keys is tested, so it is fetched even on the non-null path,
         // where both branches below make the same assignment.
         boolean flag = StringDecoder.field(187877731600446636L).getBoolean(owner);
         FilteredListDialog target;
         resolve: {
            if (keys == null) {
               // With keys null, a false flag here ends the callback with no calls made on the
               // dialog.
               if (!flag) {
                  return;
               }
               Object owner1 = StringDecoder.field(402898185977671634L).get(this);
               // The boolean keyed 410723057057853227L is set to true before the three method
               // calls below, so those calls run with it already set.
               StringDecoder.field(410723057057853227L).setBoolean(owner1, true);
               Object owner2 = StringDecoder.field(402898185977671634L).get(this);
               Object[] args = StringDecoder.arguments();
               // The three keyed methods run in the fixed order 306221011327708335L,
               // 612990022110170911L, 260951206679444801L, each with the array from
               // StringDecoder.arguments(); an exception from one stops the rest.
               Method method = StringDecoder.method(306221011327708335L);
               try {
                  method.invoke(owner2, args);
               } catch (InvocationTargetException ex) {
                  // Unwrapping passes on the exception the invoked method itself threw, not the
                  // reflection wrapper.
                  throw ex.getTargetException();
               }
               Object owner3 = StringDecoder.field(402898185977671634L).get(this);
               Object[] args1 = StringDecoder.arguments();
               Method method1 = StringDecoder.method(612990022110170911L);
               try {
                  method1.invoke(owner3, args1);
               } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
               }
               Object owner4 = StringDecoder.field(402898185977671634L).get(this);
               Object[] args2 = StringDecoder.arguments();
               Method method2 = StringDecoder.method(260951206679444801L);
               try {
                  method2.invoke(owner4, args2);
               } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
               }
               target = (FilteredListDialog) StringDecoder.field(402898185977671634L).get(this);
               if (keys != null) {
                  break resolve;
               }
               // From here on, the flag keyed 546619646805113494L replaces the first one and
               // decides whether the text check below applies.
               flag = StringDecoder.field(546619646805113494L).getBoolean(target);
            }
            if (flag) {
               target = (FilteredListDialog) StringDecoder.field(402898185977671634L).get(this);
               if (keys == null) {
                  // When that flag is set, the final call runs only if the text of the
                  // FontAwarePanel member keyed 265132846717086219L is non-empty: with text "" the
                  // length is 0 and the callback returns after the three calls above; with "ab"
                  // the length is 2 and the final call follows.
                  if (((FontAwarePanel) StringDecoder.field(265132846717086219L).get(target)).getText().length() <= 0) {
                     return;
                  }
                  target = (FilteredListDialog) StringDecoder.field(402898185977671634L).get(this);
               }
            } else {
               target = (FilteredListDialog) StringDecoder.field(402898185977671634L).get(this);
            }
         }
         Object[] args = StringDecoder.arguments();
         // Every path that does not return early ends here, invoking the method keyed
         // 587140723221156561L on the dialog read last.
         Method method = StringDecoder.method(587140723221156561L);
         FilteredListDialog receiver = target;
         try {
            method.invoke(receiver, args);
            return;
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
      } catch (Throwable thrown) {
         // rethrow is declared to return RuntimeException, so this throw statement compiles while
         // the original throwable leaves unchanged.
         throw rethrow(thrown);
      }
   }

   @Override
   public void removeUpdate(DocumentEvent e) {
      try {
         // Unlike the other two callbacks, removal first consults the flag keyed
         // 210701759688696485L and only then the one keyed 187877731600446636L.
         String[] keys = FilteredListDialog.getStringTable();
         Object owner = StringDecoder.field(402898185977671634L).get(this);
         boolean flag = StringDecoder.field(210701759688696485L).getBoolean(owner);
         if (keys == null) {
            // A set flag here absorbs one removal: it is cleared and the callback returns, so the
            // next removal with keys null goes on to the checks below.
            if (flag) {
               Object owner1 = StringDecoder.field(402898185977671634L).get(this);
               StringDecoder.field(210701759688696485L).setBoolean(owner1, false);
               return;
            }
            Object owner1 = StringDecoder.field(402898185977671634L).get(this);
            // Only when the first flag was clear does the flag keyed 187877731600446636L decide,
            // as in the other callbacks, whether to go on.
            flag = StringDecoder.field(187877731600446636L).getBoolean(owner1);
         }
         if (keys == null) {
            if (!flag) {
               return;
            }
            Object owner1 = StringDecoder.field(402898185977671634L).get(this);
            StringDecoder.field(410723057057853227L).setBoolean(owner1, true);
            Object owner2 = StringDecoder.field(402898185977671634L).get(this);
            Object[] args = StringDecoder.arguments();
            Method method = StringDecoder.method(306221011327708335L);
            try {
               method.invoke(owner2, args);
            } catch (InvocationTargetException ex) {
               throw ex.getTargetException();
            }
            Object owner3 = StringDecoder.field(402898185977671634L).get(this);
            // The flag keyed 278860969542151097L is read after the call keyed 306221011327708335L,
            // so it reflects the state after that call.
            flag = StringDecoder.field(278860969542151097L).getBoolean(owner3);
         }
         FilteredListDialog target;
         resolve: {
            if (keys == null) {
               // When that flag is clear the call keyed 612990022110170911L runs; when it is set,
               // that call is skipped and the flag is cleared just below, so one skip covers one
               // removal.
               if (!flag) {
                  Object owner1 = StringDecoder.field(402898185977671634L).get(this);
                  Object[] args = StringDecoder.arguments();
                  Method method = StringDecoder.method(612990022110170911L);
                  try {
                     method.invoke(owner1, args);
                  } catch (InvocationTargetException ex) {
                     throw ex.getTargetException();
                  }
               }
               Object owner1 = StringDecoder.field(402898185977671634L).get(this);
               StringDecoder.field(278860969542151097L).setBoolean(owner1, false);
               Object owner2 = StringDecoder.field(402898185977671634L).get(this);
               Object[] args = StringDecoder.arguments();
               // The call keyed 260951206679444801L runs on every removal that gets this far,
               // whatever the previous flag held.
               Method method = StringDecoder.method(260951206679444801L);
               try {
                  method.invoke(owner2, args);
               } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
               }
               target = (FilteredListDialog) StringDecoder.field(402898185977671634L).get(this);
               if (keys != null) {
                  break resolve;
               }
               // From here the steps match changedUpdate: the flag keyed 546619646805113494L and
               // the panel text decide whether the final call runs.
               flag = StringDecoder.field(546619646805113494L).getBoolean(target);
            }
            if (flag) {
               target = (FilteredListDialog) StringDecoder.field(402898185977671634L).get(this);
               if (keys == null) {
                  if (((FontAwarePanel) StringDecoder.field(265132846717086219L).get(target)).getText().length() <= 0) {
                     return;
                  }
                  target = (FilteredListDialog) StringDecoder.field(402898185977671634L).get(this);
               }
            } else {
               target = (FilteredListDialog) StringDecoder.field(402898185977671634L).get(this);
            }
         }
         Object[] args = StringDecoder.arguments();
         Method method = StringDecoder.method(587140723221156561L);
         FilteredListDialog receiver = target;
         try {
            method.invoke(receiver, args);
            return;
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void insertUpdate(DocumentEvent e) {
      // Follows the same steps as changedUpdate, so an insertion and an attribute change have
      // identical effects on the dialog.
      try {
         String[] keys = FilteredListDialog.getStringTable();
         Object owner = StringDecoder.field(402898185977671634L).get(this);
         boolean flag = StringDecoder.field(187877731600446636L).getBoolean(owner);
         FilteredListDialog target;
         resolve: {
            if (keys == null) {
               if (!flag) {
                  return;
               }
               Object owner1 = StringDecoder.field(402898185977671634L).get(this);
               StringDecoder.field(410723057057853227L).setBoolean(owner1, true);
               Object owner2 = StringDecoder.field(402898185977671634L).get(this);
               Object[] args = StringDecoder.arguments();
               Method method = StringDecoder.method(306221011327708335L);
               try {
                  method.invoke(owner2, args);
               } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
               }
               Object owner3 = StringDecoder.field(402898185977671634L).get(this);
               Object[] args1 = StringDecoder.arguments();
               Method method1 = StringDecoder.method(612990022110170911L);
               try {
                  method1.invoke(owner3, args1);
               } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
               }
               Object owner4 = StringDecoder.field(402898185977671634L).get(this);
               Object[] args2 = StringDecoder.arguments();
               Method method2 = StringDecoder.method(260951206679444801L);
               try {
                  method2.invoke(owner4, args2);
               } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
               }
               target = (FilteredListDialog) StringDecoder.field(402898185977671634L).get(this);
               if (keys != null) {
                  break resolve;
               }
               flag = StringDecoder.field(546619646805113494L).getBoolean(target);
            }
            if (flag) {
               target = (FilteredListDialog) StringDecoder.field(402898185977671634L).get(this);
               if (keys == null) {
                  if (((FontAwarePanel) StringDecoder.field(265132846717086219L).get(target)).getText().length() <= 0) {
                     return;
                  }
                  target = (FilteredListDialog) StringDecoder.field(402898185977671634L).get(this);
               }
            } else {
               target = (FilteredListDialog) StringDecoder.field(402898185977671634L).get(this);
            }
         }
         Object[] args = StringDecoder.arguments();
         Method method = StringDecoder.method(587140723221156561L);
         FilteredListDialog receiver = target;
         try {
            method.invoke(receiver, args);
            return;
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, and T is inferred as RuntimeException at each call
      // site, so checked throwables pass through without being declared or wrapped.
      throw (T) thrown;
   }
}
