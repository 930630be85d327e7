package datasharing.info

import app.datasharing.DataSharingFragment
import gr.fenvomex.vodafone.R

/**
 * Terms of the data sharing button: the page the data sharing screen loaded
 * (DataSharingFragment.source), or the bundled text when none was loaded.
 */
class DataSharingInfoFragment : ButtonInfoFragment() {
    override val cardBackground = R.drawable.drawable_rounded_corners_data_sharing
    override val infoIcon = R.drawable.info_purple_white_30
    override val loadedPage: String get() = DataSharingFragment.source
    override val bundledDescription = R.string.data_sharing_info_desc_text
    override val screenName = "Data sharing info screen"
}
