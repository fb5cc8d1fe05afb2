package com.calvenix.ui.dashboard

import android.os.Bundle
import androidx.core.os.bundleOf
import com.calvenix.R
import com.calvenix.data.StylePlanItem
import com.calvenix.data.source.remote.Weather
import com.calvenix.ui.common.CalvenixDialogFragment
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.main.MainFragment

/**
 * Hosts one style plan experience: the graph of its StylePlanItem, started at the experience
 * landing with ExperienceLandingArgs.
 */
class ExperienceDialog : CalvenixDialogFragment() {

    companion object {
        private const val ARG_STYLE_PLAN_ITEM = "stylePlanItem"
        private const val ARG_WEATHER = "weather"

        fun newInstance(stylePlanItem: StylePlanItem, weather: Weather?): ExperienceDialog {
            return ExperienceDialog().apply {
                arguments = bundleOf(ARG_STYLE_PLAN_ITEM to stylePlanItem, ARG_WEATHER to weather)
            }
        }
    }

    val stylePlanItem: StylePlanItem
        get() = requireArguments().getSerializable(ARG_STYLE_PLAN_ITEM) as StylePlanItem

    val weather: Weather?
        get() = requireArguments().getSerializable(ARG_WEATHER) as Weather?

    override val layoutId: Int
        get() = R.layout.sp_experience_dialog

    override val navGraphId: Int
        get() = stylePlanItem.navGraphId

    override fun initializeNavigationGraph() {
        navHost.navController.setGraph(navGraphId, ExperienceLandingArgs(stylePlanItem, weather).toBundle())
    }

    fun getDelegate(): Delegate? = parentFragment as? Delegate

    /**
     * Closes the experience. Without animation the dialog leaves at once; with a navigationId the
     * tab of that bottom navigation id is shown afterwards.
     */
    fun dismiss(animate: Boolean, navigationId: Int? = null) {
        if (!animate) {
            dialog?.window?.setWindowAnimations(0)
        }
        val mainFragment = findParentFragment(MainFragment::class)
        getDelegate()?.onExperienceDismissed(this)
        super.dismiss()
        if (navigationId != null) {
            mainFragment?.switchTab(navigationId)
        }
    }

    interface Delegate {
        fun onExperienceDismissed(dialog: ExperienceDialog)
    }
}
