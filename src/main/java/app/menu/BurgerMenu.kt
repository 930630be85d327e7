/*
 * Gson maps capitalized JSON keys onto one menu entry, and each entry's Children list nests
 * further entries to form a tree.
 */
package app.menu

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that property null.
 */
data class BurgerMenu(
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Subtitle") val subtitle: String? = null,
    @SerializedName("SectionID") val sectionID: String? = null,
    @SerializedName("RedirectURL") val redirectURL: String? = null,
    @SerializedName("Content") val content: String? = null,
    @SerializedName("Ordering") val ordering: Int? = null,
    @SerializedName("Children") val children: List<BurgerMenu>? = null
)
