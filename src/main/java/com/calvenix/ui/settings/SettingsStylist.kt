/*
 * Shows the user's current stylist (name, email and avatar), lets the user email them, and lets
 * the user remove them after confirming. The ViewModel is shared at activity scope, and the
 * binding receives both it and this fragment. populateUI reads the stylist the ViewModel already
 * holds and closes the screen when there is none. Removal runs through vm.removeMyStylist, and
 * removeStylistResponse then drives the progress overlay, an error toast or closing the screen.
 */
package com.calvenix.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.SettingsStylistBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calvenix.R

class SettingsStylist : Fragment(), HardwareBackListener {

    /**
     * Scoped to the activity, so other fragments of that activity share this instance. The factory
     * runs only when no instance exists yet. It is first accessed in onCreateView, when
     * requireActivity succeeds.
     */
    val vm: ViewModel by lazy {
        ViewModelProvider(requireActivity(),
            BaseViewModelFactory { _ ->
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository = Injection.provideClosetRepository(requireActivity())
                val newsRepository = Injection.provideNewsRepository(requireActivity())
                ViewModel(
                    closetRepository,
                    userRepository,
                    newsRepository,
                    userRepository.appState,
                    userRepository.utils
                )
            }).get(ViewModel::class.java)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, and binding throws outside that
     * window.
     */
    private var _binding: SettingsStylistBinding? = null
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)

        AnalyticsEvents.StylistViewed().track(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.settings_stylist, container, false)
        binding.vm = vm
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateUI()

        // The overlay is shown only while LOADING; on SUCCESS the screen closes, which hides it.
        vm.removeStylistResponse.observe(viewLifecycleOwner) { resource ->
            val overlay = binding.progressOverlay.root
            when (resource.status) {
                Resource.Status.LOADING -> {
                    overlay.setVisibleOrGone(true)
                }
                Resource.Status.ERROR -> {
                    overlay.setVisibleOrGone(false)
                    errorToast(resource)
                }
                Resource.Status.SUCCESS -> dismiss()
            }
        }
    }

    fun populateUI() {
        // Reads a snapshot of the value rather than observing it, so later changes to myStylist do
        // not refresh these views.
        val stylist = vm.myStylist.value?.data
        if (stylist == null) {
            dismiss()
            return
        }
        binding.nameTextView.text = stylist.name
        binding.emailTextView.text = stylist.email
        binding.avatar.setData(stylist.photo, stylist.name)
    }

    fun onContactStylistClicked() {
        val data = vm.myStylist.value!!.data!!
        // ACTION_SENDTO with a mailto URI offers only apps that handle mailto, and the chooser is
        // titled "Email".
        val address = Uri.parse("mailto:" + data.email)
        val intent = Intent(Intent.ACTION_SENDTO, address)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(Intent.createChooser(intent, "Email"))
    }

    fun onRemoveStylistClicked() {
        // Removal starts only from the positive button, and the negative button just closes the
        // dialog.
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Calvenix_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(getString(R.string.settings_removestylist_title))
            .setMessage(getString(R.string.settings_removestylist_message))
            .setIcon(R.drawable.ic_client_selector_stylist)
            .setPositiveButton(R.string.yes) { _, _ -> vm.removeMyStylist() }
            .setNegativeButton(R.string.no) { _, _ -> }
            .show()
    }

    fun onBackClicked() {
        dismiss()
    }

    override fun onHardwareBackClicked(): Boolean {
        onBackClicked()
        // Returning true marks the back press as handled by this fragment.
        return true
    }

    private fun dismiss() {
        // Hides the overlay before popping, since SUCCESS reaches here while the overlay is still
        // shown from LOADING.
        val overlay = binding.progressOverlay.root
        overlay.setVisibleOrGone(false)
        popBackStackSafe()
    }
}
