/*
 * Hub screen whose reveal centre travels in its arguments: newInstance stores it, onViewCreated
 * plays a circular reveal from it when set, and onPause resets both values to -1. The toolbar pops
 * the hub or closes the flow. Three buttons each add a child screen under its own back stack name
 * and pass the tapped button's centre, so the child can reveal from that point.
 */
package app.renlemex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding.BaseFragment
import app.binding.addFragment
import app.datasharing.DataSharingFragment
import app.extensions.setOnSafeClick
import app.melnora.MelnoRaFragment
import app.panicbutton.PanicButtonFragment
import app.reveal.CircularReveal
import app.ui.base.BaseActivity
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import ui.binding.ToolbarBinding3

/**
 * The buttons hub the dashboard's open button reveals: panic button, unlimited data and data
 * sharing, each opened over the hub from the tapped button's centre.
 */
class RenleMexFragment : BaseFragment() {

    override val layoutResId: Int = R.layout.fragment_renlemex

    override fun initViews() {}

    override fun observeData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // -1 stands for no centre, and a missing arguments Bundle also reads as -1.
        val revealX = arguments?.getInt(REVEAL_X_KEY, -1) ?: -1
        val revealY = arguments?.getInt(REVEAL_Y_KEY, -1) ?: -1
        // Played once: onPause clears the coordinates, so a view made again from the back stack
        // appears without the reveal.
        if (revealX != -1 || revealY != -1) {
            // Either value alone is enough: a centre of (120, -1) still plays, with -1 passed as
            // the y centre.
            CircularReveal.revealOnLayout(view = view, centerX = revealX, centerY = revealY) {}
        }
        bindToolbarText(ToolbarBinding3.bind(view))
        ToolbarBinding3.bind(view).apply {
            backArrowImageView.setOnSafeClick { popBackStackIfNeeded() }
            closeImageView.setOnSafeClick {
                // Pops, in one step, the newest back stack entry named GENERIC_BACK_STACK and
                // every entry above it.
                fragmentManager?.popBackStack("GENERIC_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        view.findViewById<View>(R.id.renleMexPanicButton).setOnSafeClick {
            open(it, "PANIC_BUTTON_BACK_STACK") { x, y -> PanicButtonFragment.newInstance(x, y) }
        }
        view.findViewById<View>(R.id.renleMexUnlimitedDataButton).setOnSafeClick {
            open(it, "UNLIMITED_DATA_BACK_STACK") { x, y -> MelnoRaFragment.newInstance(x, y) }
        }
        view.findViewById<View>(R.id.renleMexDataSharingButton).setOnSafeClick {
            open(it, "DATA_SHARING_BACK_STACK") { x, y -> DataSharingFragment.newInstance(x, y) }
        }
    }

    /**
     * The centre is measured from the tapped button through CircularReveal and handed to create.
     * Only then does addFragment place the child under the given back stack name.
     */
    private fun open(button: View, backStackName: String, create: (Int, Int) -> Fragment) {
        addFragment(backStackName, create(CircularReveal.getCenterX(button, context), CircularReveal.getCenterY(button, context)))
    }

    /**
     * The reset goes into the arguments rather than a field because the arguments Bundle stays
     * with the fragment, also when the fragment is rebuilt from saved state.
     */
    override fun onPause() {
        super.onPause()
        arguments?.putInt(REVEAL_X_KEY, -1)
        arguments?.putInt(REVEAL_Y_KEY, -1)
    }

    override fun onStart() {
        super.onStart()
        (activity?.application as? CuApplication)?.logScreenView("Buttons screen")
    }

    /**
     * System back takes the same path as the toolbar's back arrow and returns whatever
     * popBackStackIfNeeded reports.
     */
    override fun onBackPressed(baseActivity: BaseActivity?): Boolean = popBackStackIfNeeded()

    companion object {
        private const val REVEAL_X_KEY = "bundle_reveal_posX"
        private const val REVEAL_Y_KEY = "bundle_reveal_posY"

        /** Without a centre (as from a deep link) the hub appears without the reveal. */
        fun newInstance(centerX: Int = -1, centerY: Int = -1) = RenleMexFragment().apply {
            arguments = Bundle().apply {
                putInt(REVEAL_X_KEY, centerX)
                putInt(REVEAL_Y_KEY, centerY)
            }
        }
    }
}
