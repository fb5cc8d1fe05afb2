/*
 * Closet analytics events. Each one is a class whose constructor fixes the event name, the boolean
 * flag and, for some, the properties built with Segment's Properties. CapsuleChanged is open so
 * that other tabs can subclass it with their own source. The enums hold the codes written as
 * source values.
 */
package com.calvenix.ui.closet

import com.calvenix.utils.AnalyticsEvent
import com.segment.analytics.Properties

class AnalyticsEvents {
    class TabViewed : AnalyticsEvent("closet_tab", true)

    /**
     * Sent by every tab that switches the selected capsule, with that tab as the "source".
     */
    open class CapsuleChanged(source: CapsuleChangeSource) : AnalyticsEvent(
        "capsule_change", false, Properties().putValue("source", source.code)
    )

    // Add items
    class AddItemViewed : AnalyticsEvent("closet_add_item", true)
    /**
     * Both counts are always sent, so a run with no changes still reports additions 0 and removals
     * 0.
     */
    class AddItemCompleted(additions: Int, removals: Int) : AnalyticsEvent(
        "closet_add_item_completed", false,
        Properties().putValue("additions", additions).putValue("removals", removals)
    )
    class AddItemCustom : AnalyticsEvent("closet_add_item_custom", true)
    /**
     * Passes only the name, so the flag and the properties take the constructor's defaults.
     */
    class AddItemCustomCreated : AnalyticsEvent("closet_add_item_custom_created")

    // Storage
    class StorageViewed : AnalyticsEvent("closet_storage", true)
    class ItemStored : AnalyticsEvent("closet_item_stored")
    class ItemUnstored : AnalyticsEvent("closet_item_unstored")

    // Item detail
    class ItemDetailViewed : AnalyticsEvent("closet_item_detail", true)
    class ItemUpdated : AnalyticsEvent("closet_item_updated")
    class ItemStyleChanged : AnalyticsEvent("closet_item_style_changed")
    /**
     * The source code records whether the deletion came from storage or from the item detail.
     */
    class ItemDeleted(source: ItemActionSource) : AnalyticsEvent(
        "closet_item_deleted", false, Properties().putValue("source", source.code)
    )

    // Capsules
    class CapsuleSwitcherViewed : AnalyticsEvent("closet_capsule_switcher", true)
    class CapsuleCreated : AnalyticsEvent("capsule_created")
    class CapsuleRenamed : AnalyticsEvent("capsule_renamed")
    class CapsuleCloned : AnalyticsEvent("capsule_cloned")
    class CapsuleDeleted : AnalyticsEvent("capsule_deleted")

    enum class ItemActionSource(val code: String) {
        Storage("storage"), ItemDetail("item_detail")
    }

    /**
     * These codes are the source values of capsule_change; the analytics tab's subclass uses
     * Analytics.
     */
    enum class CapsuleChangeSource(val code: String) {
        Closet("closet"), Outfits("outfits"), Analytics("analytics")
    }
}
