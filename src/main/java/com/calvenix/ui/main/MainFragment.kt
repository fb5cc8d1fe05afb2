/*
 * Hosts the app's tabs. For each menu id in tabGraphs it finds or adds a NavHostFragment in that
 * tab's container, tagged with the graph id, and points it at the matching nested graph of
 * nav_graph. TabManager is created only after these hosts exist, and it receives bottom-navigation
 * selections, reselections and back presses. It asks this fragment for hosts, controllers and
 * containers, which are found by the same tag. On resume a deep link can switch tab, open the
 * paywall or show an invite dialog.
 */
package com.calvenix.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.calvenix.R
import com.calvenix.databinding.MainBinding
import com.calvenix.di.Injection
import com.calvenix.ui.MainActivity
import com.calvenix.ui.common.DeepLink
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.navigation.TabManager
import com.calvenix.ui.stylist.AcceptInviteDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The tabs: one NavHostFragment per tab container, each on its own graph of nav_graph, switched by the
 * bottom navigation through TabManager.
 */
class MainFragment : Fragment(), TabManager.Delegate, TabManager.Datasource, AcceptInviteDialog.Delegate {

    private var _binding: MainBinding? = null
    private val binding get() = _binding!!
    /**
     * Set in onViewCreated, so code that may run earlier, such as onSaveInstanceState, must check
     * isInitialized first.
     */
    private lateinit var tabManager: TabManager

    /** Menu item ids of the tabs, with each tab's graph in nav_graph. */
    private val tabGraphs = linkedMapOf(
        R.id.navigation_dashboard to R.id.dashboardTab,
        R.id.navigation_closet to R.id.closetTab,
        R.id.navigation_outfits to R.id.outfitsTab,
        R.id.navigation_analytics to R.id.analyticsTab,
        R.id.navigation_shopping to R.id.shoppingListTab
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole graph is inflated once, and each host below takes one nested node from it.
        val graph = NavHostFragment.findNavController(this).navInflater.inflate(R.navigation.nav_graph)
        // After recreation the child fragment manager still holds the hosts, so they are found by
        // tag and reused instead of being added twice. navHostFragmentForTabId looks them up with
        // the same tag.
        tabGraphs.forEach { (tabId, graphId) ->
            val host = childFragmentManager.findFragmentByTag(graphId.toString()) as? NavHostFragment
                ?: NavHostFragment().also {
                    // commitNow attaches the host at once, because its navController is used on
                    // the next line.
                    childFragmentManager.beginTransaction().add(tabContainerForTabId(tabId).id, it, graphId.toString()).commitNow()
                }
            // The cast throws if a tab's graph id names a node that is not a nested graph.
            host.navController.graph = graph.findNode(graphId) as NavGraph
        }

        tabManager = TabManager(this, this)
        binding.bottomNavigationView.setOnItemSelectedListener { tabManager.switchTab(it.itemId); true }
        binding.bottomNavigationView.setOnItemReselectedListener { tabManager.tabReselected(it.itemId) }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { tabManager.onBackPressed() }
        // A first creation opens the outfits tab, and a recreation lets TabManager restore its own
        // saved tab state.
        if (savedInstanceState == null) switchTab(R.id.navigation_outfits) else tabManager.onRestoreInstanceState(savedInstanceState)

        // Item search needs the search server's parameters, which the backend gives to a logged-in user.
        val searchRepository = Injection.provideSearchRepository(requireContext())
        // Launched in the view's lifecycle scope, so the fetch is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { searchRepository.fetchSearchParams() }
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume from the activity's current intent.
        val deepLink = DeepLink.from(requireContext(), requireActivity().intent)
        when (deepLink.type) {
            // Matches by resource entry name, so stringData "closet" selects navigation_closet. An
            // unknown name switches nothing but still reaches the clipboard clear below.
            DeepLink.Type.Open -> tabGraphs.keys.firstOrNull {
                resources.getResourceEntryName(it) == "navigation_${deepLink.stringData}"
            }?.let { switchTab(it) }
            DeepLink.Type.Plans -> (requireActivity() as MainActivity).showPaywall()
            DeepLink.Type.StylistInvite -> deepLink.stringData?.let {
                AcceptInviteDialog.newInstance(this, it).let { dialog -> dialog.show(childFragmentManager, dialog.tag) }
            }
            // Returns before the clipboard clear, so it is cleared only when some link type was
            // found.
            DeepLink.Type.None -> return
        }
        DeepLink.clearClipboard(requireContext())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::tabManager.isInitialized) tabManager.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun switchTab(tabId: Int) = tabManager.switchTab(tabId)

    fun hideBottomNavigation() = binding.bottomNavigationView.setVisibleOrGone(false)

    fun showBottomNavigation() = binding.bottomNavigationView.setVisibleOrGone(true)

    override fun finish() = requireActivity().finish()

    /**
     * Asks the tab's host controller, so it needs that tab's host to have been added in
     * onViewCreated.
     */
    override fun startDestinationForTabId(tabId: Int) = navControllerForTabId(tabId).graph.startDestination

    /**
     * getValue throws for an id that is not in tabGraphs, and the cast throws if the tagged
     * fragment is not a NavHostFragment.
     */
    override fun navHostFragmentForTabId(tabId: Int) =
        childFragmentManager.findFragmentByTag(tabGraphs.getValue(tabId).toString()) as NavHostFragment

    override fun navControllerForTabId(tabId: Int): NavController = navHostFragmentForTabId(tabId).navController

    override fun bottomNavigationView(): BottomNavigationView = binding.bottomNavigationView

    /**
     * Any id not listed, including navigation_shopping, falls to the shopping-list container.
     */
    override fun tabContainerForTabId(tabId: Int): View = when (tabId) {
        R.id.navigation_dashboard -> binding.dashboardTabContainer
        R.id.navigation_closet -> binding.closetTabContainer
        R.id.navigation_outfits -> binding.outfitsTabContainer
        R.id.navigation_analytics -> binding.analyticsTabContainer
        else -> binding.shoppingListTabContainer
    }

    /**
     * In the insertion order of tabGraphs, so the container list lines up with the tab order.
     */
    override fun tabContainers(): List<View> = tabGraphs.keys.map { tabContainerForTabId(it) }

    override fun numberOfTabs() = tabGraphs.size
}
