package app.binding

import androidx.fragment.app.Fragment
import gr.fenvomex.vodafone.R

/** Puts [frag] over this screen in the home container, under [backStackName]; nothing when this fragment is not added. */
fun Fragment.addFragment(backStackName: String, frag: Fragment, tag: String? = null) =
    showInContainer(backStackName, frag, tag, replace = false)

/** Puts [frag] in place of this screen in the home container, under [backStackName]; nothing when this fragment is not added. */
fun Fragment.replaceOrAddFragment(backStackName: String, frag: Fragment, tag: String? = null) =
    showInContainer(backStackName, frag, tag, replace = true)

private fun Fragment.showInContainer(backStackName: String, frag: Fragment, tag: String?, replace: Boolean) {
    if (!isAdded) return
    parentFragmentManager.beginTransaction().apply {
        if (replace) replace(R.id.fragmentContainer, frag, tag) else add(R.id.fragmentContainer, frag, tag)
    }.addToBackStack(backStackName).commit()
}
