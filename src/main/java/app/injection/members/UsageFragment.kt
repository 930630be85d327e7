/*
 * Shows up to four usage tiles (firstUsage to fourthUsage) for one screen type, filled from a
 * CheckerModel, or shows dashes when the fragment is built as an error instance. The factory
 * methods put every input into the arguments bundle, and each later method reads it back from
 * there. initViews gets the DashboardViewModel and UsageViewModel scoped to the activity, so they
 * are shared with the activity's other fragments. Because both are lateinit, initViews must run
 * before onViewCreated or observeData touch them. A tap on a tile writes a filter through
 * setSelectedFilter, and each eventLiveData emission re-runs applyScreenTypeVisibility to
 * highlight the tile that matches the current selectedFilter.
 */
package app.injection.members

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseErrorFragment
import app.bucket2.TabPosition
import app.checker.CheckerModel
import app.dashboard.DashboardViewModel
import ui.binding.DashboardUsageFragmentBinding as FragmentDashboardUsageBinding
import eligibility.UsageFreeCampEligibility
import app.extensions.setOnSafeClick
import gr.fenvomex.vodafone.R
import javax.inject.Inject
import dashboardstate.ModulesState
import app.usage.viewmodel.UsageState
import app.usage.viewmodel.UsageViewModel
import usagescreen.UsageScreen
import usagescreen.UsageScreenType

class UsageFragment : BaseErrorFragment<FragmentDashboardUsageBinding>(FragmentDashboardUsageBinding::inflate) {

    /**
     * Decides whether the second tile shows university data on an OptionOne screen; it gets the
     * config from usageViewModel.getUsageConfig().
     */
    @Inject
    lateinit var usageFreeCampEligibility: UsageFreeCampEligibility

    /**
     * Holds selectedFilter, which all usage fragments of the activity share, so a selection made
     * here can change another fragment's highlight.
     */
    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var usageViewModel: UsageViewModel
    @LayoutRes
    private var layoutId = 0

