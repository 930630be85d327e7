/*
 * Groups nullable title, text, crystals and link with three required info strings and order.
 */
package app.modules

data class BigBangModel(
    val imageTitle: String?,
    val title: String?,
    val text: String?,
    val crystals: Int?,
    val infoTitle: String,
    val infoContent: String,
    val infoIcon: String,
    val button1Link: String?,
    val order: Int
)
