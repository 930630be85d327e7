/*
 * Maps a string key to its resolved string value.
 */
package app.layout;

public interface StringResolver {

    String resolve(String key);

}