    companion object {

        /**
         * Argument keys; every read below uses these same constants, so renaming one breaks the
         * lookups silently.
         */
        private const val ARGUMENT_USAGE_ERROR = "arg_usage_error"
        private const val ARGUMENT_USAGE_CHECKER_MODEL = "arg_usage_checker_model"
        private const val ARGUMENT_SCREEN_TYPE = "arg_usage_screen_type"

        /**
         * Stores the screen type and the checker model but no error flag, so
         * getBoolean(ARGUMENT_USAGE_ERROR) later yields the default false.
         */
        fun newInstance(
            usageScreenType: UsageScreenType,
            checkerModel: CheckerModel,
        ): UsageFragment {
            val fragment = UsageFragment()
            val arguments = Bundle()
            arguments.putParcelable(ARGUMENT_USAGE_CHECKER_MODEL, checkerModel)
            arguments.putParcelable(ARGUMENT_SCREEN_TYPE, usageScreenType)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Stores only the error flag; with no screen type or model, bindUsageViews takes the dash
         * branch, clicks return at the first guard, and applyScreenTypeVisibility returns before
         * touching any tile.
         */
        fun newErrorInstance(): UsageFragment {
            val fragment = UsageFragment()
            val arguments = Bundle()
            arguments.putBoolean(ARGUMENT_USAGE_ERROR, true)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Fills the OptionOne layout: the first tile shows internet data, the second shows university
     * data only for eligible users, and the third and fourth tiles are hidden; it returns the same
     * binding for chaining.
     */
    private fun bindCheckerModel(model: CheckerModel): FragmentDashboardUsageBinding {
        return binding.apply {

            val firstUsageViewBinding = firstUsage.usageViewBinding

            if (model.data.tabTitle.isUnlimited) {
                // isInvisible keeps the title's space in the layout while the infinity image is
                // shown, so the tile height does not change for unlimited plans.
                firstUsageViewBinding.usageTitleText.isInvisible = true
                firstUsageViewBinding.usageInfinityImage.isVisible = true
            } else {
                firstUsageViewBinding.usageTitleText.isVisible = true
                firstUsageViewBinding.usageInfinityImage.isVisible = false
                firstUsageViewBinding.usageTitleText.text = model.data.internet.amount
            }

            firstUsageViewBinding.usageSubtitleText.text = textConstantsManager.getText(
                "dashboard_usage_data_internet",
                initValue = "Internet"
            )

            // When the user is not eligible the whole second tile is hidden rather than left
            // empty.
            if (usageFreeCampEligibility.isEligible(usageViewModel.getUsageConfig())) {
                val secondUsageViewBinding = secondUsage.usageViewBinding

                secondUsageViewBinding.usageTitleText.text = model.data.university.amount
                secondUsageViewBinding.usageSubtitleText.text = textConstantsManager.getText(
                    "dashboard_usage_data_university",
                    initValue = resources.getString(R.string.widget_screen_university_title_text)
                )
            } else {
                secondUsage.isVisible = false
            }
            thirdUsage.isVisible = false
            fourthUsage.isVisible = false
        }
    }

    /**
     * Each tile maps to a fixed TabPosition; these positions must match the ones
     * applyScreenTypeVisibility checks, or the highlight lands on the wrong tile.
     */
    private fun setupUsageClicks() = binding.run {
        firstUsage.setOnSafeClick { handleUsageSelection(TabPosition.FIRST) }
        secondUsage.setOnSafeClick { handleUsageSelection(TabPosition.SECOND) }
        thirdUsage.setOnSafeClick { handleUsageSelection(TabPosition.THIRD) }
        fourthUsage.setOnSafeClick { handleUsageSelection(TabPosition.FORTH) }
    }

    // Tapping the usage that is already selected clears the filter, otherwise it becomes the filter.
    private fun handleUsageSelection(position: TabPosition) {
        // Taps are ignored on error instances, until usage has loaded as Success, and while
        // modules are still loading, so a refresh is never started on top of one already running.
        if (arguments?.getBoolean(ARGUMENT_USAGE_ERROR) == true) return
        if (usageViewModel.usageLiveData.value !is UsageState.Success) return
        if (dashboardViewModel.modulesLiveData.value is ModulesState.Loading) return

        // Without a screen type in the arguments there is no filter to build, so the tap does
        // nothing.
        val screenType = arguments?.getParcelable<UsageScreenType>(ARGUMENT_SCREEN_TYPE) ?: return
        val currentSelected = dashboardViewModel.selectedFilter

        // Example: the filter is WithCategory(type A, SECOND). Tapping the second tile on a type A
        // fragment gives Default, and tapping its first tile gives WithCategory(A, FIRST). Tapping
        // SECOND on a type B fragment gives WithCategory(B, SECOND), because the type differs.
        val isDeselect = currentSelected is UsageScreen.WithCategory &&
                currentSelected.usageScreenType == screenType &&
                currentSelected.selectedCategory == position

        val newScreen = if (isDeselect) UsageScreen.Default else UsageScreen.WithCategory(
            usageScreenType = screenType,
            selectedCategory = position
        )

        // refresh = true asks the dashboard to reload with the new filter; the highlight itself is
        // updated later, from eventLiveData.
        dashboardViewModel.setSelectedFilter(newScreen, refresh = true)
    }

    /**
     * Highlights at most one tile, and only when the filter belongs to this fragment's screen
     * type; every other case clears all four tiles. It returns the binding unchanged when no
     * screen type was passed.
     */
    private fun applyScreenTypeVisibility(): FragmentDashboardUsageBinding {
        return binding.apply {
            val screenType = arguments?.getParcelable<UsageScreenType>(ARGUMENT_SCREEN_TYPE) ?: return@apply
            val selectedFilter = dashboardViewModel.selectedFilter

            if (selectedFilter is UsageScreen.Default) {
                firstUsage.setSelectedState(isSelected = false)
                secondUsage.setSelectedState(isSelected = false)
                thirdUsage.setSelectedState(isSelected = false)
                fourthUsage.setSelectedState(isSelected = false)
            } else if (selectedFilter is UsageScreen.WithCategory) {
                // A filter owned by another screen type clears this fragment, so only one fragment
                // on the dashboard shows a highlighted tile.
                if (selectedFilter.usageScreenType != screenType) {
                    firstUsage.setSelectedState(isSelected = false)
                    secondUsage.setSelectedState(isSelected = false)
                    thirdUsage.setSelectedState(isSelected = false)
                    fourthUsage.setSelectedState(isSelected = false)
                } else {
                    when (selectedFilter.selectedCategory) {
                        TabPosition.FIRST -> {
                            firstUsage.setSelectedState(isSelected = true)
                            secondUsage.setSelectedState(isSelected = false)
                            thirdUsage.setSelectedState(isSelected = false)
                            fourthUsage.setSelectedState(isSelected = false)
                        }

                        TabPosition.SECOND -> {
                            firstUsage.setSelectedState(isSelected = false)
                            secondUsage.setSelectedState(isSelected = true)
                            thirdUsage.setSelectedState(isSelected = false)
                            fourthUsage.setSelectedState(isSelected = false)
                        }

                        TabPosition.THIRD -> {
                            firstUsage.setSelectedState(isSelected = false)
                            secondUsage.setSelectedState(isSelected = false)
                            thirdUsage.setSelectedState(isSelected = true)
                            fourthUsage.setSelectedState(isSelected = false)
                        }

                        TabPosition.FORTH -> {
                            firstUsage.setSelectedState(isSelected = false)
                            secondUsage.setSelectedState(isSelected = false)
                            thirdUsage.setSelectedState(isSelected = false)
                            fourthUsage.setSelectedState(isSelected = true)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Using the activity as the ViewModelProvider owner is what makes these instances shared
     * instead of private to this fragment.
     */
    override fun initViews() {
        dashboardViewModel = ViewModelProvider(appCompatActivity, viewModelFactory).get(DashboardViewModel::class.java)
        usageViewModel = ViewModelProvider(appCompatActivity, viewModelFactory).get(UsageViewModel::class.java)
    }

    protected fun bindUsageViews() {
        // The highlight is applied first, from the current shared filter, so a recreated fragment
        // shows the existing selection before any event arrives.
        applyScreenTypeVisibility()
        return binding.run {

            val checkerModel = arguments?.getParcelable<CheckerModel>(ARGUMENT_USAGE_CHECKER_MODEL)
            // True only for instances built by newErrorInstance.
            val isError = arguments?.getBoolean(ARGUMENT_USAGE_ERROR) == true

            // A missing checker model also leads to the dash branch, even when the error flag is
            // false.
            if (!isError && checkerModel != null) {
                val screenType = arguments?.getParcelable<UsageScreenType>(ARGUMENT_SCREEN_TYPE) ?: return@run
                when (screenType) {
                    is UsageScreenType.OptionOne -> {
                        bindCheckerModel(checkerModel)
                    }
                    is UsageScreenType.OptionTwo -> {
                        //Nothing right now
                    }
                    is UsageScreenType.OptionThree -> {
                        val firstUsageViewBinding = firstUsage.usageViewBinding
                        // Each SMS tile is shown only when its value is non-null; a null count
                        // hides the whole tile. The fourth tile is always hidden on this screen.
                        checkerModel.sms.toEveryone?.sms?.let {
                            firstUsageViewBinding.usageTitleText.text = it
                            firstUsageViewBinding.usageSubtitleText.text = textConstantsManager.getText(
                                "dashboard_usage_sms_to_everyone",
                                initValue = "προς Όλους"
                            )
                        } ?: run {
                            firstUsage.isVisible = false
                        }

                        val secondUsageViewBinding = secondUsage.usageViewBinding
                        checkerModel.sms.toVodafone?.sms?.let {
                            secondUsageViewBinding.usageTitleText.text = it
                            secondUsageViewBinding.usageSubtitleText.text = textConstantsManager.getText(
                                "dashboard_usage_sms_to_vodafone",
                                initValue = "Examplenet"
                            )
                        } ?: run {
                            secondUsage.isVisible = false
                        }

                        val thirdUsageViewBinding = thirdUsage.usageViewBinding
                        checkerModel.sms.toCU?.sms?.let {
                            thirdUsageViewBinding.usageTitleText.text = it
                            thirdUsageViewBinding.usageSubtitleText.text = textConstantsManager.getText(
                                "dashboard_usage_sms_to_cu",
                                initValue = "CU"
                            )
                        } ?: run {
                            thirdUsage.isVisible = false
                        }

                        fourthUsage.isVisible = false
                    }
                    is UsageScreenType.OptionFour -> {
                        val firstUsageViewBinding = firstUsage.usageViewBinding
                        // An unlimited voice summary replaces the first title with the infinity
                        // image; otherwise a null first value hides the whole tile. The subtitle
                        // below is set in either case.
                        if (checkerModel.voice.summary.isUnlimited) {
                            firstUsageViewBinding.usageTitleText.isInvisible = true
                            firstUsageViewBinding.usageInfinityImage.isVisible = true
                        } else {
                            checkerModel.voice.first.value?.let {
                                firstUsageViewBinding.usageTitleText.text = it
                            } ?: run {
                                firstUsage.isVisible = false
                            }
                        }
                        firstUsageViewBinding.usageSubtitleText.text = textConstantsManager.getText(
                            "dashboard_usage_voice_to_everyone",
                            initValue = "προς Όλους"
                        )

                        val secondUsageViewBinding = secondUsage.usageViewBinding
                        // The second to fourth voice tiles follow one rule: set the title and
                        // subtitle when the value exists, otherwise hide the tile.
                        checkerModel.voice.second.value?.let {
                            secondUsageViewBinding.usageTitleText.text = it
                            secondUsageViewBinding.usageSubtitleText.text = textConstantsManager.getText(
                                "dashboard_usage_voice_to_vodafone",
                                initValue = "Examplenet"
                            )
                        } ?: run {
                            secondUsage.isVisible = false
                        }

                        val thirdUsageViewBinding = thirdUsage.usageViewBinding
                        checkerModel.voice.third.value?.let {
                            thirdUsageViewBinding.usageTitleText.text = it
                            thirdUsageViewBinding.usageSubtitleText.text = textConstantsManager.getText(
                                "dashboard_usage_voice_to_cu",
                                initValue = "CU"
                            )
                        } ?: run {
                            thirdUsage.isVisible = false
                        }

                        val fourthUsageViewBinding = fourthUsage.usageViewBinding
                        checkerModel.voice.forth.value?.let {
                            fourthUsageViewBinding.usageTitleText.text = it
                            fourthUsageViewBinding.usageSubtitleText.text = textConstantsManager.getText(
                                "dashboard_usage_voice_to_abroad",
                                initValue = "Εξωτερικό"
                            )
                        } ?: run {
                            fourthUsage.isVisible = false
                        }

                    }
                }
            } else {
                // Error display: each title becomes a dash and each subtitle is removed from the
                // layout. Tile visibility is not changed, so all four tiles stay as inflated.
                val firstUsageViewBinding = firstUsage.usageViewBinding
                firstUsageViewBinding.usageTitleText.text = "-"
                firstUsageViewBinding.usageSubtitleText.isGone = true

                val secondUsageViewBinding = secondUsage.usageViewBinding
                secondUsageViewBinding.usageTitleText.text = "-"
                secondUsageViewBinding.usageSubtitleText.isGone = true

                val thirdUsageViewBinding = thirdUsage.usageViewBinding
                thirdUsageViewBinding.usageTitleText.text = "-"
                thirdUsageViewBinding.usageSubtitleText.isGone = true

                val fourthUsageViewBinding = fourthUsage.usageViewBinding
                fourthUsageViewBinding.usageTitleText.text = "-"
                fourthUsageViewBinding.usageSubtitleText.isGone = true
            }
        }
    }



    /**
     * Views are bound before the click listeners are set, so the tiles already hold their content
     * when taps become possible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUsageViews()
        setupUsageClicks()
    }


    @get:LayoutRes
    override val layoutResId: Int get() = layoutId

    /**
     * Each eventLiveData emission, whatever its value, recomputes the highlight from
     * dashboardViewModel.selectedFilter; this is how a tap in any fragment reaches the others.
     */
    override fun observeData() {
        return dashboardViewModel.eventLiveData.observe(this) { applyScreenTypeVisibility() }
    }

}
