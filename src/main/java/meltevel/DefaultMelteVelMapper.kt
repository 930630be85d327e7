/*
 * Turns a data model's user options into top-up options, one per entry, each with a title from a
 * text template and a list of display items for its shake options. All text comes from the
 * injected provider, and missing text becomes an empty string instead of failing.
 */
package meltevel

import app.presentation.MelteVelItem
import app.presentation.TopUpOption
import rq.MelteVelDataModel as MelteVel
import rq.ShakeOption

class DefaultMelteVelMapper(
    private val textConstantsManager: app.settings.TextProvider
) : MelteVelMapper {

    override fun map(dataModel: MelteVel): List<TopUpOption> {
        // Each entry is destructured into an amount and its shake options. The template is fetched
        // again for every entry, and its {amount} placeholder is replaced with the formatted
        // amount.
        return dataModel.userOptions.map { (amount, shakeOptions) ->
            val dropdownText = textConstantsManager.getText("shake_info_dropdown_text")
                ?.replace("{amount}", amount.formatAsText()) ?: ""

            val items = buildShakeItems(shakeOptions)

            TopUpOption(
                title = dropdownText,
                shakeOptions = items
            )
        }
    }

    private fun buildShakeItems(shakeOptions: List<ShakeOption>): List<MelteVelItem> {
        return mutableListOf<MelteVelItem>().apply {
            // Headers and separators alternate: three options give header, or, header, or, header,
            // five items. One option gives a single header, and an empty list gives no items.
            shakeOptions.forEachIndexed { index, option ->
                add(MelteVelItem.ShakeOptionHeader(option.title))

                // Add "Or" separator between options (but not after last one)
                if (index != shakeOptions.lastIndex) {
                    // A missing separator text still adds an item, with empty text.
                    val orText = textConstantsManager.getText("shake_info_or") ?: ""
                    add(MelteVelItem.ShakeOptionText(orText))
                }
            }
        }
    }

    companion object
}
