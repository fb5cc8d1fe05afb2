/*
 * Events for the analytics tab: the tab view, capsule switches, and the segment or attribute
 * picked. Each one is a subclass whose constructor fixes the event name and its properties.
 */
package com.calvenix.ui.analytics

import com.calvenix.utils.AnalyticsEvent
import com.segment.analytics.Properties
import com.calvenix.ui.closet.AnalyticsEvents as Closet

class AnalyticsEvents {
    class TabViewed : AnalyticsEvent("analytics_tab", true)

    /**
     * Reuses the closet capsule-change event, tagged with the Analytics source.
     */
    class CapsuleChanged : Closet.CapsuleChanged(Closet.CapsuleChangeSource.Analytics)

    class SelectSegment(segment: Segment) : AnalyticsEvent(
        "analytics_select_segment", false,
        Properties().putValue("segment", segment.code)
    )
    class SelectAttribute(attribute: String) : AnalyticsEvent(
        "analytics_select_attribute", false,
        Properties().putValue("attribute", attribute)
    )

    /**
     * code is the value sent as the segment property.
     */
    enum class Segment(val code: String) {
        Owned("owned"), Worn("worn")
    }
}
