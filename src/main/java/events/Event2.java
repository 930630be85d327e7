/*
 * A generic event that holds a payload together with the Class object for its type; the text form
 * shows both as "Event{type: ..., payload: ...}".
 */
package events;

public class Event2<T> {
    private Class<T> type;
    private T payload;

    public T getPayload() {
        return this.payload;
    }

    public Class<T> getType() {
        return this.type;
    }

    public String toString() {
        return String.format("Event{type: %s, payload: %s}", this.type, this.payload);
    }
}
