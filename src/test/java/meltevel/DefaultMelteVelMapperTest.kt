/*
 * Checks how DefaultMelteVelMapper turns an ordered map of amount groups into dropdown entries.
 * Each entry's title comes from the "shake_info_dropdown_text" template with the amount filled in.
 * Its options are interleaved with the "shake_info_or" text. The Texts stub stands in for the
 * app's text lookup, backed by a plain map.
 */
package meltevel

import app.presentation.MelteVelItem.ShakeOptionHeader
import app.presentation.MelteVelItem.ShakeOptionText
import app.settings.TextProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import rq.MelteVelDataModel
import rq.ShakeGroupKey
import rq.ShakeOption

/** The shake info screen's dropdown: one entry per top-up amount, its options separated by "or". */
class DefaultMelteVelMapperTest {

    /**
     * Returns the stored value for a key, or else the initValue the mapper passes. With an empty
     * map, every lookup falls through to that argument.
     */
    private class Texts(val texts: MutableMap<String, String>) : TextProvider {
        override fun putText(key: String, value: String) { texts[key] = value }
        override fun getText(key: String, initValue: String?) = texts[key] ?: initValue
    }

    /**
     * linkedMapOf keeps insertion order, so "10" is mapped before "5", and the expected titles
     * follow that order.
     */
    private val options = MelteVelDataModel(linkedMapOf(
        ShakeGroupKey("10") to listOf(ShakeOption("Data", 1), ShakeOption("Voice", 2), ShakeOption("SMS", 3)),
        ShakeGroupKey("5") to listOf(ShakeOption("Data", 1)),
    ))

    @Test
    fun eachAmountGivesItsLabelAndOptionsWithSeparatorsBetween() {
        val texts = Texts(mutableMapOf("shake_info_dropdown_text" to "Top up {amount}", "shake_info_or" to "or"))

        val result = DefaultMelteVelMapper(texts).map(options)

        // The template "Top up {amount}" with amount "10" must read "Top up 10€", so the mapper
        // appends "€" as well as filling the placeholder.
        assertEquals(listOf("Top up 10€", "Top up 5€"), result.map { it.title })
        // Three options give five items, a separator between each pair and none at the ends: n
        // options yield 2n-1 items.
        assertEquals(
            listOf(ShakeOptionHeader("Data"), ShakeOptionText("or"), ShakeOptionHeader("Voice"), ShakeOptionText("or"), ShakeOptionHeader("SMS")),
            result[0].shakeOptions
        )
        // A single option gets no separator at all.
        assertEquals(listOf(ShakeOptionHeader("Data")), result[1].shakeOptions)
    }

    @Test
    fun missingTextsGiveEmptyLabelAndEmptySeparator() {
        // No texts are stored, so both the title and the separator depend on the mapper's fallback
        // values.
        val result = DefaultMelteVelMapper(Texts(mutableMapOf())).map(options)

        assertEquals("", result[0].title)
        // Index 1 is the first separator, between "Data" and "Voice". It must be an empty text,
        // not a missing item.
        assertEquals(ShakeOptionText(""), result[0].shakeOptions[1])
    }
}
