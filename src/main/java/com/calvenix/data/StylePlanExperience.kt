/*
 * Room entity recording, for each user and style plan item, whether that entry is visible, enabled
 * and completed, and where it sorts; the companion builds a placeholder chat entry.
 */
package com.calvenix.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable
import java.util.Date

/**
 * The key is the (user_id, style_plan_item_id) pair, so only one row exists per user per item and
 * id is not part of the key.
 */
@Entity(tableName = "style_plan_experiences", primaryKeys = ["user_id", "style_plan_item_id"])
data class StylePlanExperience(
    var id: Int = 0,
    @ColumnInfo(name = "user_id") var userId: Int,
    @ColumnInfo(name = "style_plan_item_id") var experienceId: Int,
    var visible: Boolean,
    var enabled: Boolean,
    @ColumnInfo(name = "completed_at") var completedAt: Date? = null,
    @ColumnInfo(name = "sort_order") var sortOrder: Int,
) : Serializable {

    companion object {
        /**
         * Sentinel shared by the placeholder's id, experienceId and sortOrder.
         */
        const val CHAT_ID = -1

        /**
         * Builds a new instance on each call: hidden, disabled, not completed and with userId 0.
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
