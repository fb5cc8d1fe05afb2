/*
 * Tells the user how many clients they have against the allowed maximum, inside an
 * AccountLimitDialog. The subtitle is rebuilt each time the view model's clientResponse emits, and
 * it reads both counts from the view model rather than from the emitted value. The only ways out
 * are the button and back, and both dismiss the parent dialog.
 */
package com.calvenix.ui.stylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.databinding.ClientAccountLimitBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.findParentFragment

class AccountLimit : Fragment(), HardwareBackListener {

    private var _binding: ClientAccountLimitBinding? = null
    private val binding get() = _binding!!
    /**
     * This is the same activity-scoped instance that AccountLimitDialog fetches, so both read one
     * set of client counts.
     */
    val vm: AccountLimitViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepo = Injection.provideUserRepository(requireActivity())
            val closetRepo = Injection.provideClosetRepository(requireActivity())
            AccountLimitViewModel(closetRepo, userRepo, userRepo.appState, userRepo.utils)
        })[AccountLimitViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.client_account_limit, container, false)
        binding.vm = vm
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The emitted value is ignored. For example, with 12 total and 10 max clients, the
        // subtitle is formatted with 12 then 10, in that order.
        vm.clientResponse.observe(viewLifecycleOwner) {
            configureUI()
        }
    }

    private fun configureUI() {
        binding.apply {
            subtitleTextView.text = getString(R.string.account_limit_subtitle, this@AccountLimit.vm.getTotalClients(), this@AccountLimit.vm.getMaxClients())
        }
    }

    override fun onHardwareBackClicked(): Boolean {
        // This is null if no AccountLimitDialog encloses this fragment; then nothing is dismissed,
        // but true is still returned.
        val dialog = this@AccountLimit.findParentFragment<AccountLimitDialog>(AccountLimitDialog::class)
        dialog?.dismiss()
        return true
    }

    //region Click handlers
    fun onButtonClicked() {
        val dialog = this@AccountLimit.findParentFragment<AccountLimitDialog>(AccountLimitDialog::class)
        dialog?.dismiss()
    }
    //endregion
}
