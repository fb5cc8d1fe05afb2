/*
 * Keeps one navigation host per bottom-navigation tab and switches between them by showing only
 * the selected tab's container, while recording a TabHistory of visited tabs. switchTab updates
 * the current controller, the container visibility, the history and the menu check state, then
 * notifies the tab's first fragment. onBackPressed reads the controller and history to pop within
 * a tab, return to the previous tab or finish. The history is saved into and restored from the
 * Bundle, so onRestoreInstanceState needs a data source that can already resolve tab ids.
 */
package com.calvenix.ui.navigation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calvenix.ui.main.BaseTabFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class TabManager(val delegate: Delegate, val dataSource: Datasource) {
  /**
   * Null until the first switchTab; while it is null, onBackPressed calls delegate.finish.
   */
  var currentController: NavController? = null
  private var currentTabId: Int = 0
  private var tabHistory: TabHistory = TabHistory()

  fun onSaveInstanceState(outState: Bundle) {
    outState.putSerializable(KEY_TAB_HISTORY, tabHistory)
  }

  fun onRestoreInstanceState(savedInstanceState: Bundle?) {
    if (savedInstanceState != null) {
      tabHistory = savedInstanceState.getSerializable(KEY_TAB_HISTORY) as TabHistory
      if (tabHistory.size > 0) {
        // The restored top entry is shown with addToHistory false so it is not pushed a second
        // time.
        switchTab(tabHistory.current, addToHistory = false)
      }
    }
  }

  fun supportNavigateUpTo(upIntent: Intent) {
    currentController?.navigateUp()
  }

  fun onBackPressed() {
    //Backpress custom implementation for bottom navigation view
    val controller = currentController
    if (controller != null) {

      // if the current destination is the start of the current nav tab,
      // switch to the previous tab.
      val controllerCheck = (controller.currentDestination?.id
        == dataSource.startDestinationForTabId(currentTabId))
        || controller.currentDestination == null
      // A null destination counts as being at the tab's start. With history [A, B] and B at its
      // start, popPrevious returns A and leaves [A], and A is shown without being pushed again;
      // with only one entry left the delegate finishes instead.
      if (controllerCheck && tabHistory.size > 1) {
        switchTab(tabHistory.popPrevious(), addToHistory = false)
      } else if (controllerCheck) {
        // if there was no other history on the tab then exit
        delegate.finish()
      } else {
        // pop the current destination; a tab left at its start destination keeps it
        controller.popBackStack()
      }
    } else {
      // no tab selected yet, so exit
      delegate.finish()
    }
  }

  fun tabReselected(tabId: Int){
    val navHostFragment = dataSource.navHostFragmentForTabId(tabId)
    try {
      // If the host has no child fragment, indexing throws and the catch leaves the reselect
      // unhandled.
      if (navHostFragment.childFragmentManager.fragments[0] is BaseTabFragment<*, *>) {
        (navHostFragment.childFragmentManager.fragments[0] as BaseTabFragment<*, *>).onTabReselected()
      }
    } catch (e: Exception) {
    }
  }

  /**
   * The tab id is also the bottom menu item id, and the key the data source resolves containers
   * and controllers by.
   */
  fun switchTab(tabId: Int, addToHistory: Boolean = true) {
    val newTabContainer = dataSource.tabContainerForTabId(tabId)
    currentTabId = tabId
    currentController = dataSource.navControllerForTabId(tabId)
    invisibleTabContainerExcept(newTabContainer)

    // Back navigation passes false so that returning to a tab does not push it again.
    if (addToHistory) tabHistory.push(tabId)

    //Set selected state in bottom navigation view menu
    val item = dataSource.bottomNavigationView().menu.findItem(tabId)
    // findItem gives null for an id that is not in the menu, and the menu selection is then left
    // unchanged.
    if (item != null) {
      item.isChecked = true
    }

    val navHostFragment = dataSource.navHostFragmentForTabId(tabId)
    try {
      if (navHostFragment.childFragmentManager.fragments[0] is BaseTabFragment<*, *>) {
        (navHostFragment.childFragmentManager.fragments[0] as BaseTabFragment<*, *>).onTabSelected()
      }
    } catch (e: Exception) {
    }
  }

  private fun invisibleTabContainerExcept(container: View) {
    dataSource.tabContainers().forEach {
      // Only the selected container is VISIBLE; every other one is INVISIBLE rather than removed.
      it.visibility = if (it != container) View.INVISIBLE else View.VISIBLE
    }
  }

  interface Delegate {
    fun finish()
  }

  interface Datasource {
    fun startDestinationForTabId(tabId: Int): Int
    fun navHostFragmentForTabId(tabId: Int): NavHostFragment
    fun navControllerForTabId(tabId: Int): NavController
    fun bottomNavigationView(): BottomNavigationView
    fun tabContainerForTabId(tabId: Int): View
    fun tabContainers(): List<View>
    fun numberOfTabs(): Int
  }

  companion object {
    private const val KEY_TAB_HISTORY = "key_tab_history"
  }
}
