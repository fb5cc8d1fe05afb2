/*
 * Hosts the password step of signup. It inflates a data-bound layout tied to the shared vm,
 * focuses the password field and shows the keyboard each time the fragment starts, and on Next
 * hides the keyboard and moves to the create-account step.
 */
package com.calvenix.ui.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calvenix.R
import com.calvenix.databinding.IntroductionSignupPasswordBinding
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.showKeyboard

class SignupPassword: BaseIntroductionFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so no view outlives its lifecycle. Reading
     * binding outside that window throws.
     */
    private var _binding: IntroductionSignupPasswordBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<IntroductionSignupPasswordBinding>(
            inflater,
            R.layout.introduction_signup_password,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.fragment = this
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from a later step, so focus is restored each
        // time.
        binding.signupPassword.requestFocus()
        showKeyboard(binding.signupPassword)
    }

    override fun onSignupPasswordNextClicked() {
        hideKeyboard()
        navigateSafe(SignupPasswordDirections.showSignupCreateAccount())
    }
}
