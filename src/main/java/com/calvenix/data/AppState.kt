/*
 * Keeps session and UI settings in a private SharedPreferences file, and each property reads or
 * writes its own key on every access instead of caching it. Writes use apply(), so they reach disk
 * asynchronously while later reads already see the new value in memory. login stores the token,
 * user id and UUID, isLoggedIn needs all three, and logout clears them along with any impersonated
 * user. userId prefers the impersonated user's id over the logged-in one. The impersonated user is
 * stored as Gson JSON and parsed back as either Client or ImpersonatedUserImpl.
 */
package com.calvenix.data

import android.content.Context
import android.content.SharedPreferences
import com.calvenix.ui.common.ListGridSelector
import com.calvenix.utils.SingletonHolder
import com.google.gson.Gson
import java.util.UUID

class AppState private constructor(ctx: Context) {

    // Static fields
    companion object : SingletonHolder<AppState, Context>(::AppState) {}
    /**
     * Stored key names: changing a key string leaves values saved under the old name unreadable.
     */
    enum class Keys(val key: String) {
        TOKEN("token"),
        USER_ID("user_id"),
        USER_UUID("user_uuid"),
        HAS_SEEN_DISMISS_WARNING("has_seen_dismiss_warning"),
        HAS_SEEN_CHAT_WELCOME("has_seen_chat_welcome"),
        LOGGED_COUNT("logged_count"),
        EDIT_COUNT("edit_count"),
        CLOSET_SELECTED_TAB("closet_selected_tab"),
        USE_DEVICE_LOCATION("use_device_location"),
        IMPERSONATED_USER("impersonated_user"),
        MINIMUM_VERSION("minimum_version")
    }

    lateinit var ctx: Context

    // Properties
    private val prefFileName = "Calvenix_Preferences"
    /**
     * Opened from the constructor's ctx parameter, not the lateinit ctx property, so it is ready
     * as soon as the instance exists.
     */
    @Volatile
    private var preferences: SharedPreferences = ctx.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)

    // General
    var minimumVersion: String
        get() = preferences.getString(Keys.MINIMUM_VERSION.key, "0.0.0")!!
        set(value) = preferences.edit().putString(Keys.MINIMUM_VERSION.key, value).apply()
    /**
     * Assigning null removes the key, because putString with a null value acts as a remove.
     */
    var token: String?
        get() = preferences.getString(Keys.TOKEN.key, null)
        set(value) = preferences.edit().putString(Keys.TOKEN.key, value).apply()
    var hasSeenDismissWarning: Boolean
        get() = preferences.getBoolean(Keys.HAS_SEEN_DISMISS_WARNING.key, false)
        set(value) = preferences.edit().putBoolean(Keys.HAS_SEEN_DISMISS_WARNING.key, value).apply()
    var hasSeenChatWelcome: Boolean
        get() = preferences.getBoolean(Keys.HAS_SEEN_CHAT_WELCOME.key, false)
        set(value) = preferences.edit().putBoolean(Keys.HAS_SEEN_CHAT_WELCOME.key, value).apply()
    /**
     * The counters start at 0, and the setter stores whatever it is given, so callers do the
     * incrementing.
     */
    var loggedCount: Int
        get() = preferences.getInt(Keys.LOGGED_COUNT.key, 0)
        set(value) = preferences.edit().putInt(Keys.LOGGED_COUNT.key, value).apply()
    var editCount: Int
        get() = preferences.getInt(Keys.EDIT_COUNT.key, 0)
        set(value) = preferences.edit().putInt(Keys.EDIT_COUNT.key, value).apply()
    /**
     * Review-prompt flags use caller-supplied keys rather than Keys entries, so each prompt is
     * tracked on its own; an unknown key reads as false.
     */
    fun hasSeenReviewPrompt(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }
    /**
     * Only ever writes true; nothing here resets a flag.
     */
    fun setHasSeenReviewPrompt(key: String) {
        preferences.edit().putBoolean(key, true).apply()
    }

    // Closet
    var closetSelectedTab: ListGridSelector.State
        get() = if (preferences.getInt(Keys.CLOSET_SELECTED_TAB.key, ListGridSelector.State.List.ordinal) == ListGridSelector.State.Grid.ordinal) ListGridSelector.State.Grid else ListGridSelector.State.List
        set(value) = preferences.edit().putInt(Keys.CLOSET_SELECTED_TAB.key, value.ordinal).apply()
    /**
     * Defaults to true, so device location is used until it is turned off.
     */
    var useDeviceLocation: Boolean
        get() = preferences.getBoolean(Keys.USE_DEVICE_LOCATION.key, true)
        set(value) = preferences.edit().putBoolean(Keys.USE_DEVICE_LOCATION.key, value).apply()

    // Computed properties
    val authHeader: String?
        get() {
            // For example, a token of "abc" gives "Token abc"; with no token there is no header.
            if (token != null) return "Token $token"
            return null
        }
    var impersonatedUser: ImpersonatedUser?
        get() {
            val impersonatedUser = preferences.getString(Keys.IMPERSONATED_USER.key, null)
            return if (impersonatedUser != null) {
                val gson = Gson()
                try {
                    // Parsed as Client first; ImpersonatedUserImpl is used when that parse throws
                    // or finds no nested user, as a stored ImpersonatedUserImpl has none.
                    gson.fromJson(impersonatedUser, Client::class.java).takeIf { it.user != null }
                        ?: gson.fromJson(impersonatedUser, ImpersonatedUserImpl::class.java)
                } catch (e: Exception) {
                    gson.fromJson(impersonatedUser, ImpersonatedUserImpl::class.java)
                }
            } else null
        }
        set(value) {
            // Null removes the stored JSON, so the getter returns null afterwards.
            if (value == null) preferences.edit().remove(Keys.IMPERSONATED_USER.key).apply()
            else {
                // toJson serializes the value's runtime class, so a stored Client keeps its nested
                // user, which is how the getter tells it apart from an ImpersonatedUserImpl.
                val impersonatedUser = Gson().toJson(value)
                preferences.edit().putString(Keys.IMPERSONATED_USER.key, impersonatedUser).apply()
            }
        }
    val userId: Int
        get() {
            // This is the effective user id: when logged in as 5 while impersonating 12 it gives
            // 12, and without impersonation it gives loggedInUserId, which is -1 after logout.
            return impersonatedUser?.id ?: loggedInUserId
        }

    // Authentication
    var loggedInUserId: Int
        get() = preferences.getInt(Keys.USER_ID.key, -1)
        set(value) = preferences.edit().putInt(Keys.USER_ID.key, value).apply()

    var userUUID: UUID?
        get() {
            val str = preferences.getString(Keys.USER_UUID.key, null)
            // UUID.fromString throws IllegalArgumentException if the stored text is malformed.
            return if (str != null) UUID.fromString(str) else null
        }
        set(value) = preferences.edit().putString(Keys.USER_UUID.key, value?.toString()).apply()

    /**
     * The three values are written as separate apply() edits, not as one editor transaction.
     */
    fun login(token: String, userId: Int, userUUID: UUID) {
        this.token = token
        this.loggedInUserId = userId
        this.userUUID = userUUID
    }

    fun isLoggedIn(): Boolean {
        // A stored id of 0 or -1 counts as logged out even when a token exists.
        return token != null && loggedInUserId > 0 && userUUID != null
    }

    fun logout() {
        token = null
        loggedInUserId = -1
        userUUID = null
        // Clearing the impersonation as well makes userId fall back to -1.
        impersonatedUser = null
    }
}
