/*
 * Plain mutable record holding an id, creation time, label and priority.
 */
package data.store;

public class Record {
    public int id;
    public long createdAt;
    public String label;
    public int priority;
}
