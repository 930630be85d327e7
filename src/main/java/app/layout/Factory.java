/*
 * Supplies a value of type T on each call to get.
 */
package app.layout;

@FunctionalInterface
public interface Factory<T> {

    T get();

}
