/*
 * Forwards a menu item's selection state to a settings object and then triggers a refresh, all
 * through reflective calls.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JMenuItem;

class MenuItemActionListener implements ActionListener
{
    final MenuOwner host;
    final Settings6 target;
    final JMenuItem menuItem;

    MenuItemActionListener(MenuOwner host, Settings6 target, JMenuItem item) {
        this.host = host;
        this.target = target;
        this.menuItem = item;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        try
        {
            Object receiver = StringDecoder.getField(610756112525548103L).get(this);
            // isSelected is read when the event is handled, not when the listener was created, and
            // the boolean becomes the single argument of the apply call.
            Object[] args = StringDecoder.packArgs(((JMenuItem) StringDecoder.getField(443747423670745632L).get(this)).isSelected());
            Method apply = StringDecoder.getMethod(336543365265728522L);
            try
            {
                apply.invoke(receiver, args);
            }
            catch (InvocationTargetException ex)
            {
                // Unwrapping rethrows the invoked method's own exception, and any throwable then
                // escapes unchecked through sneakyThrow.
                throw ex.getTargetException();
            }
            // The same static lookup as in BufferedPanel's constructor returns the instance on
            // which a no-argument refresh method is invoked, and this happens only after the
            // selection has been applied.
            Method lookup = StringDecoder.getMethod(270389152141252877L);
            Object instance;
            try
            {
                instance = lookup.invoke(null, StringDecoder.emptyArgs());
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
            Method refresh = StringDecoder.getMethod(578864097947885485L);
            try
            {
                refresh.invoke(instance, StringDecoder.emptyArgs());
            }
            catch (InvocationTargetException ex)
            {
                throw ex.getTargetException();
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
