package unnamed;

import java.util.HashMap;
import java.util.Map;

// Dependency graph filled by DependencyLoader from "name : dependency ..." lines.
class DependencyRegistry {

    final Map dependents = new HashMap();
    final Map dependencies = new HashMap();

    // Guard read by DependencyLoader: null sends it down its plain path.
    static String[] currentState() {
        return null;
    }

    static Map getDependents(DependencyRegistry registry) {
        return registry.dependents;
    }

    static Map getDependencies(DependencyRegistry registry) {
        return registry.dependencies;
    }
}
