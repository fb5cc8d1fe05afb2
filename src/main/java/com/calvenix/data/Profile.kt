/*
 * Room entity for the profiles table, holding a user's settings and two derived accessors. The
 * temperature text resolves to the Temperature enum, falling back to fahrenheit. A missing
 * notification entry is created with defaults and written back into the map, so reading
 * outfitNotification can change the profile.
 */
package com.calvenix.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calvenix.data.source.remote.Temperature
import com.google.gson.annotations.Expose
import java.io.Serializable

@Entity(tableName = "profiles")
data class Profile(
    @PrimaryKey var id: Int,
    var uuid: String?,
    var name: String?,
    var photo: String?,
    var email: String?,
    @ColumnInfo(name = "registration_source") var registrationSource: String?,
    var wardrobe: String?,
    var temperature: String?,
    var notifications: Map<String, NotificationOptions>,
    @ColumnInfo(name = "is_stylist") var isStylist: Boolean,
    @ColumnInfo(name = "has_stylists") var hasStylists: Boolean,
    @ColumnInfo(name = "selected_capsule_id")
    @Expose(deserialize = false, serialize = false) var selectedCapsuleId: String
) : Serializable {

    enum class Keys(val key: String) {
        NAME("name"),
        TEMPERATURE("temperature"),
        PHOTO("photo"),
        WARDROBE("wardrobe");
    }

    data class NotificationOptions(var pushEnabled: Boolean?, var emailEnabled: Boolean?, var time: String?, var frequency: String?) : Serializable

    val weatherUnit: Temperature
        get() {
            return temperature?.run {
                try {
                    // valueOf needs the exact constant name; a null or unmatched string yields
                    // fahrenheit.
                    Temperature.valueOf(this)
                } catch (e: Exception) {
                    Temperature.fahrenheit
                }
            } ?: Temperature.fahrenheit
        }

    val outfitNotification: NotificationOptions
        get() = getNotifications("outfits")

    private fun getNotifications(key: String): NotificationOptions {
        // On a miss, it builds options with push and email off and frequency "immediate". It
        // stores them under the key in a copy of the map and returns that same instance, so later
        // reads see it.
        return notifications[key] ?: NotificationOptions(false, false, null, "immediate").also {
            this.notifications = this.notifications.toMutableMap().apply {
                put(key, it)
            }.toMap()
        }
    }
}
