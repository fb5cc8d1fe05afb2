/*
 * Holds one nullable AIConversationDetail argument under the key "conversation" and converts it to
 * and from a Bundle or a SavedStateHandle. When writing, a runtime check on AIConversationDetail's
 * class decides whether the value is stored as Parcelable or Serializable, and an
 * UnsupportedOperationException is thrown if it is neither. When reading, the key must be present,
 * but its value may be null. A missing key throws IllegalArgumentException. Read a Bundle only
 * with fromBundle and a SavedStateHandle only with fromSavedStateHandle, because both directions
 * use the same key.
 */
package com.calvenix.ui.ai

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvenix.data.source.remote.AIConversationDetail
import java.io.Serializable

/**
 * A null conversation is valid. It is stored under the key and read back as null, which is
 * different from the key being absent.
 */
data class ConversationArgs(
    val conversation: AIConversationDetail?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AIConversationDetail::class.java)) {
            result.putParcelable("conversation", this.conversation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AIConversationDetail::class.java)) {
            result.putSerializable("conversation", this.conversation as Serializable?)
        } else {
            throw UnsupportedOperationException(AIConversationDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AIConversationDetail::class.java)) {
            result.set("conversation", this.conversation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AIConversationDetail::class.java)) {
            result.set("conversation", this.conversation as Serializable?)
        } else {
            throw UnsupportedOperationException(AIConversationDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationArgs {
            // The bundle is given this class's loader so it can rebuild the app-defined
            // AIConversationDetail when the value is read.
            bundle.setClassLoader(ConversationArgs::class.java.classLoader)
            val __conversation : AIConversationDetail?
            if (bundle.containsKey("conversation")) {
                if (Parcelable::class.java.isAssignableFrom(AIConversationDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(AIConversationDetail::class.java)) {
                    __conversation = bundle.get("conversation") as AIConversationDetail?
                } else {
                    throw UnsupportedOperationException(AIConversationDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue")
            }
            return ConversationArgs(__conversation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConversationArgs {
            val __conversation : AIConversationDetail?
            if (savedStateHandle.contains("conversation")) {
                if (Parcelable::class.java.isAssignableFrom(AIConversationDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(AIConversationDetail::class.java)) {
                    // The typed get returns null both for a stored null and for a value that is
                    // not present.
                    __conversation = savedStateHandle.get<AIConversationDetail?>("conversation")
                } else {
                    throw UnsupportedOperationException(AIConversationDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue")
            }
            return ConversationArgs(__conversation)
        }
    }
}
