/*
 * Copies every line from a BufferedReader into a StringBuffer, adding a newline after each one,
 * and runs as a Callable. call invokes a method found through StringDecoder on this task and
 * returns its result. readLines always returns null, so the text it gathers can only be read from
 * the shared buffer.
 */
package unnamed;

import com.BasePanel;
import com.StringDecoder;

import java.io.BufferedReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

class LineReaderTask implements Callable {
	final BufferedReader reader;
	final StringBuffer buffer;
	
	LineReaderTask(BufferedReader in, StringBuffer out) {
		reader = in;
		buffer = out;
	}
	
	public String readLines() throws Exception {
		BasePanel[] panels = ClosingTask.getPanels();
		String line;
		
		// readLine strips each line terminator, so "a\r\nb" is stored as "a\nb\n". The loop ends
		// when readLine returns null at the end of the stream.
		while ((line =
				((BufferedReader) StringDecoder.getField(557524112743495789L).get(this)).readLine()) != null) {
			((StringBuffer) StringDecoder.getField(201311005218497213L).get(this)).append(
					line + "\n");
			// If ClosingTask.getPanels() returned null, only the first line is copied.
			if (panels == null) {
				break;
			}
		}
		
		return null;
	}
	
	@Override
	public Object call() throws Exception {
		try {
			Object[] params = StringDecoder.emptyArgs();
			// The reflective result is cast to String, so a non-String, non-null return would fail
			// here.
			Method method = StringDecoder.getMethod(358091690752758155L);
			try {
				return (String) method.invoke(this, params);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
