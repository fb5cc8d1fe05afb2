/*
 * Builds the navigation action from a conversation back to the conversation list; the action
 * carries no arguments.
 */
package com.calvenix.ui.ai

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class ConversationDirections private constructor() {
    companion object {
        fun showConversationList(): NavDirections = ActionOnlyNavDirections(R.id.showConversationList)
    }
}
