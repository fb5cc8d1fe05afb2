package com.calvenix.ui.closet.templates

import com.calvenix.R
import com.calvenix.ui.closet.CapsuleSwitcherFragment
import com.calvenix.ui.common.CalvenixDialogFragment

/**
 * The capsule templates, opened from the capsule switcher.
 */
class TemplateDialog : CalvenixDialogFragment(Theme.FullScreenWhite, AnimationType.SlideVertical) {

    override val layoutId: Int
        get() = R.layout.closet_template_dialog

    override val navGraphId: Int
        get() = R.navigation.closet_template_nav_graph

    /**
     * The custom button starts an empty capsule in the switcher that opened the templates.
     */
    fun onCustomClicked() {
        val switcher = parentFragment as? CapsuleSwitcherFragment
        dismiss()
        switcher?.onNewCapsuleClicked()
    }
}
