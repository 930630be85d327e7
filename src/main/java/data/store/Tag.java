/*
 * Named tag with a timestamp and a package-private integer id.
 */
package data.store;

public class Tag {
    public String name;
    public long timestamp;

    int id;
}
