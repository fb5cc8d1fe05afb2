/*
 * Defines the analytics events that the outfits screens send. Each event is a small subclass of
 * AnalyticsEvent that fixes an event code and, where needed, a Properties payload. Callers build
 * an event and call track on it, as the detail fragment does with LogOutfit. The outfit card
 * actions share one base class that records where the action came from through the Source enum.
 * The capsule change event reuses the closet's event class, tagged with an Outfits source.
 */
package com.calvenix.ui.outfits

import com.calvenix.utils.AnalyticsEvent
import com.segment.analytics.Properties
import com.calvenix.ui.closet.AnalyticsEvents as Closet

class AnalyticsEvents {
    class TabViewed : AnalyticsEvent("outfits_tab", true)
    /**
     * The page name is stored unchanged under the "page" property.
     */
    class TabPageSelected(page: String) : AnalyticsEvent(
        "outfits_tab_page", true,
        Properties().putValue("page", page)
    )
    class CapsuleChanged : Closet.CapsuleChanged(Closet.CapsuleChangeSource.Outfits)
    class DateChanged : AnalyticsEvent("outfits_date_change")
    class GetMoreRecos : AnalyticsEvent("outfits_get_more_recos")

    // Logged
    class AddLoggedPhoto : AnalyticsEvent("outfits_logged_add_photo")
    class DeleteLoggedPhoto : AnalyticsEvent("outfits_logged_delete_photo")
    class ShareLogged : AnalyticsEvent("outfits_logged_share")
    class LoggedViewed : AnalyticsEvent("outfits_logged", true)

    // Builder
    class EditorViewed : AnalyticsEvent("outfits_editor")

    // Search
    class SearchViewed : AnalyticsEvent("outfits_search", true)
    /**
     * The results count is stored as a number under "results", so a search with no hits still
     * sends 0.
     */
    class SearchResultsViewed(results: Int) : AnalyticsEvent(
        "outfits_search_results", true,
        Properties().putValue("results", results)
    )
    class EditorResultsViewed : AnalyticsEvent("outfits_editor_results")

    /**
     * Always passes false as the second AnalyticsEvent argument, and stores source.code rather
     * than the enum name under "source". For example, LogOutfit(Source.Recos) sends outfit_log
     * with source "recommendations".
     */
    open class OutfitCardAction(code: String, source: Source) : AnalyticsEvent(
        code, false, Properties().putValue("source", source.code)
    )
    class LogOutfit(source: Source) : OutfitCardAction("outfit_log", source)
    class UnlogOutfit(source: Source) : OutfitCardAction("outfit_unlog", source)
    class FavoriteOutfit(source: Source) : OutfitCardAction("outfit_favorite", source)
    class UnfavoriteOutfit(source: Source) : OutfitCardAction("outfit_unfavorite", source)
    class EditOutfit(source: Source) : OutfitCardAction("outfit_edit", source)
    class DismissOutfit(source: Source) : OutfitCardAction("outfit_dismiss", source)

    enum class Source(val code: String) {
        Recos("recommendations"), Favorites("favorites"), History("history"), Search("search"),
        Edit("edit"),
        Possibilities("possibilities")
    }
}
