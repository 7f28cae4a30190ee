package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.HashSet;
import java.util.Hashtable;

/**
 * Resolves the host name to an address, builds preferences from it, applies them and notifies the
 * receiver. The result is cached, and each run makes one attempt.
 */
class HostResolveTask
implements Runnable {
    final SettingsStore owner;
    final Socks5Proxy session;
    final String host;
    /**
     * This is the pause after a failed attempt, taken before the task gives up.
     */
    private static final long retryDelayMillis = 0x1F7D4EB8DBF76E4DL ^ 0x1F7D4EB8DBF76FB9L;

    HostResolveTask(SettingsStore owner, Socks5Proxy session, String host) {
        this.owner = owner;
        this.session = session;
        this.host = host;
    }

    @Override
    public void run() {
        try {
            com.BasePanel[] panels = Context2.getKeyTable();
            int attempts = 0;
            com.BasePanel[] activePanels = panels;
            while (true) {
                try {
                    // A null key table ends the task at once, and the key is then not removed from
                    // the shared set.
                    if (activePanels == null) {
                        return;
                    }
                    // Only one attempt is made. A failure raises the counter to 1, so the next
                    // pass exits here.
                    if (attempts >= 1) {
                        break;
                    }
                } catch (Exception e) {
                    throw e;
                }
                try {
                    Object target = StringDecoder.getField(508038361377045891L).get(this);
                    Object[] noArgs = StringDecoder.emptyArgs();
                    Method nameGetter = StringDecoder.getMethod(564648154927582737L);
                    String hostName;
                    try {
                        // Reflection wraps the callee's exception, so unwrapping it lets the
                        // original failure reach the handler below.
                        hostName = (String) nameGetter.invoke(target, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // getByName blocks on a name lookup and throws UnknownHostException for a name
                    // it cannot resolve. That throw takes the failure path.
                    Object[] addressArgs = StringDecoder.packArgs(InetAddress.getByName(hostName).getHostAddress());
                    Method factory = StringDecoder.getMethod(602697815696322216L);
                    Preferences preferences;
                    try {
                        preferences = (Preferences) factory.invoke(null, addressArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object updated = StringDecoder.getField(508038361377045891L).get(this);
                    Object[] preferenceArgs = StringDecoder.packArgs(preferences);
                    Method applier = StringDecoder.getMethod(432746213469381812L);
                    try {
                        applier.invoke(updated, preferenceArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object receiver = StringDecoder.getField(394503099456042459L).get(this);
                    Object[] targetArgs = StringDecoder.packArgs(StringDecoder.getField(508038361377045891L).get(this));
                    Method notifier = StringDecoder.getMethod(137222181119797019L);
                    try {
                        notifier.invoke(receiver, targetArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    ((Hashtable) StringDecoder.getField(447779733764178905L).get(null)).put((String) StringDecoder.getField(350883208365418364L).get(this), preferences);
                } catch (Exception failure) {
                    try {
                        // An interrupted sleep is only printed, and the attempt still counts.
                        Thread.sleep(retryDelayMillis);
                    } catch (InterruptedException interruptedException) {
                        interruptedException.printStackTrace();
                    }
                    ++attempts;
                    if (activePanels != null) {
                        continue;
                    }
                }
                break;
            }
            ((HashSet) StringDecoder.getField(317469799130091897L).get(null)).remove((String) StringDecoder.getField(350883208365418364L).get(this));
        } catch (Throwable throwable) {
            // Checked exceptions from the reflective calls and their callees escape unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
