/*
 * resolve returns null for every key, whatever key is passed.
 */
package app.util2;

public final class ObjectResolver {

    public static Object resolve(ObjectKey key) {
        return null;
    }
}
