/*
 * Shows a dialog that lets the user pick a top-up option and see the rows that belong to it, with
 * a button that opens the top-up screen. The view model loads the options; its loader, error and
 * options LiveData are observed here. When the options arrive, a dropdown is filled with their
 * titles and the first option is selected, which builds the RecyclerView with that option's rows.
 * Later picks in the dropdown only submit new rows to the same adapter.
 */
package app.presentation

import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseStackableDialogFragment
import app.extensions.setOnSafeClick
import app.ui.spacing.SpacingItemDecoration
import billing.isHybrid
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import ui.binding.MelteVelBinding

class MelteVelFragment :
    BaseStackableDialogFragment<MelteVelBinding>(MelteVelBinding::inflate) {

    companion object {
        fun newInstance(): MelteVelFragment = MelteVelFragment()
    }

    /**
     * Assigned in initViews; any method that reads it before initViews runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MelteVelViewModel
    /**
     * Null until selectOption first builds the RecyclerView, so updateAdapter does nothing before
     * then.
     */
    private var adapter: ShakeOptionsAdapter? = null

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)[MelteVelViewModel::class.java]
        viewModel.fetchMelteVel()
    }

    override fun setupObservers() {
        binding.titleTextView.text = textConstantManager.getText("shake_info_title")
        // The subtitle text key depends on whether the logged-in account's payment plan is hybrid.
        val isHybrid = viewModel.getUserAccount().isHybrid
        binding.subtitleTextView.text =
            if (isHybrid) textConstantManager.getText("hybrid_Shake_Prompt_Shake_Description")
            else textConstantManager.getText("shake_info_subtitle")
        binding.descriptionTextView.text = textConstantManager.getText("shake_info_description")
        binding.topUpButton.text = textConstantManager.getText("shake_info_button_text")
    }

    override fun setupListeners() {
        binding.exitImageView.setOnSafeClick { dismiss() }
        binding.topUpButton.setOnSafeClick { navigateToHome() }
    }

    override fun setupToolbar() {
        // The three observers are tied to the view lifecycle, so they stop when the dialog's view
        // is destroyed and are added again if the view is recreated.
        viewModel.loaderData.observe(viewLifecycleOwner, ::toggleLoadingVisibility)
        viewModel.errorData.observe(viewLifecycleOwner) { handleErrorUI(it, binding.errorLayout) }
        viewModel.getOptions().observe(viewLifecycleOwner, ::populateOptions)
    }

    /**
     * Runs the same load as initViews, so the loader, error and options LiveData update again.
     */
    override fun onRetry() {
        viewModel.fetchMelteVel()
    }

    /**
     * Swaps the content for the shimmer placeholder, so only one of the two is visible at a time.
     */
    private fun toggleLoadingVisibility(isLoading: Boolean) {
        if (isLoading) {
            binding.dataLayout.visibility = View.GONE
            binding.shimmerLayout.root.visibility = View.VISIBLE
        } else {
            binding.dataLayout.visibility = View.VISIBLE
            binding.shimmerLayout.root.visibility = View.GONE
        }
    }

    // Dropdown Logic
    private fun populateOptions(options: List<TopUpOption>) {
        // If the fragment is not attached there is no context and nothing is filled. The dropdown
        // entries are the titles in list order, so a clicked position indexes the same entry in
        // options.
        context?.let { context ->
            ArrayAdapter(
                context,
                R.layout.shake_spinner_item_layout,
                options.map { it.title }
            ).let {
                binding.topUpOptionsAutocomplete.setAdapter(it)
                binding.topUpOptionsAutocomplete.setDropDownBackgroundDrawable(
                    ResourcesCompat.getDrawable(
                        binding.topUpOptionsAutocomplete.resources,
                        R.drawable.bg_dropdown_shake_info,
                        null
                    )
                )
            }

            // The listener captures this options list, so a later post replaces it along with the
            // adapter.
            binding.topUpOptionsAutocomplete.setOnItemClickListener { _, _, position, _ ->
                onOptionSelected(options, position)
            }

            // Select the first option by default
            selectOption(options.first())
        }
    }

    /**
     * getOrNull returns null for an out-of-range position, and then the rows stay as they are.
     */
    private fun onOptionSelected(options: List<TopUpOption>, position: Int) {
        val selectedOption = options.getOrNull(position)
        selectedOption?.shakeOptions?.let { shakeOptions -> updateAdapter(shakeOptions) }
    }

    // Setup RecyclerView with the given shake options
    private fun setupRecyclerView(shakeOptions: List<MelteVelItem>) {
        // Each call replaces the adapter, so rows from an earlier list are dropped rather than
        // diffed.
        adapter = ShakeOptionsAdapter()
        binding.shakeOptionsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@MelteVelFragment.adapter
            itemAnimator = null
            // Without this check, each new options post would add another spacing decoration and
            // the gaps would grow.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingItemDecoration(15f, 0f, binding.root.context))
            }
        }
        updateAdapter(shakeOptions)
    }

    private fun updateAdapter(shakeOption: List<MelteVelItem>) {
        adapter?.submitList(shakeOption)
    }

    private fun selectOption(option: TopUpOption) {
        // Passing false sets the text without filtering, so the dropdown does not open for the
        // default pick.
        binding.topUpOptionsAutocomplete.setText(option.title, false)
        setupRecyclerView(option.shakeOptions)
    }

    private fun navigateToHome() {
        // If the host activity is not HomeActivity, the dialog only closes.
        dismiss()
        (activity as? HomeActivity)?.openTopUpFragment()
    }
}
