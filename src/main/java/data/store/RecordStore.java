/*
 * Storage contract for records and tags: insert, update or delete single records, list all
 * records, fetch or remove records by string keys, and look up or attach tags.
 */
package data.store;

import java.util.Collection;
import java.util.List;

public interface RecordStore {
    public void insert(Record rec);
    public void delete(Record rec);
    public void update(Record rec);
    List<Tag> findTagsByName(String name);

    public void attachTag(Tag tag);
    List<Record> findByNames(Collection<String> uids);
    List<Record> getAll();
    void removeAll(Collection<String> uids);
}
