/*
 * On an action event, sends the browser to a location through a static navigate method reached by
 * a numeric handle. When SessionTreeBase.flowToken() returns null, the listener first navigates to
 * the entry path of the browser's selected FileNode, if one is set. It then reads the browser's
 * SessionFolder, stops if there is none, takes its path, adds a trailing slash where needed and
 * navigates there. When flowToken is non-null, these null checks and the slash step are skipped.
 * Exceptions thrown inside invoked methods are unwrapped and rethrown unchanged.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DirectoryNavigateListener implements ActionListener {
    final Browser browser;

    DirectoryNavigateListener(Browser browser) {
        this.browser = browser;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            String flowToken = SessionTreeBase.flowToken();
            // The owning Browser is read reflectively from this listener rather than through the
            // browser field directly.
            Browser owner = (Browser) StringDecoder.getField(380371888959224761L).get(this);
            if (flowToken == null) {
                // The first navigation happens only while a FileNode is selected; with none
                // selected the code goes straight to the folder lookup.
                if ((FileNode) StringDecoder.getField(450156560726681374L).get(owner) != null) {
                    Object current = StringDecoder.getField(380371888959224761L).get(this);
                    Object selectedNode = StringDecoder.getField(450156560726681374L).get(current);
                    Object[] noArgs = StringDecoder.emptyArgs();
                    Method getEntryPath = StringDecoder.getMethod(605430732347023634L);
                    Object entryPath;
                    try {
                        entryPath = getEntryPath.invoke(selectedNode, noArgs);
                    } catch (InvocationTargetException ex) {
                        // Unwrapping the InvocationTargetException makes callers see the exception
                        // the invoked method actually threw.
                        throw ex.getTargetException();
                    }
                    Object[] navigateArgs = StringDecoder.packArgs(entryPath);
                    Method navigate = StringDecoder.getMethod(396962080382410298L);
                    try {
                        // The null receiver means navigate is a static method.
                        navigate.invoke(null, navigateArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                }

                owner = (Browser) StringDecoder.getField(380371888959224761L).get(this);
            }

            SessionFolder fileNode = (SessionFolder) StringDecoder.getField(566271456646205392L).get(owner);
            if (flowToken == null) {
                // With no folder, handling ends here, after the first navigation if one ran.
                if (fileNode == null) {
                    return;
                }

                fileNode = (SessionFolder) StringDecoder.getField(566271456646205392L)
                        .get(StringDecoder.getField(380371888959224761L).get(this));
            }

            Object[] noArgs = StringDecoder.emptyArgs();
            Method getPath = StringDecoder.getMethod(498856411508641826L);
            String path;
            try {
                path = (String) getPath.invoke(fileNode, noArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }

            // every path except the root gets a trailing slash
            if (flowToken == null && !path.equals("/") && !path.endsWith("/")) {
                path = path + "/";
            }

            Object[] navigateArgs = StringDecoder.packArgs(path);
            Method navigate = StringDecoder.getMethod(396962080382410298L);
            try {
                // This second navigate call uses the same method handle as the first one, now with
                // the folder path.
                navigate.invoke(null, navigateArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective calls leave actionPerformed unchanged even
            // though it declares none.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
