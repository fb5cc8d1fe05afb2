package com.calvenix.ui.dashboard.capsule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvenix.R
import com.calvenix.databinding.FirstCapsuleInstructionsFragmentBinding
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.navigateSafe

/**
 * Shown once the first capsule exists: how to switch between the closet and capsules.
 */
class FirstCapsuleInstructionsFragment : Fragment(), HardwareBackListener {

    private var _binding: FirstCapsuleInstructionsFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.first_capsule_instructions_fragment, container, false)
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun onButtonClicked() {
        navigateSafe(FirstCapsuleInstructionsFragmentDirections.showComplete())
    }

    // The capsule is already created, so back goes on rather than returning to the confirm step.
    override fun onHardwareBackClicked(): Boolean {
        onButtonClicked()
        return true
    }
}
