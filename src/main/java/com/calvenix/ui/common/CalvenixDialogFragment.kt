/*
 * Base dialog fragment that inflates a subclass layout, can host a navigation graph and routes the
 * hardware back key. onCreate maps theme to a dialog style. onViewCreated finds or creates the
 * NavHostFragment, sets its graph and maps animation to a window animation style. onCreateDialog
 * installs a key listener that sends back-key releases to handleHardwareBackPress. Window
 * animations are cleared in onPause and reapplied 300 ms after onResume.
 */
package com.calvenix.ui.common

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.calvenix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CalvenixDialogFragment(
    @get:JvmName("getTheme_2") val theme: Theme = Theme.FullScreenWhite,
    val animation: AnimationType = AnimationType.SlideVertical
): DialogFragment() {

    enum class Theme {
        FullScreenWhite,
        FullScreenTan
    }

    enum class AnimationType {
        Fade,
        SlideVertical,
        SlideHorizontal
    }

    /**
     * Assigned only in onViewCreated when navGraphId is non-zero, so handleHardwareBackPress
     * checks isInitialized before using it.
     */
    lateinit var navHost: NavHostFragment

    /**
     * Stays 0 until onViewCreated fills it; 0 is also the value onPause applies to clear
     * animations.
     */
    var windowAnimations = 0

    /**
     * Cancelled in onPause so a pending delayed reapply cannot restore animations after pause.
     */
    private var animationJob: Job? = null

    /**
     * Dialog fragment layout to be showed
     */
    abstract val layoutId: Int

    /**
     * Navigation graph to use within the DialogFragment contents
     */
    open val navGraphId: Int = 0

    /**
     * The navigation host that the navigation graph will be applied to.
     */
    open var navHostId: Int = R.id.navHost

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onResume() {
        Log.d("CalvenixDialogFragment", "onResume")
        super.onResume()
        animationJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(300)
            // Window calls run back on the main thread after the delay; the launch uses
            // lifecycleScope, so it ends with the fragment's lifecycle.
            withContext(Dispatchers.Main) {
                dialog?.window?.setWindowAnimations(windowAnimations)
            }
        }
    }

    override fun onPause() {
        animationJob?.cancel()
        dialog?.window?.setWindowAnimations(0)
        super.onPause()
    }

    init {
        // Because the dialog starts non-cancelable, back does not cancel it by itself; the key
        // listener below decides what back does.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = when (this.theme) {
            Theme.FullScreenWhite -> R.style.Theme_App_Dialog_FullScreen
            Theme.FullScreenTan -> R.style.Theme_App_Dialog_FullScreen_Tan
        }
        // setStyle only takes effect before the dialog is built, and onCreate runs ahead of
        // onCreateDialog.
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (navGraphId != 0) {
            // Reuses a host already present in the child fragment manager, for example from the
            // layout or a restore, before creating one.
            val navHost = (childFragmentManager.findFragmentById(navHostId) as? NavHostFragment)
            this.navHost = if (navHost != null) {
                navHost
            } else {
                // commitNow attaches the new host synchronously, so initializeNavigationGraph can
                // reach its navController right after.
                NavHostFragment().also {
                    childFragmentManager
                        .beginTransaction()
                        .replace(navHostId, it)
                        .commitNow()
                }
            }
            initializeNavigationGraph()
        }
        windowAnimations = when (animation) {
            AnimationType.Fade -> R.style.DialogAnimation_Fade
            AnimationType.SlideVertical -> R.style.DialogAnimation_SlideVertical
            AnimationType.SlideHorizontal -> R.style.DialogAnimation_SlideHorizontal
        }
        dialog?.window?.setWindowAnimations(windowAnimations)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        //Handle the hardware back button when it is released
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the release is handled; ACTION_DOWN returns false, so one press triggers
                // one call.
                if (event.action == KeyEvent.ACTION_UP) {
                    handleHardwareBackPress()
                } else false
            } else false
        }

        return dialog
    }

    open fun initializeNavigationGraph() {
        navHost.navController.setGraph(navGraphId)
    }

    open fun handleHardwareBackPress(): Boolean {
        if (::navHost.isInitialized) {
            // The first child fragment of the host takes priority when it implements
            // HardwareBackListener, and its result is returned.
            val frag = navHost.childFragmentManager.fragments.firstOrNull()
            if (frag is HardwareBackListener) {
                return frag.onHardwareBackClicked()
            }
            // Dismisses when nothing is left to pop.
            if (!navHost.navController.popBackStack()) {
                dismiss()
            }
        } else {
            // Without a nav host, the fragment itself may act as the listener; otherwise back
            // simply dismisses.
            if (this is HardwareBackListener) {
                return onHardwareBackClicked()
            } else {
                dismiss()
            }
        }
        // Every path not delegated to a listener consumes the key.
        return true
    }

}
