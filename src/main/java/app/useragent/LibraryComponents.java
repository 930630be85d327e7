/*
 * Builds component registrations that each supply one LibraryComponent name and version;
 * UserAgentProvider later collects these into its user agent string.
 */
package app.useragent;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

/** Defines {@link LibraryComponent}s. */
public class LibraryComponents {

  /**
   * The version is resolved lazily: when the component is created, the factory takes a Context
   * from the container and passes it to the extractor.
   */
  public static Component<?> componentFor(String name, NameExtractor<Context> versionExtractor) {
    return Component.intoSetBuilder(LibraryComponent.class)
        .add(Dependency.required(Context.class))
        .factory(container -> buildVersion(name, versionExtractor, container))
        .build();
  }

  private static LibraryComponent buildVersion(String name, NameExtractor<Context> versionExtractor,
                                               ComponentContainer container) {
    String version = versionExtractor.extractName(container.get(Context.class));
    return LibraryComponent.of(name, version);
  }

  /**
   * Registers a name and version already known, with no dependencies.
   */
  public static Component<?> forVersion(String name, String version) {
    return Component.of(LibraryComponent.of(name, version), LibraryComponent.class);
  }

    /**
     * Has a single method, so callers can pass a lambda.
     */
    public interface NameExtractor<T> {
    String extractName(T input);
  }

}
