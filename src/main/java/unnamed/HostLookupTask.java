/*
 * Resolves a host name and reports the result to an object reached through the owner resolver. run
 * resolves the name and passes the address text to one method of that target. It then feeds the
 * same text to a static lookup and passes the lookup's String result to a second target method;
 * all of these methods are found by reflection through StringDecoder ids.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;

class HostLookupTask
implements Runnable {
    final String hostName;
    final HostResolver owner;

    HostLookupTask(HostResolver hostResolver, String string) {
        this.owner = hostResolver;
        this.hostName = string;
    }

    @Override
    public void run() {
        try {
            try {
                // Reads this task's String field (hostName is the only one declared); an unknown
                // host skips all later calls and is only printed.
                InetAddress inetAddress = InetAddress.getByName((String)StringDecoder.field(354017514645348159L).get(this));
                Object resolver = StringDecoder.field(358155008855524918L).get(this);
                Object target = StringDecoder.field(474524358810565567L).get(resolver);
                Object[] objectArray = StringDecoder.args(inetAddress.getHostAddress());
                Method method = StringDecoder.method(484159971549207596L);
                try {
                    method.invoke(target, objectArray);
                } catch (InvocationTargetException e) {
                    // Rethrows the invoked method's own exception, not the reflection wrapper.
                    throw e.getTargetException();
                }
                objectArray = StringDecoder.args(inetAddress.getHostAddress());
                Method lookup = StringDecoder.method(310988506867275920L);
                String string;
                try {
                    string = (String)lookup.invoke(null, objectArray);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // Re-reads the same field chain, so this call reaches whatever object the chain
                // holds at this point.
                Object resolver2 = StringDecoder.field(358155008855524918L).get(this);
                Object target2 = StringDecoder.field(474524358810565567L).get(resolver2);
                objectArray = StringDecoder.args(string);
                Method method2 = StringDecoder.method(550424599682494568L);
                try {
                    method2.invoke(target2, objectArray);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } catch (UnknownHostException unknownHostException) {
                unknownHostException.printStackTrace();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is erased, so checked throwables escape without being wrapped; it never
     * returns, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
