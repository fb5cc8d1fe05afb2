/*
 * Shows the shared completion layout of an experience and, the first time its view is created,
 * tells the experience's view model that the experience is complete. The layout's button and
 * hardware back both close the enclosing ExperienceDialog without animation. Subclasses supply the
 * view model and may override the button handler.
 */
package com.calvenix.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvenix.R
import com.calvenix.databinding.SpExpCompleteBinding
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.findParentFragment

/**
 * The last screen of an experience (sp_exp_complete). Showing it completes the experience.
 */
abstract class BaseExperienceCompleteFragment : Fragment(), HardwareBackListener {

    abstract val vm: BaseExperienceViewModel

    private var _binding: SpExpCompleteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null then.
     */
    protected val binding: SpExpCompleteBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.sp_exp_complete, container, false)
        binding.fragment = this
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null state means the view is new rather than restored, so completeExperience runs once
        // per showing and not again after recreation.
        if (savedInstanceState == null) {
            vm.completeExperience()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun onButtonClicked() {
        findParentFragment(ExperienceDialog::class)?.dismiss(false)
    }

    override fun onHardwareBackClicked(): Boolean {
        findParentFragment(ExperienceDialog::class)?.dismiss(false)
        return true
    }
}
