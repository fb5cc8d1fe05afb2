package com.calvenix.ui.settings

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixDialogFragment
import java.io.Serializable

class SettingsDialog : CalvenixDialogFragment(CalvenixDialogFragment.Theme.FullScreenWhite, CalvenixDialogFragment.AnimationType.SlideVertical) {
  interface Delegate : Serializable {
    fun onDismissed(dialog: SettingsDialog)
    fun wasCancelled(dialog: SettingsDialog)
  }

  private val delegate: Delegate?
    get() = arguments?.getSerializable(arg_delegate) as Delegate?

  override val navGraphId = R.navigation.settings_nav_graph
  override val layoutId = R.layout.settings_dialog
  private var startDestination: String? = null

  /**
   * Scoped to the activity, so the same instance outlives this dialog and is shared with the
   * activity.
   */
  val vm: ViewModel by lazy {
    ViewModelProvider(requireActivity(), BaseViewModelFactory {
      val userRepository = Injection.provideUserRepository(requireActivity())
      ViewModel(
        Injection.provideClosetRepository(requireActivity()),
        userRepository,
        Injection.provideNewsRepository(requireActivity()),
        userRepository.appState,
        userRepository.utils
      )
    }).get(ViewModel::class.java)
  }

  companion object {
    /**
     * Values passed as startDest to newInstance.
     */
    const val DEST_LOCATION = "location"
    const val DEST_WEATHER = "weather"

    private const val arg_delegate = "delegate"
    private const val arg_startDestination = "startDestination"

    /**
     * The delegate is kept in the arguments, so a recreated dialog still tells it. The start
     * destination is only set here: settings Landing uses it once and clears it, and a recreated
     * dialog's screens are restored by its navigation.
     */
    fun newInstance(delegate: Delegate?=null, startDest: String?=null): SettingsDialog {
      val settings = SettingsDialog()
      settings.arguments = Bundle().apply { putSerializable(arg_delegate, delegate) }
      settings.startDestination = startDest
      return settings
    }
  }


  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Resets per-dialog state on the activity-scoped view model every time the dialog is created.
    vm.isDirty = false
    vm.startDestination = startDestination
    return super.onCreateDialog(savedInstanceState)
  }

  /**
   * Tells the delegate before dismissing. cancelled chooses wasCancelled over onDismissed.
   */
  fun dismiss(cancelled: Boolean) {
    if (cancelled) {
      delegate?.wasCancelled(this)
    } else {
      delegate?.onDismissed(this)
    }
    super.dismiss()
  }

  /**
   * Goes through dismiss(cancelled), so the delegate is told even when the base class closes the
   * dialog.
   */
  override fun dismiss() {
    dismiss(true)
  }


}
