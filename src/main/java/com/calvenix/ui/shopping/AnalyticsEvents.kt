/*
 * Named analytics events for shopping screens, each a nested AnalyticsEvent subclass that fixes
 * its event name.
 */
package com.calvenix.ui.shopping

import com.calvenix.utils.AnalyticsEvent

class AnalyticsEvents {

    /**
     * The viewed events pass true as a second argument, while ItemAdded, ItemCompleted and
     * ItemUpdated omit it.
     */
    class AddItemViewed : AnalyticsEvent("shopping_add_item", true)
    class AttachItemViewed : AnalyticsEvent("shopping_attach_item", true)
    class CompleteItemViewed : AnalyticsEvent("shopping_complete_item", true)
    class ItemAdded : AnalyticsEvent("shopping_item_added")
    class ItemCompleted : AnalyticsEvent("shopping_item_completed")
    class ItemDetailViewed : AnalyticsEvent("shopping_item_detail", true)
    class ItemUpdated : AnalyticsEvent("shopping_item_updated")
    class OutfitPossibilitiesViewed : AnalyticsEvent("shopping_outfit_possibilities", true)
    class TabViewed : AnalyticsEvent("shopping_tab", true)

}
