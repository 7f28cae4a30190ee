/*
 * Runnable that makes one reflective call. A method looked up by id is invoked on an object
 * reached through two field reads, with two more values read from this task as arguments. The task
 * holds a CompressionMode, a File and a TabWindow for that call, and exceptions are rethrown
 * unchanged.
 */
package unnamed;

import com.StringDecoder;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

class FileCopyTask implements Runnable {
	final File file;
	final TabWindow window;
	final CompressionMode mode;

	FileCopyTask(CompressionMode mode, File file, TabWindow window){
		this.mode = mode;
		this.file = file;
		this.window = window;
	}

	@Override
	public void run() {
		try {
			// The target is found by reading a field of this task and then a field of the result.
			StringDecoder.getMethod(594337148944086925L).invoke(
					StringDecoder.getField(483663784764278403L).get(
							StringDecoder.getField(370007062679519157L).get(this)),
					StringDecoder.packArgs(
							StringDecoder.getField(248333035757884415L).get(this),
							StringDecoder.getField(351404065837575042L).get(this)
					)
			);
		} catch (InvocationTargetException ex) {
			throw sneakyThrow(ex.getTargetException());
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable unchanged, checked or not.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
