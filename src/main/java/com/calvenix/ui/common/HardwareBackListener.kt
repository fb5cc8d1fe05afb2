package com.calvenix.ui.common

/**
 * Implemented by fragments that handle the hardware back key inside a CalvenixDialogFragment.
 * Returning true consumes the key.
 */
interface HardwareBackListener {
    fun onHardwareBackClicked(): Boolean
}
