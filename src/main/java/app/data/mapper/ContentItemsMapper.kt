/*
 * Builds tutorial items from grouped resources. Each non-null group that has a resources list
 * becomes one item. Its title, description, media type and URL are looked up by key, and missing
 * values default to empty text or an unknown type.
 */
package app.data.mapper

import app.resources.GroupResourcesParser
import liquid.LiquidTutorialItem
import liquid.LiquidTutorialResources
import liquid.TutorialItemType

object ContentItemsMapper {
    
    /**
     * Matching is exact and case-sensitive, so "Video" maps to UNKNOWN.
     */
    private fun String.toMediaType() = when (this) {
        "video" -> TutorialItemType.VIDEO
        "image" -> TutorialItemType.IMAGE
        else -> TutorialItemType.UNKNOWN
    }
    
    fun toContentItems(response: GroupResourcesParser?): LiquidTutorialResources {
        val items = response?.groupResourcesResponse?.mobileResources?.resourceGroups
            ?.filterNotNull()
            ?.filter { it.resources != null }
            ?.map { group ->
                LiquidTutorialItem(
                    title = group.findValue("item_title") ?: "",
                    description = group.findValue("item_description") ?: "",
                    type = group.findValue("item_medium_type")?.toMediaType() ?: TutorialItemType.UNKNOWN,
                    url = group.findValue("item_url") ?: ""
                )
            }
        // A null anywhere along the response chain yields an empty item list.
        return LiquidTutorialResources(items = items ?: emptyList())
    }
}
