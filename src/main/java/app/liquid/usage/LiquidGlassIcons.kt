/*
 * Maps each usage kind (voice, data, SMS) to five glass drawables, one per fill level of 20, 40,
 * 60, 80 and 100. The sealed class lets a caller pass a single kind to the icon mapper, which
 * picks the level and asks the object for the matching resource id.
 */
package app.liquid.usage

import gr.fenvomex.vodafone.R

/**
 * Each getter returns the drawable resource id of a glass filled to the level in its name.
 */
sealed class LiquidGlassIcons {
    abstract fun get80Icon() : Int
    abstract fun get40Icon() : Int
    abstract fun get100Icon() : Int
    abstract fun get60Icon() : Int
    abstract fun get20Icon() : Int

    object VoiceGlassIcons : LiquidGlassIcons() {
        override fun get80Icon() = R.drawable.glass_80_voice
        override fun get40Icon() = R.drawable.glass_40_voice
        override fun get100Icon() = R.drawable.glass_100_voice
        override fun get60Icon() = R.drawable.glass_60_voice
        override fun get20Icon() = R.drawable.glass_20_voice
    }

    object DataGlassIcons : LiquidGlassIcons() {
        override fun get80Icon() = R.drawable.glass_80_data
        override fun get40Icon() = R.drawable.glass_40_data
        override fun get100Icon() = R.drawable.glass_100_data
        override fun get60Icon() = R.drawable.glass_60_data
        override fun get20Icon() = R.drawable.glass_20_data
    }

    object SmsGlassIcons : LiquidGlassIcons() {
        override fun get80Icon() = R.drawable.glass_80_sms
        override fun get40Icon() = R.drawable.glass_40_sms
        override fun get100Icon() = R.drawable.glass_100_sms
        override fun get60Icon() = R.drawable.glass_60_sms
        override fun get20Icon() = R.drawable.glass_20_sms
    }
}
