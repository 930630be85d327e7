/*
 * Lets an object write its own fields into a supplied JsonObject.
 */
package json

interface JsonSerializable
{
    fun writeJson(value: JsonObject)
}
