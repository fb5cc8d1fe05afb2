/*
 * Lets the user enter a new password twice and submit it through the shared settings ViewModel.
 * The text-change handlers enable the button only while both fields hold text. The button and the
 * confirm field's editor action both run doSave, which validates the form, hides the keyboard and
 * calls changePasswordOp.request. The observer on changePasswordOp.response then shows the
 * progress overlay while loading, pops the back stack on success, or hides the overlay and shows
 * the message on error.
 */
package com.calvenix.ui.settings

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
import com.calvenix.databinding.ChangePasswordBinding
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.Validators
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.di.Injection

class ChangePassword : Fragment(), HardwareBackListener {


    private var _binding : ChangePasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding
        get() = _binding!!

    /**
     * Scoped to the activity, so this screen and DeleteAccount get the same instance. The factory
     * lambda runs only when the activity's store holds no ViewModel of this class yet.
     */
    val vm : ViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository = Injection.provideClosetRepository(requireActivity())
                val newsRepository = Injection.provideNewsRepository(requireActivity())
                ViewModel(closetRepository, userRepository, newsRepository, userRepository.appState, userRepository.utils)
            }
        ).get(ViewModel::class.java)
    }


    /// Fragment ///

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ChangePasswordBinding>(inflater, R.layout.change_password, container, false)

        binding.vm = vm
        binding.fragment = this

        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference because the fragment can outlive its view, for example while it
        // sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureObservers()
    }

    private fun configureObservers() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        vm.changePasswordOp.response.observe(viewLifecycleOwner) {
            val overlay = binding.progressOverlay.root
            when (it.status) {
                Resource.Status.LOADING -> overlay setVisibleOrGone true
                Resource.Status.SUCCESS -> {
                    overlay setVisibleOrGone false
                    popBackStackSafe()
                }
                Resource.Status.ERROR -> {
                    overlay setVisibleOrGone false
                    setErrorLabel(it.message)
                }
                else -> {}
            }
        }
    }


    /// Form ///

    private fun isFormCompleted(): Boolean = binding.password.text?.isNotEmpty() ?: false && binding.passwordConfirm.text?.isNotEmpty() ?: false

    /**
     * Clears any earlier error first, then checks the match before the password rule. For example,
     * "abc1" against "abc2" reports passwords_must_match even if both strings would also fail
     * isValidPassword.
     */
    private fun validateForm(): Boolean {
        setErrorLabel(null)
        if (binding.password.text.toString() != binding.passwordConfirm.text.toString()) {
            setErrorLabel(getString(R.string.passwords_must_match))
            return false
        }
        else if (!Validators.isValidPassword(binding.password.text.toString())) {
            setErrorLabel(getString(R.string.invalid_password))
            return false
        }
        return true
    }

    private fun doSave() {
        if (validateForm()) {
            hideKeyboard()
            vm.changePasswordOp.request(binding.password.text.toString())
        }
    }

    /**
     * A null text clears the label and hides it; any other text shows it.
     */
    private fun setErrorLabel(text: String?) {
        binding.errorLabel.text = text
        binding.errorLabel setVisibleOrGone (text != null)
    }


    /// HardwareBackListener ///

    override fun onHardwareBackClicked(): Boolean {
        return popBackStackSafe()
    }


    /// User Input ///

    fun onBackClicked() {
        popBackStackSafe()
    }

    fun onPasswordChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        binding.button.isEnabled = isFormCompleted()
    }

    /**
     * Any action on the first field only moves focus to the confirm field and reports whether that
     * focus request succeeded.
     */
    fun onPasswordEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return binding.passwordConfirm.requestFocus()
    }

    fun onPasswordConfirmChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        binding.button.isEnabled = isFormCompleted()
    }

    fun onPasswordConfirmEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returns true even when validation fails, so the editor action is always consumed.
        doSave()
        return true
    }

    fun onButtonClicked() {
        doSave()
    }


}
