package app.modules2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field except id is nullable. A single color and a list of colors are both carried.
 */
data class BigBangModuleResponse(

    @field:c_2("Color")
    val color: String?,

    @field:c_2("Colors")
    val colorList: List<String>?,

    @field:c_2("Image")
    val image: String?,

    @field:c_2("Crystals")
    val crystals: Int?,

    @field:c_2("ImageTitle")
    val imageTitle: String?,

    @field:c_2("BBInfoTitle")
    val bbInfoTitle: String?,

    @field:c_2("BBInfoContent")
    val bbInfoContent: String?,

    @field:c_2("BBInfoIcon")
    val bbInfoIcon: String?,

    @field:c_2("Button1Link")
    val button1Link: String?,

    @field:c_2("Button2Link")
    val button2Link: String?,

    @field:c_2("Button1Text")
    val button1Text: String?,

    @field:c_2("Button2Text")
    val button2Text: String?,

    @field:c_2("Text")
    val text: String?,

    @field:c_2("Title")
    val title: String?,

    @field:c_2("ID")
    val id: Int
)
