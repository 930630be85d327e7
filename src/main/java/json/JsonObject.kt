/*
 * Collects key/value entries in insertion order, allows repeated keys, and renders them through
 * JsonWriter. Scalar adds store the value as given. Nested objects, serializable elements and
 * mapped collections are first built into child JsonObject instances. ValueJoiner packs several
 * values into one delimited string entry. toString creates a fresh JsonWriter, lets writeTo emit
 * each entry as its key followed by its wrapped value, and returns the text.
 */
package json

import app.time.DateUtils2
import util.KeyValue
import java.util.LinkedList

class JsonObject
{
  class ValueJoiner(private var delimiter: String = "#")
  {
    private val out : StringBuilder = StringBuilder()

    /**
     * Booleans become "1" or "0", and the delimiter goes only between items, so appendAll of [1,
     * true, null] with "#" gives "1#1#null".
     */
    fun append(o: Any?): ValueJoiner
    {var value = o; if (value is Boolean) value = if (value) "1" else "0"
      if (out.length > 0) out.append(delimiter)
      out.append(value)
      return this
    }

    fun appendAll(elements: Collection<*>) : ValueJoiner {
      for (e in elements) append(e)
      return this
    }

    override fun toString(): String
    {
      return out.toString()
    }
  }

  // The add methods always supply String keys, which writeTo relies on for its cast.
  private val entries = LinkedList<KeyValue<*, *>>()

  fun addDouble(key: String, value: Double): JsonObject
  { addEntry(key, value); return this
  }

  fun addInt(key: String, value: Int): JsonObject
  { addEntry(key, value); return this
  }

  fun addLong(key: String, value: Long): JsonObject
  { addEntry(key, value); return this
  }

  fun addString(key: String, value: String?): JsonObject
  { addEntry(key, value); return this
  }

  fun addObjectArray(
    rootKey: String,
    elementKey: String,
    items: Collection<JsonSerializable>?): JsonObject
  {
    val list = JsonObject()
    list.addElements(elementKey, items)
    addObject(rootKey, list)
    return this
  }

  fun addElements(
    elementKey: String,
    items: Collection<JsonSerializable>?): JsonObject
  {
    if (items != null) for (item in items)
    {
      addSerializable(elementKey, item)
    }
    return this
  }

  // Each mapped object's entries are flattened into one child object, so two items that both map
  // to key "a" give two "a" entries under rootKey.
  fun <X> addMapped(
    rootKey: String,
    items: Collection<X>?,
      mapper: JsonMapper<X>): JsonObject
  {
    val list = JsonObject()
    if (items != null)
    for (item: X in items)
    {
      val b = mapper.map(item)
      list.merge(b)
    }
    addObject(rootKey, list)
    return this
  }

  fun addJoined(key: String, value: ValueJoiner): JsonObject
  { addEntry(key, value); return this
  }

  fun addObject(key: String, value: JsonObject?): JsonObject
  { addEntry(key, value); return this
  }

  fun addSerializable(key: String, element: JsonSerializable): JsonObject
  {
    val obj = JsonObject()
    element.writeJson(obj)
    addObject(key, obj)
    return this
  }

  fun addBoolean(key: String, value: Boolean): JsonObject
  { addEntry(key, value); return this
  }

  fun merge(element: JsonObject): JsonObject
  {
    // Copies references to the other object's pairs into this list, so entries added to element
    // afterwards do not appear here.
    addAllEntries(element.entries)
    return this
  }

  private fun addEntry(key: String, value: Any?) {
    entries.add(KeyValue(key, value))
  }

  private fun addAllEntries(entries: List<KeyValue<*,*>>) {
    this.entries.addAll(entries)
  }

  fun writeTo(stringer: JsonWriter) {
    for (ti in entries) {
      val key = ti.key()
      val value = ti.value()
      stringer.writeKey(key as String).write (value)
    }
  }

  fun addLongString(key: String, value: Long): JsonObject
  {
    addString(key, DateUtils2.describeMillis(value))
    return this
  }

  fun addJoinedValues(key: String, delimiter: String, values: Collection<Any?>): JsonObject
  {
    val v = ValueJoiner(delimiter)
    v.appendAll(values)
    addEntry(key, v)
    return this
  }

  fun addHashSeparated(key: String, values: Collection<Any?>): JsonObject
  {
    return addJoinedValues(key, "#", values)
  }

  override fun toString(): String
  {
    // Any exception while writing yields an empty string rather than partial text.
    return try { val w = JsonWriter()
      writeTo(w)
      w.toString()
    } catch (y: Exception) {
      ""
    }
  }

}
