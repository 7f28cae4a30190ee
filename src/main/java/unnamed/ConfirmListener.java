/*
 * Handles a confirm action on a FilteredListDialog read from a reflective field. Depending on its
 * visibility, a stored timestamp and a boolean field, it may call several dialog methods, and it
 * then ends by passing the dialog's bounds from a reflective getter to setBounds. Labeled blocks
 * route control: when FilteredListDialog.getStringTable() gives null, visible and hidden dialogs
 * take separate paths, and otherwise only visibility decides the final call.
 */
package unnamed;

import com.StringDecoder;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ConfirmListener implements ActionListener {

   //FIELDS
   final FilteredListDialog window;
   /**
    * Elapsed-time limit in milliseconds, fixed at class load from two XORed literals and compared
    * with now minus the dialog's stored time.
    */
   private static final long thresholdMillis;
   static {
      thresholdMillis = 0x6a2129041130b358L ^ 0x6a2129041130b3a2L;
   }

   //CONSTRUCTORS
   ConfirmListener(FilteredListDialog window) {
      super();
      this.window = window;
   }

   //METHODS
   @Override
   public void actionPerformed(ActionEvent event) {
      try {
         String[] flags = FilteredListDialog.getStringTable();
         long now = System.currentTimeMillis();
         Object current = StringDecoder.getField(603322144267344178l).get(this);
         Method timeMethod = StringDecoder.getMethod(598310545867820014l);
         long lastTime;
         try {
            // The dialog supplies the earlier timestamp through a reflective no-argument getter,
            // so elapsed below is the time since that moment.
            lastTime = (Long)timeMethod.invoke(current, StringDecoder.attrArgs());
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         long elapsed = now - lastTime;
         // Holds the visibility first, then the comparison of elapsed with thresholdMillis
         int state = ((FilteredListDialog)StringDecoder.getField(603322144267344178l).get(this)).isVisible() ? 1 : 0;
         FilteredListDialog dialog;
         boundsUpdate: {
            flagCheck: {
               toggle: {
                  if(flags == null) {
                     // Visible dialog: one reflective call is made, then control jumps past the
                     // time comparison to the boolean field read.
                     if(state != 0) {
                        Object visibleDialog = StringDecoder.getField(603322144267344178l).get(this);
                        Method method = StringDecoder.getMethod(496821856781947383l);
                        try {
                           method.invoke(visibleDialog, StringDecoder.attrArgs());
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        if(flags == null) {
                           break toggle;
                        }
                     }
                     // Hidden dialog: state becomes the sign of elapsed minus thresholdMillis, so
                     // elapsed exactly equal to the limit gives 0 and skips the calls below.
                     state = elapsed < thresholdMillis ? -1 : (elapsed == thresholdMillis ? 0 : 1);
                  }
                  // With a non-null table this exits straight to the final conditional call, so
                  // state there still holds the visibility value.
                  if(flags != null) {
                     break flagCheck;
                  }
                  // Only elapsed strictly above thresholdMillis runs these two dialog calls, in
                  // this order.
                  if(state > 0) {
                     Object hiddenDialog = StringDecoder.getField(603322144267344178l).get(this);
                     Method method = StringDecoder.getMethod(306221011327708335l);
                     try {
                        method.invoke(hiddenDialog, StringDecoder.attrArgs());
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     Object sameDialog = StringDecoder.getField(603322144267344178l).get(this);
                     Method nextMethod = StringDecoder.getMethod(612990022110170911l);
                     try {
                        nextMethod.invoke(sameDialog, StringDecoder.attrArgs());
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                  }
               }
               dialog = (FilteredListDialog)StringDecoder.getField(603322144267344178l).get(this);
               if(flags != null) {
                  break boundsUpdate;
               }
               // On the null-table path the call with true is decided by this boolean field of the
               // dialog, replacing whatever state held.
               state = StringDecoder.getField(433591404553967252l).getBoolean(dialog) ? 1 : 0;
            }
            if(state != 0) {
               Object target = StringDecoder.getField(603322144267344178l).get(this);
               Method method = StringDecoder.getMethod(464995000560394494l);
               try {
                  method.invoke(target, StringDecoder.packArgs(true));
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            dialog = (FilteredListDialog)StringDecoder.getField(603322144267344178l).get(this);
         }
         // Both paths meet here; the dialog's own bounds getter feeds setBounds on the dialog read
         // from the same field.
         Method boundsMethod = StringDecoder.getMethod(590715370702654304l);
         Rectangle bounds;
         try {
            bounds = (Rectangle)boundsMethod.invoke(dialog, StringDecoder.attrArgs());
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         ((FilteredListDialog)StringDecoder.getField(603322144267344178l).get(this)).setBounds(bounds);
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
