package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Set;

import org.junit.jupiter.api.Test;

class DependencyLoaderTest {

    @Test
    void lineFillsDependenciesAndDependents() {
        DependencyRegistry registry = new DependencyRegistry();
        DependencyLoader loader = new DependencyLoader(registry);

        assertFalse(loader.accept("app : core  util"));
        loader.accept("tool : core");

        assertEquals(Set.of("core", "util"), registry.dependencies.get("app"));
        assertEquals(Set.of("core"), registry.dependencies.get("tool"));
        assertEquals(Set.of("app", "tool"), registry.dependents.get("core"));
        assertEquals(Set.of("app"), registry.dependents.get("util"));
    }
}
