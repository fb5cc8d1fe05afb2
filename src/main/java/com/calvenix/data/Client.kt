/*
 * Models an invited client as a Room row keyed by rootUuid, which Gson maps from uuid, with the
 * client's account embedded as user_ columns. The id, uuid, photo and itemCount overrides forward
 * to that embedded user, so while user is null the getters return 0, empty or null and the setters
 * have no effect.
 */
package com.calvenix.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

@Entity(tableName = "clients")
data class Client(
    @PrimaryKey
    @SerializedName("uuid")
    var rootUuid: String,
    var userId: Int,
    override var name: String,
    var inviteMessage: String?,
    var inviteUrl: String?,
    var createdAt: Date,
    var acceptedAt: Date?,
    var canceledAt: Date?,
    var status: String,
    @SerializedName("client")
    @Embedded(prefix = "user_") var user: User?,
    override var email: String?,
    var usesSubscription: Boolean
) : ImpersonatedUser, Serializable {

    /**
     * Room skips this constructor; it builds an active client with an empty rootUuid, createdAt
     * set to now, and a user holding an empty email and zero items.
     */
    @Ignore
    constructor(userId: Int, userUuid: String, name: String, photo: String?) : this(
        "",
        userId,
        name,
        null,
        null,
        Date(),
        null,
        null,
        ClientStatus.active.toString(),
        User(userId, userUuid, "", photo, null, 0),
        null,
        false
    )

    override var id: Int
        get() {
            return user?.id ?: 0
        }

        set(value) {
            user?.id = value
        }

    override var uuid: String
        get() {
            return user?.uuid ?: ""
        }

        set(value) {
            user?.uuid = value
        }

    override var photo: String?
        get() {
            return user?.photo
        }

        set(value) {
            user?.photo = value
        }

    override var itemCount: Int
        get() {
            return user?.itemCount ?: 0
        }

        set(value) {
            user?.itemCount = value
        }


    data class User(
        var id: Int,
        var uuid: String,
        var email: String,
        var photo: String?,
        var dateJoined: Date?,
        var itemCount: Int
    ) : Serializable

}
