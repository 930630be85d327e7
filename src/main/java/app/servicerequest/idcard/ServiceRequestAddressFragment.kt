/*
 * A fragment whose view model is shared with its parent fragment; observeData, bindViews and
 * setupListeners are empty, so it only inflates its binding and fetches the view model.
 */
package app.servicerequest.idcard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import app.factory.SRViewModel
import ui.binding.FragmentSrAddressBinding

class ServiceRequestAddressFragment : BaseBindingFragment2<FragmentSrAddressBinding>(FragmentSrAddressBinding::inflate) {

    private lateinit var viewModel: SRViewModel

    override val layoutResId: Int = 1

    override fun initViews() {
        // parentFragment!! throws if this fragment is not nested, and scoping to the parent yields
        // the same SRViewModel instance any other child of that parent gets.
        viewModel = ViewModelProvider(parentFragment!!, viewModelFactory)[SRViewModel::class.java]
    }

    override fun observeData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        setupListeners()
    }

    protected fun bindViews() {
    }

    private fun setupListeners() {

    }

    companion object
}
