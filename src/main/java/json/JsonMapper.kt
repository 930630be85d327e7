/*
 * Converts one item of type X into a JsonObject for addMapped.
 */
package json

interface JsonMapper<X>
{
    fun map(item: X): JsonObject
}
