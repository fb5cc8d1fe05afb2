/*
 * Collects a name, email, password and wardrobe choice for a new client and submits them through
 * the activity-scoped AddClientViewModel. Data-binding callbacks re-check completeness on every
 * text change and wardrobe pick to toggle the submit button. Submission runs local email and
 * password validation before calling createClient. Progress, errors and the final result come back
 * through the createClientResponse observer, which on success passes the new client to the parent
 * AddClientDialog and dismisses it. The binding exists only between onCreateView and
 * onDestroyView.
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
import com.calvenix.data.Wardrobe
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.CreateClientBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.Validators
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CreateClient : Fragment(), HardwareBackListener {
  /**
   * Scoped to the activity, not this fragment, so any fragment of the same activity that looks up
   * AddClientViewModel this way, as InviteClient does, gets the same instance. The factory lambda
   * runs only when no instance exists yet.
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

  private var _binding: CreateClientBinding? = null
  /**
   * Throws NullPointerException if read before onCreateView or after onDestroyView, so every
   * caller must run while the view exists.
   */
  private val binding get() = _binding!!

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _binding = DataBindingUtil.inflate<CreateClientBinding>(inflater,
                                                            R.layout.create_client,
                                                            container,
                                                            false)
                                                           .apply {
                                                             // Exposes the view model and this fragment to the
                                                             // layout's binding expressions, which is why the
                                                             // handlers below are public.
                                                             vm = this@CreateClient.vm
                                                             fragment = this@CreateClient
                                                           }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configureObservers()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the destroyed view hierarchy; any later binding access throws.
    _binding = null
  }

  private fun configureObservers() {
    // Tied to viewLifecycleOwner, so the observer is removed with the view and added again on the
    // next onViewCreated.
    vm.createClientResponse.observe(viewLifecycleOwner) { resource ->
      val progressOverlay = binding.progressOverlay.root
      when(resource.status) {
        Resource.Status.LOADING -> {
          // Clears any earlier validation or server error while the request is in flight.
          setErrorLabel(null)
          progressOverlay.setVisibleOrGone(true)
        }
        Resource.Status.ERROR -> {
          progressOverlay.setVisibleOrGone(false)
          setErrorLabel(resource.message)
        }
        Resource.Status.SUCCESS -> {
          progressOverlay.setVisibleOrGone(false)
          // Does nothing if no AddClientDialog is found as a parent. The data is asserted
          // non-null, so a SUCCESS without data throws.
          findParentFragment(AddClientDialog::class)?.apply {
            clientCreated(resource.data!!)
            dismiss()
          }
        }
        else -> {}
      }
    }
  }

  /**
   * Checks presence only: a wardrobe has been picked and all three fields are non-empty, while
   * format checks wait for validateForm. For example, a fully typed form with no wardrobe chosen
   * keeps the button disabled.
   */
  private fun isFormCompleted(): Boolean =
      vm.selectedWardrobe != null &&
          binding.name.text?.isNotEmpty() == true &&
          binding.email.text?.isNotEmpty() == true &&
          binding.password.text?.isNotEmpty() == true

  /**
   * Checks email before password and stops at the first failure, so only one message shows. An
   * invalid email with an invalid password reports just the email error.
   */
  private fun validateForm(): Boolean {
    setErrorLabel(null)
    if (!Validators.isValidEmail(binding.email.text.toString())) {
      setErrorLabel(getString(R.string.createclient_email_format_error_msg))
      return false
    }
    if (!Validators.isValidPassword(binding.password.text.toString())) {
      setErrorLabel(getString(R.string.invalid_password))
      return false
    }
    return true
  }

  private fun doCreateClient() {
    // Nothing is sent when validation fails; the error label already shows why.
    if (validateForm()) {
      hideKeyboard()
      vm.createClient(name = binding.name.text.toString(),
                      email = binding.email.text.toString(),
                      password = binding.password.text.toString())
    }
  }

  /**
   * Null hides the label and non-null text shows it, so passing null is the reset used before each
   * validation and each request.
   */
  private fun setErrorLabel(text: String?) {
    binding.errorLabel.apply {
      this.text = text
      setVisibleOrGone(text != null)
    }
  }

  fun onNameChanged(@Suppress("UNUSED_PARAMETER") text: CharSequence,
                    @Suppress("UNUSED_PARAMETER") start: Int,
                    @Suppress("UNUSED_PARAMETER") before: Int,
                    @Suppress("UNUSED_PARAMETER") count: Int) {
    // Each text-change handler ignores its arguments and re-evaluates the whole form, since a
    // change to any field can complete or break it.
    binding.button.isEnabled = isFormCompleted()
  }

  fun onNameEditorAction(@Suppress("UNUSED_PARAMETER") textView: TextView,
                         @Suppress("UNUSED_PARAMETER") actionId: Int,
                         @Suppress("UNUSED_PARAMETER") event: KeyEvent?): Boolean {
    return binding.email.requestFocus()
  }

  fun onEmailChanged(@Suppress("UNUSED_PARAMETER") text: CharSequence,
                     @Suppress("UNUSED_PARAMETER") start: Int,
                     @Suppress("UNUSED_PARAMETER") before: Int,
                     @Suppress("UNUSED_PARAMETER") count: Int) {
    binding.button.isEnabled = isFormCompleted()
  }

  fun onEmailEditorAction(@Suppress("UNUSED_PARAMETER") textView: TextView,
                          @Suppress("UNUSED_PARAMETER") actionId: Int,
                          @Suppress("UNUSED_PARAMETER") event: KeyEvent?): Boolean {
    return binding.password.requestFocus()
  }

  fun onPasswordChanged(@Suppress("UNUSED_PARAMETER") text: CharSequence,
                        @Suppress("UNUSED_PARAMETER") start: Int,
                        @Suppress("UNUSED_PARAMETER") before: Int,
                        @Suppress("UNUSED_PARAMETER") count: Int) {
    binding.button.isEnabled = isFormCompleted()
  }

  fun onPasswordEditorAction(@Suppress("UNUSED_PARAMETER") textView: TextView,
                             @Suppress("UNUSED_PARAMETER") actionId: Int,
                             @Suppress("UNUSED_PARAMETER") event: KeyEvent?): Boolean {
    // The last text field's action opens the wardrobe picker instead of submitting, and returns
    // true to consume the action.
    onWardrobeClicked()
    return true
  }

  /**
   * Returns popBackStackSafe's result as the handled flag, while onBackClicked discards it.
   */
  override fun onHardwareBackClicked(): Boolean = popBackStackSafe()
  fun onBackClicked() {
    popBackStackSafe()
  }
  fun onButtonClicked() = doCreateClient()

  fun onWardrobeClicked() {
    hideKeyboard()
    // The order matters, because the index the dialog reports is mapped back to these three
    // entries by the when below.
    val options: Array<CharSequence> = arrayOf(Wardrobe.men.toString().capitalize(),
                                               Wardrobe.women.toString().capitalize(),
                                               Wardrobe.both.toString().capitalize())
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.createclient_wardrobe_as_title)
        .setItems(options) { _, which ->
          when(which) {
            // For example, tapping the second entry gives which = 1 and selects Wardrobe.women.
            // Any other index would leave the previous selection unchanged.
            0 -> vm.selectedWardrobe = Wardrobe.men
            1 -> vm.selectedWardrobe = Wardrobe.women
            2 -> vm.selectedWardrobe = Wardrobe.both
          }
          // The assertion holds because each index the three-item list can report assigns
          // selectedWardrobe above. The button is then rechecked, since picking a wardrobe can
          // complete the form.
          binding.wardrobe.text = vm.selectedWardrobe!!.toString().capitalize()
          binding.button.isEnabled = isFormCompleted()
        }
        .show()
  }
}
