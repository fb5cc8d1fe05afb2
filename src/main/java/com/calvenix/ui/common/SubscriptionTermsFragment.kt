/*
 * A bottom sheet showing the subscription terms, opened fully expanded through its base class.
 */
package com.calvenix.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvenix.databinding.SubscriptionTermsFragmentBinding

/**
 * Sheet showing the subscription terms; its button closes it.
 */
class SubscriptionTermsFragment : CalvenixBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SubscriptionTermsFragmentBinding.inflate(inflater, container, false)
        // Gives the layout's bindings this fragment, so they can call its methods.
        binding.fragment = this
        return binding.root
    }
}
