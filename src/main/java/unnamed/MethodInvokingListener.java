/*
 * On any action event, invokes a no-argument method, looked up by id through StringDecoder, on an
 * object read reflectively from this listener, which holds a FileManagerPanel. Exceptions from the
 * call come out unwrapped.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;

class MethodInvokingListener implements ActionListener
{
	final FileManagerPanel panel;
	
	MethodInvokingListener(FileManagerPanel ck) {
		panel = ck;
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		try
		{
			StringDecoder.getMethod(258873058137482580L).invoke(StringDecoder.getField(602772271279738308L).get(this), StringDecoder.noArgs());
		}
		catch (InvocationTargetException ex)
		{
			// InvocationTargetException is unwrapped so the event dispatcher sees the real cause
			// rather than the reflection wrapper.
			throw sneakyThrow(ex.getTargetException());
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable unchanged, checked or not.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T) t;
	}
}
