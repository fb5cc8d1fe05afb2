/*
 * Holds one store subscription built from a JSON object and derives status flags and a localized
 * store label from it. fromRaw copies the JSON fields into the data class. The computed properties
 * are re-evaluated on every read, against the current time or the app's resources.
 */
package com.calvenix.utils.subscriptions

import com.calvenix.CalvenixApplication
import com.calvenix.R
import com.revenuecat.purchases.Store
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.util.Date

data class Subscription(
    val productId: String,
    val expiresAt: Date?,
    val unsubscribedAt: Date?,
    val isSandbox: Boolean,
    val store: Store
) {
    companion object {
        @Throws(ParseException::class, JSONException::class)
        fun fromRaw(sku: String, data: JSONObject): Subscription {
            return Subscription(
                productId = sku,
                expiresAt = data.getNullableDate("expires_date"),
                unsubscribedAt = data.getNullableDate("unsubscribe_detected_at"),
                isSandbox = data.getBoolean("is_sandbox"),
                store = when (data.getString("store")) {
                    "app_store" -> Store.APP_STORE
                    "mac_app_store" -> Store.MAC_APP_STORE
                    "play_store" -> Store.PLAY_STORE
                    "stripe" -> Store.STRIPE
                    "promotional" -> Store.PROMOTIONAL
                    else -> Store.UNKNOWN_STORE
                }
            )
        }
    }

    /**
     * Only PROMOTIONAL is excluded, so UNKNOWN_STORE counts as paid.
     */
    val isPaid: Boolean get() = store != Store.PROMOTIONAL
    /**
     * A null expiry counts as active. Otherwise the result flips to false once the current time
     * passes expiresAt.
     */
    val isActive: Boolean get() = expiresAt == null || expiresAt > Date()
    /**
     * An expired subscription never reports willRenew, even with no unsubscribe recorded.
     */
    val willRenew: Boolean get() = isActive && unsubscribedAt == null

    val storeName: String get() {
        val resources = CalvenixApplication.resources
        return when (store) {
            Store.APP_STORE -> resources.getString(R.string.store_apple_ios_or_mac)
            Store.MAC_APP_STORE -> resources.getString(R.string.store_apple_ios_or_mac)
            Store.PLAY_STORE -> resources.getString(R.string.store_play_store)
            Store.STRIPE -> resources.getString(R.string.store_stripe)
            // The promotional label depends on the productId suffix: "trial_weekly" gets the
            // weekly string, and any suffix other than _weekly or _three_month gets the generic
            // promotional string.
            Store.PROMOTIONAL -> when {
                productId.endsWith("_weekly") -> resources.getString(R.string.store_promotional_weekly)
                productId.endsWith("_three_month") -> resources.getString(R.string.store_promotional_three_month)
                else -> resources.getString(R.string.store_promotional)
            }
            else -> resources.getString(R.string.store_unknown)
        }
    }
}
