/*
 * Maps each non-null group's value to its resources' values, skipping groups whose value is null.
 * Null resource values become empty strings, and a group with no resources maps to an empty list.
 * If two groups share a key, the later one wins.
 */
package app.data.mapper

import app.resources.GroupResourcesParser
import liquid.BelsaDexBulletResources

object PropertiesMapper {
    
    fun toPropertyMap(response: GroupResourcesParser?): BelsaDexBulletResources {
        val map = response?.groupResourcesResponse?.mobileResources?.resourceGroups
            ?.filterNotNull()
            ?.mapNotNull { group ->
                val key = group.value ?: return@mapNotNull null
                key to (group.resources?.map { it?.value ?: "" } ?: emptyList())
            }?.toMap() ?: emptyMap()
        return BelsaDexBulletResources(map)
    }
}
