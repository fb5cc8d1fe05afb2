package com.calvenix.utils

import android.content.Context
import android.util.Log
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

/**
 * One Segment event. name is the event code; autoPageEvent also records a screen view under the
 * same name; context holds the event's properties.
 */
open class AnalyticsEvent(
    val name: String,
    val autoPageEvent: Boolean = false,
    val context: Properties? = null
) {

    fun track(context: Context?) {
        val ctx = context ?: return
        try {
            val analytics = Analytics.with(ctx)
            if (autoPageEvent) {
                analytics.screen(name, this.context)
            }
            analytics.track(name, this.context)
        } catch (e: Exception) {
            // Segment throws when no write key is configured; events are then only logged.
            Log.d("AnalyticsEvent", "Not sent: $name ${e.message}")
        }
    }
}
