package datasharing.info

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.FragmentManager
import app.binding.BaseBindingFragment2
import app.extensions.setOnSafeClick
import app.datasharing.DataSharingFragment
import app.ui.base.BaseActivity
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import ui.binding.FragmentDataInfoBinding
import ui.binding.ToolbarBinding3
import util.CommonUtils

/**
 * Terms of the data sharing button: the page the data sharing screen loaded
 * (DataSharingFragment.source), or the bundled text when none was loaded.
 */
class DataSharingInfoFragment : BaseBindingFragment2<FragmentDataInfoBinding>(FragmentDataInfoBinding::inflate) {

    override val layoutResId: Int = 0

    override fun initViews() {}

    override fun observeData() {}

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean = popBackStackIfNeeded()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbarText(binding)
        with(binding) {
            cardIdLayout.setBackgroundResource(R.drawable.drawable_rounded_corners_data_sharing)
            infoId.setImageResource(R.drawable.info_purple_white_30)
            titleCardId.text = textConstantsManager.getText("buttons_info_screen_title", getString(R.string.unlimited_data_info_title_text))
            descriptionCardId.text = CommonUtils.toSpanned(DataSharingFragment.source)
                .ifEmpty { getString(R.string.data_sharing_info_desc_text) }
            descriptionCardId.movementMethod = ScrollingMovementMethod()
            infoId.setOnSafeClick { popBackStackIfNeeded() }
        }
        ToolbarBinding3.bind(binding.root).apply {
            backArrowImageView.setOnSafeClick { popBackStackIfNeeded() }
            closeImageView.setOnSafeClick {
                fragmentManager?.popBackStack("GENERIC_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        (appCompatActivity.application as CuApplication?)?.logScreenView("Data sharing info screen")
    }
}
