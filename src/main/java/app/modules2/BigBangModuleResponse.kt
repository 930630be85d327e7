/*
 * One BigBang entry: a single color and a color list, an image with its title, and a crystal
 * count. It also has an info block with a title, content and icon, two button text/link pairs,
 * body text, a title and an id.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

/**
 * Every property except id is nullable. Because id is a plain Int, a missing ID key leaves 0
 * rather than null when Gson builds the object without a constructor.
 */
data class BigBangModuleResponse(

    @field:SerializedName("Color")
    val color: String?,

    @field:SerializedName("Colors")
    val colorList: List<String>?,

    @field:SerializedName("Image")
    val image: String?,

    @field:SerializedName("Crystals")
    val crystals: Int?,

    @field:SerializedName("ImageTitle")
    val imageTitle: String?,

    @field:SerializedName("BBInfoTitle")
    val bbInfoTitle: String?,

    @field:SerializedName("BBInfoContent")
    val bbInfoContent: String?,

    @field:SerializedName("BBInfoIcon")
    val bbInfoIcon: String?,

    @field:SerializedName("Button1Link")
    val button1Link: String?,

    @field:SerializedName("Button2Link")
    val button2Link: String?,

    @field:SerializedName("Button1Text")
    val button1Text: String?,

    @field:SerializedName("Button2Text")
    val button2Text: String?,

    @field:SerializedName("Text")
    val text: String?,

    @field:SerializedName("Title")
    val title: String?,

    @field:SerializedName("ID")
    val id: Int
)
