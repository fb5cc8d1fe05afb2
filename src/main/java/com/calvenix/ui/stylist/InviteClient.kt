/*
 * Asks for a client's name, submits it through the activity-scoped AddClientViewModel's
 * inviteClient, and navigates to the invite-link screen once the request succeeds. Whenever the
 * fragment starts, the name field is focused and the keyboard is shown. The field's text alone
 * decides whether the submit button is enabled. Progress and errors arrive through the
 * inviteClientResponse observer, which toggles a progress overlay and shows an error toast. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.calvenix.ui.stylist

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.InviteClientBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showKeyboard

class InviteClient : Fragment(), HardwareBackListener {
  /**
   * Uses the same activity-scoped lookup as CreateClient, so both fragments in one activity share
   * this view model and its state.
   */
  val vm by lazy {
    ViewModelProvider(requireActivity(), BaseViewModelFactory {
      val userRepository = Injection.provideUserRepository(requireActivity())
      val closetRepository = Injection.provideClosetRepository(requireActivity())
      AddClientViewModel(closetRepository,
                         userRepository,
                         userRepository.appState,
                         userRepository.utils)
    }).get(AddClientViewModel::class.java)
  }

  private var _binding: InviteClientBinding? = null
  /**
   * Throws NullPointerException if read outside the view lifecycle.
   */
  private val binding get() = _binding!!

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _binding = DataBindingUtil.inflate<InviteClientBinding>(inflater,
                                                            R.layout.invite_client,
                                                            container,
                                                            false)
                                                            .apply {
                                                              vm = this@InviteClient.vm
                                                              fragment = this@InviteClient
                                                            }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configureObservers()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun configureObservers() {
    // Unlike CreateClient, errors go to a toast built from the whole resource rather than an
    // inline label, and LOADING clears nothing.
    vm.inviteClientResponse.observe(viewLifecycleOwner) { resource ->
      val progressOverlay = binding.progressOverlay.root
      when(resource.status) {
        Resource.Status.LOADING -> {
          progressOverlay.setVisibleOrGone(true)
        }
        Resource.Status.ERROR -> {
          progressOverlay.setVisibleOrGone(false)
          errorToast(resource)
        }
        Resource.Status.SUCCESS -> {
          progressOverlay.setVisibleOrGone(false)
          // Leaves this screen for the invite-link destination in the navigation graph.
          navigateSafe(InviteClientDirections.showInviteLink())
        }
        else -> {}
      }
    }
  }

  /**
   * Runs on every start, including a return from the invite-link screen, so the name field regains
   * focus and the keyboard reopens each time.
   */
  override fun onStart() {
    super.onStart()
    binding.name.requestFocus()
    showKeyboard(binding.name)
  }

  fun onNameChanged(text: CharSequence,
                    @Suppress("UNUSED_PARAMETER") start: Int,
                    @Suppress("UNUSED_PARAMETER") before: Int,
                    @Suppress("UNUSED_PARAMETER") count: Int) {
    // Only emptiness is checked, so a single space, for example, enables the button.
    binding.button.isEnabled = text.isNotEmpty()
  }

  fun onNameEditorAction(@Suppress("UNUSED_PARAMETER") textView: TextView,
                         @Suppress("UNUSED_PARAMETER") actionId: Int,
                         @Suppress("UNUSED_PARAMETER") event: KeyEvent?): Boolean {
    // The keyboard action submits directly, whatever the button's enabled state.
    onButtonClicked()
    return true
  }

  /**
   * Always reports the back press as handled, whatever popBackStackSafe returns.
   */
  override fun onHardwareBackClicked(): Boolean {
    popBackStackSafe()
    return true
  }

  fun onBackClicked() {
    hideKeyboard()
    popBackStackSafe()
  }

  fun onButtonClicked() {
    hideKeyboard()
    // Sends the name as typed, without trimming. The outcome arrives through the observer set up
    // in configureObservers.
    vm.inviteClient(binding.name.text.toString())
  }
}
