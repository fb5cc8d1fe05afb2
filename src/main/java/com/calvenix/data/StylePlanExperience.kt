package com.calvenix.data

import java.io.Serializable
import java.util.Date

data class StylePlanExperience(
    var id: Int = 0,
    var userId: Int,
    var experienceId: Int,
    var visible: Boolean,
    var enabled: Boolean,
    var completedAt: Date? = null,
    var sortOrder: Int,
) : Serializable {

    companion object {
        const val CHAT_ID = -1

        /**
         * Each call builds a new hidden, disabled entry with userId 0, using CHAT_ID for id,
         * experienceId and sortOrder.
         */
        fun chatExperience(): StylePlanExperience {
            return StylePlanExperience(
                id = CHAT_ID,
                userId = 0,
                experienceId = CHAT_ID,
                visible = false,
                enabled = false,
                completedAt = null,
                sortOrder = CHAT_ID,
            )
        }
    }

}
