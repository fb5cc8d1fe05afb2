/*
 * Full-screen white dialog, opened with a vertical slide, that tells the user an update is
 * required. The update_required layout is inflated through data binding in onCreateView, and
 * onViewCreated wires its button to open the Play Store. Back presses are consumed, so the button
 * is the only exit this class offers.
 */
package com.calvenix.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.calvenix.R
import com.calvenix.databinding.UpdateRequiredBinding
import com.calvenix.ui.common.CalvenixDialogFragment
import com.calvenix.ui.common.launchPlayStore

class UpdateRequiredDialog : CalvenixDialogFragment(CalvenixDialogFragment.Theme.FullScreenWhite, CalvenixDialogFragment.AnimationType.SlideVertical) {

    companion object {
        const val TAG = "Main::UpdateRequired"
    }

    private var _binding: UpdateRequiredBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView has set it.
     */
    private val binding get() = _binding!!

    override val layoutId: Int = R.layout.update_required

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.updateButton.setOnClickListener {
            launchPlayStore()
        }
    }

    override fun handleHardwareBackPress(): Boolean {
        // Don't allow them to back out of this screen
        return true
    }

}
