/*
 * Room DAO for stored profiles and the per-user style plan experiences. Screens observe reads
 * through LiveData; suspend one-shot reads serve callers that modify a row and write it back.
 * Experiences are ordered by sort_order, and new ones go after the current maximum unless a
 * position is given. logout empties both tables.
 */
package com.calvenix.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calvenix.data.Profile
import com.calvenix.data.StylePlanExperience
import com.calvenix.data.StylePlanItem

@Dao
interface ProfileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(profile: Profile)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(profile: Profile)

    /**
     * Emits null while no row has this id and emits again whenever the profiles table changes.
     */
    @Query("SELECT * FROM profiles WHERE id = :id")
    fun get(id: Int): LiveData<Profile?>

    /**
     * Suspend one-shot read of the same row, for callers that change it and then call update.
     */
    @Query("SELECT * FROM profiles WHERE id = :id")
    suspend fun getForUpdate(id: Int): Profile?

    @Query("SELECT * FROM profiles")
    suspend fun getAll(): List<Profile?>

    @Query("DELETE FROM profiles")
    suspend fun truncateProfilesTable()

    /**
     * Updates a single column; if no row has this id, nothing changes and no error is raised.
     */
    @Query("UPDATE profiles SET has_stylists = :value WHERE id = :id")
    suspend fun updateHasStylists(id: Int, value: Boolean)

    @Query("SELECT selected_capsule_id FROM profiles WHERE id = :id")
    suspend fun getSelectedCapsuleId(id: Int): String?

    @Query("UPDATE profiles SET selected_capsule_id = :capsuleId WHERE id = :id")
    suspend fun updateSelectedCapsuleId(id: Int, capsuleId: String)

    /**
     * sort_order sets the order, and style_plan_item_id breaks ties so rows with equal sort orders
     * still come out in a fixed order.
     */
    @Query("SELECT * FROM style_plan_experiences WHERE user_id = :userId ORDER BY sort_order ASC, style_plan_item_id ASC")
    fun getStylePlanExperiences(userId: Int): LiveData<List<StylePlanExperience>>

    @Query("SELECT * FROM style_plan_experiences WHERE user_id = :userId AND style_plan_item_id = :id LIMIT 1")
    suspend fun getStylePlanExperience(userId: Int, id: Int): StylePlanExperience?

    @Query("SELECT MAX(sort_order) FROM style_plan_experiences")
    suspend fun getMaxStylePlanSortOrder(): Int?

    suspend fun getNextStylePlanSortOrder(): Int {
        // Yields one past the current maximum, or 0 when the table is empty or the query throws.
        return try {
            (getMaxStylePlanSortOrder()?.plus(1) ?: 0)
        } catch (_: Exception) {
            0
        }
    }

    /**
     * Returns the stored row unchanged if one exists; otherwise inserts a hidden, disabled row.
     * Example: with no row, sortOrder null and a table maximum of 4, the new row gets sort order
     * 5. That maximum is taken over every user's rows.
     */
    suspend fun getOrCreateStylePlanExperience(
        userId: Int,
        id: Int,
        sortOrder: Int? = null
    ): StylePlanExperience {
        val existing = getStylePlanExperience(userId, id)
        if (existing != null) return existing
        val newExperience = StylePlanExperience(
            userId = userId,
            experienceId = id,
            visible = false,
            enabled = false,
            sortOrder = sortOrder ?: getNextStylePlanSortOrder()
        )
        // The insert returns Unit, so the caller gets the object exactly as it was built here.
        inserStylePlanExperience(newExperience)
        return newExperience
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun inserStylePlanExperience(experience: StylePlanExperience): Unit

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateStylePlanExperience(experience: StylePlanExperience): Unit

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateStylePlanExperiences(list: List<StylePlanExperience>): Unit

    @Query("DELETE FROM style_plan_experiences")
    suspend fun truncateStylePlanExperienceTable()

    /**
     * Clears profiles first, then experiences; neither delete is filtered by user.
     */
    suspend fun logout() {
        truncateProfilesTable()
        truncateStylePlanExperienceTable()
    }

    /**
     * Unlike getOrCreateStylePlanExperience, default rows start visible and enabled and keep each
     * item's own sortOrder. REPLACE overwrites any row that conflicts on the entity key.
     */
    suspend fun createDefaultStylePlanExperiences(userId: Int) {
        StylePlanItem.items.forEach { item ->
            inserStylePlanExperience(
                StylePlanExperience(
                    userId = userId,
                    experienceId = item.id,
                    visible = true,
                    enabled = true,
                    sortOrder = item.sortOrder
                )
            )
        }
    }
}
