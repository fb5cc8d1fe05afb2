/*
 * Builds the dashboard list from the view model's zipped live data. It keeps the visible
 * experiences in sortOrder and drops any without a matching StylePlanItem. Experience states are
 * refreshed on first creation, on tab selection and on pull-to-refresh. They are also refreshed
 * whenever an opened ExperienceDialog reports its dismissal, because this fragment is the dialog's
 * parent and therefore its delegate. A click opens a dialog only when the experience is enabled,
 * the user can access it and no dialog is already showing; an inaccessible one shows the upgrade
 * prompt instead.
 */
package com.calvenix.ui.dashboard

import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.StylePlanExperience
import com.calvenix.data.StylePlanItem
import com.calvenix.data.Wardrobe
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.DashboardLandingBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showUpgradeDialog
import com.calvenix.ui.main.BaseTabFragment
import com.calvenix.ui.paywall.UpgradeDialogType

/**
 * The dashboard tab: the style plan, one card per visible experience in sort order. A card opens
 * its experience in an ExperienceDialog when the user may use it, and the upgrade prompt otherwise.
 */
class Landing : BaseTabFragment<ViewModel.Delegate, DashboardLandingBinding>(), ViewModel.Delegate,
    ExperienceDialog.Delegate {

    override var rootLayoutId = R.layout.dashboard_landing

    /**
     * The cast is unchecked because the generic parameter is erased. The provider is scoped to the
     * activity, so every request for ViewModel in that activity gets the same instance.
     */
    @Suppress("UNCHECKED_CAST")
    override val vm: ViewModel<ViewModel.Delegate> by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                ViewModel<ViewModel.Delegate>(
                    Injection.provideClosetRepository(requireActivity()),
                    userRepository,
                    Injection.provideNewsRepository(requireActivity()),
                    userRepository.appState,
                    userRepository.utils
                )
            }
        ).get(ViewModel::class.java) as ViewModel<ViewModel.Delegate>
    }

    override val clientSwitcher: View get() = binding.clientSwitcher.root

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached each time
     * the view is recreated.
     */
    private val adapter = Adapter()

    override fun onTabSelected() {
        super.onTabSelected()
        vm.updateExperienceStates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { vm.updateExperienceStates() }

        vm.zippedLiveData.observe(viewLifecycleOwner) { populate() }
        // Subscription status decides whether a row shows the lock, so every row is rebound.
        vm.isSubscribed.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        vm.updateExperienceStateResponse.observe(viewLifecycleOwner) {
            // Any finished refresh, successful or not, stops the refresh spinner.
            if (it.status != Resource.Status.LOADING) binding.swipeRefreshLayout.isRefreshing = false
            if (it.status == Resource.Status.ERROR) errorToast(getString(R.string.error), it.message)
        }
        // Skipped after a restore; the activity-scoped view model still holds the earlier state.
        if (savedInstanceState == null) {
            vm.updateExperienceStates()
        }
    }

    private fun populate() {
        // Only the experiences half of the pair is used, and nothing is shown until the zipped
        // data has a value.
        val (_, experiences) = vm.zippedLiveData.value ?: return
        val rows = experiences.filter { it.visible }
            .sortedBy { it.sortOrder }
            .mapNotNull { experience -> vm.getStylePlanItem(experience)?.let { Row(experience, it) } }
        adapter.submitList(rows)
        binding.emptyView.setVisibleOrGone(rows.isEmpty())
    }

    private fun onExperienceClicked(row: Row) {
        // Disabled experiences ignore clicks entirely; the adapter only dims them.
        if (!row.experience.enabled) {
            return
        }
        if (!vm.userCanAccess(row.item)) {
            showUpgradeDialog(UpgradeDialogType.STYLE_PLAN)
            return
        }
        // An ExperienceDialog already in the child fragment manager blocks opening a second one.
        if (childFragmentManager.fragments.any { it is ExperienceDialog }) {
            return
        }
        // Opened without weather, so the landing and later screens receive null for it.
        val dialog = ExperienceDialog.newInstance(row.item, null)
        dialog.show(childFragmentManager, dialog.tag)
    }

    /* ExperienceDialog.Delegate */

    override fun onExperienceDismissed(dialog: ExperienceDialog) {
        vm.updateExperienceStates()
    }

    data class Row(val experience: StylePlanExperience, val item: StylePlanItem)

    inner class Adapter : ListAdapter<Row, Adapter.ViewHolder>(object : DiffUtil.ItemCallback<Row>() {
        /**
         * Rows are matched by experienceId, so a changed experience updates its existing row.
         * areContentsTheSame uses data class equality on both fields.
         */
        override fun areItemsTheSame(oldItem: Row, newItem: Row) =
            oldItem.experience.experienceId == newItem.experience.experienceId

        override fun areContentsTheSame(oldItem: Row, newItem: Row) = oldItem == newItem
    }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.dashboard_recycler_item, parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val row = getItem(position)
            // Read at bind time rather than observed, so a wardrobe change shows only when rows
            // are rebound for another reason.
            val wardrobe = vm.profile.value?.wardrobe ?: Wardrobe.both.toString()
            holder.title.text = row.item.title
            holder.subtitle.text = row.item.description
            holder.image.setImageResource(row.item.getCarouselDrawableId(holder.itemView.context, wardrobe))
            // Completion takes priority over the lock, so a completed experience shows the check
            // even if the user can no longer access it.
            when {
                row.experience.completedAt != null -> {
                    holder.status.setImageResource(R.drawable.ic_check_circle)
                    holder.status.setVisibleOrGone(true)
                }
                !vm.userCanAccess(row.item) -> {
                    holder.status.setImageResource(R.drawable.ic_lock)
                    holder.status.setVisibleOrGone(true)
                }
                else -> holder.status.setVisibleOrGone(false)
            }
            // Disabled rows are drawn at half opacity.
            holder.itemView.alpha = if (row.experience.enabled) 1f else 0.5f
            holder.itemView.setOnClickListener { onExperienceClicked(row) }
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.imageView)
            val title: TextView = view.findViewById(R.id.titleTextView)
            val subtitle: TextView = view.findViewById(R.id.subtitleTextView)
            val status: ImageView = view.findViewById(R.id.statusImageView)
        }
    }
}
