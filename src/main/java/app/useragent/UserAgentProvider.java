/*
 * Builds a user agent string of name/version tokens. The tokens from registered LibraryComponents
 * are formatted once at construction, and those from LibraryRegistry are appended on each request.
 * provider declares the set dependency, so the container passes every supplied component to
 * create.
 */
package app.useragent;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class UserAgentProvider implements UserAgentSource {

    private final String baseUserAgent;
    private final LibraryRegistry libraries;

    UserAgentProvider(Set<LibraryComponent> versions, LibraryRegistry libraries) {
        this.baseUserAgent = formatLibraries(versions);
        this.libraries = libraries;
    }
    
    public static Component<UserAgentSource> provider() {
        return Component.builder(UserAgentSource.class)
            .add(Dependency.setOf(LibraryComponent.class))
            .factory(UserAgentProvider::create)
            .build();
    }
    
    private static UserAgentSource create(ComponentContainer container) {
        Set<LibraryComponent> versions = container.setOf(LibraryComponent.class);
        LibraryRegistry libs = LibraryRegistry.getInstance();
        return new UserAgentProvider(versions, libs);
    }

    /**
     * Joins name/version pairs with single spaces in the set's iteration order; for example, a/1
     * and b/2 give a/1 b/2, and an empty set gives an empty string.
     */
    private static String formatLibraries(Set<LibraryComponent> versions) {
        StringBuilder components = new StringBuilder();
        Iterator<LibraryComponent> it = versions.iterator();
        while (it.hasNext()) {
            LibraryComponent component = it.next();
            components.append(component.getLibraryName());
            components.append('/');
            components.append(component.getVersion());
            if (it.hasNext()) {
                components.append(' ');
            }
        }
        return components.toString();
    }

    @Override
    public String getUserAgent() {
        // The registry is read on every call, so libraries added after construction still appear;
        // an empty base with registry entries gives a leading space.
        if (libraries.getLibraries().isEmpty()) {
            return baseUserAgent;
        } else {
            return baseUserAgent + " " + formatLibraries(libraries.getLibraries());
        }
    }
}
