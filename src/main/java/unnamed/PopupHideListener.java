/*
 * Stores the time a popup menu was hidden in a long field of an object reached through this
 * listener; showing or cancelling records nothing.
 */
package unnamed;

import com.StringDecoder;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupHideListener implements PopupMenuListener
{
    PopupHideListener(ChartPanel owner)
    {
        this.owner = owner;
    }

    final ChartPanel owner;
    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent e)
    {
    }
    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
    {
        try
        {
            Object target = StringDecoder.getField(214973477385371850L).get(this);
            // Record when the popup was hidden
            long hiddenAt = System.currentTimeMillis();
            // System.currentTimeMillis gives wall-clock milliseconds, so comparisons against this
            // value can shift if the system clock is adjusted.
            StringDecoder.getField(126803268638211778L).setLong(target, hiddenAt);
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }
    @Override
    public void popupMenuCanceled(PopupMenuEvent e)
    {
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
