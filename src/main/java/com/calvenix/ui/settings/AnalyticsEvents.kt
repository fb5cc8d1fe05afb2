/*
 * Declares the analytics event types for the settings area, each as a nested class that hands a
 * fixed event name, and for some a Segment Properties context, up to AnalyticsEvent. Callers
 * create one instance per occurrence, and constructor arguments feed only the context. Three
 * screen-view classes pass autoPageEvent = true, and the rest leave it at its default.
 */
package com.calvenix.ui.settings

import com.calvenix.utils.AnalyticsEvent
import com.segment.analytics.Properties

class AnalyticsEvents {

    class Logout: AnalyticsEvent("settings_logout")

    class Updated: AnalyticsEvent("settings_updated")

    class SettingsViewed: AnalyticsEvent("settings", autoPageEvent = true)

    class StylistViewed: AnalyticsEvent("settings_stylist", autoPageEvent = true)

    class ProfileChanged: AnalyticsEvent("profile_changed")

    class ProfileEditorViewed: AnalyticsEvent("settings_profile", autoPageEvent = true)

    class WeatherChanged: AnalyticsEvent("weather_changed")

    class LocationChanged: AnalyticsEvent("location_changed")

    /**
     * The flag goes under the key "enabled", so switching on and switching off share one event
     * name and differ only in this value.
     */
    class GetDressedReminderToggled(enabled: Boolean) : AnalyticsEvent(
        name = "settings_get_dressed_reminder_toggled",
        context = Properties().putValue("enabled", enabled),

    )

    class GetDressedReminderTimeChanged: AnalyticsEvent("settings_get_dressed_reminder_time_changed")

    class TemperatureUnitChanged(
        newUnit: String
    ) : AnalyticsEvent(
        name = "settings_temp_unit_changed",
        context = Properties().putValue("new_unit", newUnit)
    )

    class OpenCWP: AnalyticsEvent("settings_open_cwp")

    class OpenFAQ: AnalyticsEvent("settings_open_faq")

    class OpenMembership: AnalyticsEvent("settings_open_membership")

    class OpenPrivacyPolicy: AnalyticsEvent("settings_open_privacy_policy")

    /**
     * putValue returns the same Properties, so both keys chain into one context. Number accepts
     * either an Int or a Long id.
     */
    class OpenNewsItem(
        newsId: Number,
        wasNew: Boolean
    ) : AnalyticsEvent(
        name = "settings_open_news_item",
        context = Properties()
            .putValue("news_id", newsId)
            .putValue("was_new", wasNew)
    )

    class OpenSupport: AnalyticsEvent("settings_open_support")

    class OpenTOS: AnalyticsEvent("settings_open_tos")

}
