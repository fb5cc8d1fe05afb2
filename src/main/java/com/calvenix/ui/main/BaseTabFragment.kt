/*
 * Shared base for main-screen tabs, typed by a delegate and a binding class. Subclasses supply the
 * view model, the client-switcher view and the layout id. onCreateView binds vm and the fragment
 * into that layout. onViewCreated observes the view model to toggle the switcher, recolor the
 * header and status bar, and mark unread news on the avatar. Each resume registers the fragment as
 * the view model's delegate.
 */
package com.calvenix.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.calvenix.BR
import com.calvenix.R
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showUpgradeDialog
import com.calvenix.ui.paywall.UpgradeDialogType
import com.calvenix.ui.settings.SettingsDialog
import com.calvenix.ui.stylist.ClientSelectorFragment
import com.calvenix.ui.widget.AvatarImageView
import com.calvenix.utils.subscriptions.isSubscribed

abstract class BaseTabFragment<T : BaseTabViewModel.Delegate, D : ViewDataBinding>: Fragment() {

    abstract val vm: BaseTabViewModel<T>
    abstract val clientSwitcher: View
    /**
     * Read in onCreateView, so a subclass must set it before the view is created.
     */
    abstract var rootLayoutId: Int

    private var _binding: D? = null
    protected val binding get() = _binding!!
    /**
     * Assigned in onCreateView and not cleared in onDestroyView; header and avatar lookups go
     * through it.
     */
    lateinit var root: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, rootLayoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.vm, vm)
        binding.setVariable(BR.fragment, this)
        root = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun onTabSelected() { }

    open fun onTabReselected() { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        vm.loggedInUserProfile.observe(viewLifecycleOwner) { user ->
            clientSwitcher.setVisibleOrGone(user?.let { vm.showClientSwitcher(it) } ?: false)
        }
        vm.profile.observe(viewLifecycleOwner, { profile ->
            if (profile != null) {
                configureHeader()
            }
        })
        // Re-runs on every change, including a return to null, so the colors switch back to the
        // normal palette.
        vm.impersonatedUser.observe(viewLifecycleOwner, {
            configureHeader()
        })
        vm.unreadNews.observe(viewLifecycleOwner) { news ->
            val avatar = root.findViewById<AvatarImageView>(R.id.avatar)
            avatar?.shouldDrawIndicator = news!!.isNotEmpty()
        }
        setupUI()
    }

    fun setupUI() {
        // Only a subscribed stylist opens the client selector. Every other case, including an
        // unknown subscription status, shows the FRIENDS upgrade dialog.
        clientSwitcher.setOnClickListener {
            if (vm.customerInfo.value.isSubscribed() == true) {
                val user = vm.loggedInUserProfile.value
                if (user?.isStylist == true) {
                    // Checking the child fragments first keeps repeated taps from stacking a
                    // second selector.
                    val existingDialogs = childFragmentManager.fragments.filterIsInstance<ClientSelectorFragment>()
                    if (existingDialogs.isEmpty()) {
                        val dialog = ClientSelectorFragment.newInstance()
                        dialog.show(childFragmentManager, dialog.tag)
                    }
                } else {
                    showUpgradeDialog(UpgradeDialogType.FRIENDS)
                }
            } else {
                showUpgradeDialog(UpgradeDialogType.FRIENDS)
            }
        }
    }

    fun configureHeader() {
        vm.profile.value?.let { profile ->
            var headerTextColor = R.color.neutralWhite
            var statusBarColor = R.color.mainStatusBarColor

            // Impersonation swaps both colors. headerTextColor is applied below as the header
            // background color.
            if (vm.impersonatedUser.value != null) {
                headerTextColor = R.color.neutralTan
                statusBarColor = R.color.mainStatusBarColorImpersonated
            }

            this.root.findViewById<View>(R.id.headerBackground)?.setBackgroundColor(ContextCompat.getColor(requireContext(), headerTextColor))

            val avatar = this.root.findViewById<AvatarImageView>(R.id.avatar)
            avatar?.setData(profile.photo, profile.name)

            requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), statusBarColor)
        }
    }

    fun onAvatarProfileImageClicked() {
        // Same duplicate guard as the client selector: an existing SettingsDialog among the child
        // fragments blocks a new one.
        val existingDialogs = childFragmentManager.fragments.filterIsInstance<SettingsDialog>()
        if (existingDialogs.isNotEmpty()) {
            return
        }
        val dialog = SettingsDialog.newInstance()
        dialog.show(childFragmentManager, dialog.tag)
    }

    override fun onResume() {
        super.onResume()
        // Reassigned on each resume, so the delegate is always the tab that resumed most recently.
        vm.delegate = this as T
    }
}
