/*
 * A single shared instance, created when the class loads, hands its callers copies of one library
 * set.
 */
package app.useragent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The libraries registered in this process, outside the component container. */
class LibraryRegistry {
    private static final LibraryRegistry INSTANCE = new LibraryRegistry();

    private final Set<LibraryComponent> libraries = new HashSet<>();

    static LibraryRegistry getInstance() {
        return INSTANCE;
    }

    Set<LibraryComponent> getLibraries() {
        // Locks on the set itself and copies it, so callers get a read-only snapshot that later
        // changes to the registry don't reach.
        synchronized (libraries) {
            return Collections.unmodifiableSet(new HashSet<>(libraries));
        }
    }
}
