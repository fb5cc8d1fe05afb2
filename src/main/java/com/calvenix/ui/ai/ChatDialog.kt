package com.calvenix.ui.ai

import com.calvenix.R
import com.calvenix.ui.common.CalvenixDialogFragment

/**
 * Full-screen host of the chat graph: the conversation list first, then a conversation.
 */
class ChatDialog : CalvenixDialogFragment(
    theme = Theme.FullScreenWhite,
    animation = AnimationType.SlideVertical
) {
    override val layoutId = R.layout.ai_dialog
    override val navGraphId = R.navigation.chat_nav_graph
}
