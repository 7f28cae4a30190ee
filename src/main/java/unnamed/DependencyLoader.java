/*
 * Records dependency entries in a DependencyRegistry. It keeps a forward map from each entry's
 * first token to the names that entry depends on, and a reverse map from each such name to the
 * entries that depend on it. accept casts each object to String and passes it to addDependencies.
 */
package unnamed;

import com.ControlState;

import java.util.HashSet;
import java.util.Set;

class DependencyLoader implements com.Filter {
    final DependencyRegistry owner;

    DependencyLoader(DependencyRegistry d) {
        super();
        owner = d;
    }

    public boolean addDependencies(String depEntry) {
        String[] state = DependencyRegistry.currentState();
        String[] items = depEntry.split(" ");

        Set depSet = new HashSet();
        String name;

        // Reading starts at index 2, so the second token is never read. For "a x b  c", x is
        // skipped, the empty token from the double space is dropped, a maps to {b, c}, and b and c
        // each gain a in their dependents set.
        int i = 0x2;
        while (true) {
            if (i < items.length) {
                name = items[i].trim();
                if (state == null) {
                    if (state != null)
                        break;
                    if (!name.equals("")) {
                        depSet.add(name);
                        Set mySet = (Set) DependencyRegistry.getDependents(owner).get(name);
                        if (state == null) {
                            if (mySet == null) {
                                mySet = new HashSet();
                            }
                            mySet.add(items[0]);
                            DependencyRegistry.getDependents(owner).put(name, mySet);
                        }
                    }
                    i++;
                }
                if (state == null)
                    continue;
                ControlState.set(new String[0x2]);
            }
            DependencyRegistry.getDependencies(owner).put(items[0], depSet);
            break;
        }

        // This always evaluates to false, so accept rejects every entry and the method acts only
        // through the maps.
        return (((String) null) != null);
    }

    @Override
    public boolean accept(Object t) {
        return addDependencies((String) t);
    }
}
