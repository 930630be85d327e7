package app.melnora.info

import app.melnora.MelnoRaFragment
import datasharing.info.ButtonInfoFragment
import gr.fenvomex.vodafone.R

/**
 * Terms of the unlimited data button: the page the unlimited data screen loaded
 * (MelnoRaFragment.pageName), or the bundled text when none was loaded.
 */
class MelnoRaInfoFragment : ButtonInfoFragment() {
    override val cardBackground = R.drawable.drawable_rounded_corners_unlimited_data_card
    override val infoIcon = R.drawable.info_red_white_30
    override val loadedPage: String get() = MelnoRaFragment.pageName
    override val bundledDescription = R.string.unlimited_data_info_desc_text
    override val screenName = "Unlimited data info screen"
}
