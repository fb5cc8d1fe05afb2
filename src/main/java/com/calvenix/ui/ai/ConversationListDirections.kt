/*
 * Builds the navigation directions for the showConversation action, carrying an optional
 * AIConversationDetail under the "conversation" argument key. Callers use only the companion's
 * showConversation, because the ShowConversation class is private. The argument is encoded only
 * when getArguments runs, using whichever interface the detail class implements.
 */
package com.calvenix.ui.ai

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calvenix.R
import com.calvenix.data.source.remote.AIConversationDetail
import java.io.Serializable

class ConversationListDirections private constructor() {
    private data class ShowConversation(val conversation: AIConversationDetail?) : NavDirections {
        override fun getActionId(): Int = R.id.showConversation

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a class that implements both is stored
            // as a Parcelable. A null conversation is stored under the key as a null value.
            if (Parcelable::class.java.isAssignableFrom(AIConversationDetail::class.java)) {
                result.putParcelable("conversation", conversation as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AIConversationDetail::class.java)) {
                result.putSerializable("conversation", conversation as Serializable?)
            } else {
                // Reached on every getArguments call when AIConversationDetail implements neither
                // interface.
                throw UnsupportedOperationException(
                    AIConversationDetail::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    companion object {
        fun showConversation(conversation: AIConversationDetail?): NavDirections =
            ShowConversation(conversation)
    }
}
