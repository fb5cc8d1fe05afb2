// Stand-in for the backend's outfits side: the day's overview (weather, worn, recommended), outfit search by
// items, custom outfits, outfit detail and notes, dismissals, the worn/scheduled history with photos,
// favourites per capsule and the user's outfit lists.
package com.calvenix.host

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

object OutfitApi {
    private fun loggedJson(u: Account, l: Logged) = linkedMapOf(
        "uuid" to l.uuid, "outfitId" to l.outfitId, "logged" to l.logged, "capsule" to l.capsule,
        "outfit" to Outfits.json(u, l.outfitId), "photos" to l.photos.map { mapOf("url" to it) }, "weather" to Weather.forDay(u, l.logged)
    )

    private fun logged(u: Account, uuid: String) = u.history.find { it.uuid == uuid } ?: throw HttpError(404, "No logged outfit $uuid")

    private fun outfitId(c: Call): String = c.p("id").also { Outfits.slots(it) }

    private fun detail(c: Call, id: String): Map<String, Any?> {
        val u = c.user
        val o = Outfits.json(u, id)
        val (notes, stylistNotes) = u.notes[id] ?: (null to null)
        return linkedMapOf("id" to o.id, "primaryTop" to o.primaryTop, "secondaryTop" to o.secondaryTop, "primaryBottom" to o.primaryBottom,
            "shoes" to o.shoes, "silhouetteId" to o.silhouetteId, "accessories" to o.accessories, "notes" to notes, "stylistNotes" to stylistNotes,
            "stylist" to u.stylistId?.let { Store.accounts[it] }?.let { mapOf("name" to (it.name ?: it.email), "email" to it.email, "photo" to it.photo) })
    }

    private fun listJson(u: Account, l: OutfitListRec) = linkedMapOf(
        "uuid" to l.uuid, "name" to l.name, "createdAt" to l.createdAt, "order" to l.order,
        "outfits" to l.outfits.map { (id, at) -> mapOf("outfit" to Outfits.json(u, id), "createdAt" to at) }
    )

    private fun list(u: Account, uuid: String) = u.lists.find { it.uuid == uuid } ?: throw HttpError(404, "No outfit list $uuid")

    private fun lists(u: Account) = u.lists.sortedBy { it.order }.map { listJson(u, it) }

    private fun favorites(u: Account, capsule: String?) = u.favorites.getOrPut(capsule ?: "closet") { mutableListOf() }

    private fun logBody(c: Call, l: Logged) {
        c.str("outfitId")?.let { Outfits.slots(it); l.outfitId = it }
        Json.parseDate(c.str("logged"))?.let { l.logged = it }
        c.str("capsule")?.let { l.capsule = it }
        c.arr("photos")?.let { p -> l.photos = p.map { if (it.isJsonObject) it.asJsonObject.get("url").asString else it.asString } }
    }

    fun register() {
        Routes.route("GET closet/capsules/{id}/overview") { c ->
            val u = c.user
            val capsule = c.p("id")
            u.capsuleItems(capsule)
            val day = c.q("date")?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) } ?: Date()
            val key = Outfits.dayKey(day)
            mapOf("weather" to Weather.forDay(u, day),
                "logged" to u.history.filter { Outfits.dayKey(it.logged) == key }.map { loggedJson(u, it) },
                "recommended" to Outfits.recommended(u, capsule, day, c.qInt("count") ?: 10))
        }
        Routes.route("GET outfits/search") { c ->
            val u = c.user
            val capsule = c.q("capsule") ?: "closet"
            val items = c.qs("items").flatMap { it.split(',') }.mapNotNull { it.trim().toIntOrNull() }.filter { Store.items.containsKey(it) }
            if (items.isEmpty()) throw HttpError(400, "Choose at least one item.")
            val all = Outfits.combinations(u, capsule, null, items)
            val limit = (c.qInt("limit") ?: 10).coerceAtLeast(1)
            val offset = (c.qInt("offset") ?: 0).coerceAtLeast(0)
            mapOf("params" to mapOf("capsule" to capsule, "items" to items.map { Store.itemJson(u, it) }),
                "outfits" to all.drop(offset).take(limit).map { Outfits.json(u, it.first) },
                "next" to ClosetApi.pageUrl(c, offset + limit, limit, all.size), "total" to all.size)
        }
        Routes.route("POST outfits") { c ->
            Outfits.json(c.user, Outfits.custom(c.user, c.int("primaryTopId"), c.int("secondaryTopId"), c.int("primaryBottomId"), c.int("shoesId"), c.ints("accessoryIds")))
        }
        Routes.route("GET outfits/{id}") { c -> detail(c, outfitId(c)) }
        Routes.route("PATCH outfits/{id}") { c ->
            val u = c.user
            val id = outfitId(c)
            val (notes, stylistNotes) = u.notes[id] ?: (null to null)
            val stylistNote = if (c.caller.id != u.id && c.json.has("stylistNotes")) c.str("stylistNotes") else stylistNotes
            u.notes[id] = (if (c.json.has("notes")) c.str("notes") else notes) to stylistNote
            c.strs("addLists")?.forEach { uuid -> list(u, uuid).outfits.let { if (it.none { o -> o.first == id }) it += id to Date() } }
            c.strs("removeLists")?.forEach { uuid -> list(u, uuid).outfits.removeIf { it.first == id } }
            c.strs("favoriteIn")?.forEach { cap -> favorites(u, cap).let { if (it.none { o -> o.first == id }) it += id to Date() } }
            c.strs("unfavoriteIn")?.forEach { cap -> favorites(u, cap).removeIf { it.first == id } }
            detail(c, id)
        }
        Routes.route("POST outfits/{id}/dismiss") { c ->
            val day = Json.parseDate(c.str("dismissed")) ?: Date()
            c.user.dismissed.getOrPut(Outfits.dayKey(day)) { HashSet() } += outfitId(c)
            null
        }
        Routes.route("GET outfits/history") { c ->
            val u = c.user
            val now = Date()
            mapOf("logged" to u.history.filter { !it.logged.after(now) }.sortedByDescending { it.logged }.map { loggedJson(u, it) },
                "scheduled" to u.history.filter { it.logged.after(now) }.sortedByDescending { it.logged }.map { loggedJson(u, it) })
        }
        Routes.route("POST outfits/history") { c ->
            val u = c.user
            val l = Logged(UUID.randomUUID().toString(), c.str("outfitId") ?: throw HttpError(400, "outfitId is required."), Date(), "closet", emptyList())
            logBody(c, l)
            Outfits.itemIds(l.outfitId).forEach { Store.item(it, u) }
            u.history += l
            loggedJson(u, l)
        }
        Routes.route("PUT outfits/history/{uuid}") { c -> logged(c.user, c.p("uuid")).let { logBody(c, it); loggedJson(c.user, it) } }
        Routes.route("POST outfits/history/{uuid}/customize") { c ->
            val l = logged(c.user, c.p("uuid"))
            l.outfitId = Outfits.custom(c.user, c.int("primaryTopId"), c.int("secondaryTopId"), c.int("primaryBottomId"), c.int("shoesId"), c.ints("accessoryIds"))
            loggedJson(c.user, l)
        }
        Routes.route("DELETE outfits/history/{uuid}") { c -> c.user.history.remove(logged(c.user, c.p("uuid"))); null }

        Routes.route("GET outfits/favorites") { c -> favorites(c.user, c.q("capsule")).sortedByDescending { it.second }.map { Outfits.json(c.user, it.first) } }
        Routes.route("POST outfits/favorites") { c ->
            val id = c.str("outfitId")?.also { Outfits.slots(it) } ?: throw HttpError(400, "outfitId is required.")
            favorites(c.user, c.q("capsule")).let { if (it.none { o -> o.first == id }) it += id to Date() }
            null
        }
        Routes.route("DELETE outfits/favorites/{id}") { c -> favorites(c.user, c.q("capsule")).removeIf { it.first == c.p("id") }; null }

        Routes.route("GET outfits/lists") { c -> lists(c.user) }
        Routes.route("POST outfits/lists") { c ->
            val name = c.str("name")?.takeIf { it.isNotBlank() }?.trim() ?: throw HttpError(400, "The list needs a name.")
            val l = OutfitListRec(UUID.randomUUID().toString(), name, Date(), order = (c.user.lists.maxOfOrNull { it.order } ?: -1) + 1)
            c.user.lists += l
            listJson(c.user, l)
        }
        Routes.route("PATCH outfits/lists/{uuid}") { c ->
            val l = list(c.user, c.p("uuid"))
            l.name = c.str("name")?.takeIf { it.isNotBlank() }?.trim() ?: throw HttpError(400, "The list needs a name.")
            listJson(c.user, l)
        }
        Routes.route("POST outfits/lists/{uuid}/copy") { c ->
            val src = list(c.user, c.p("uuid"))
            val l = OutfitListRec(UUID.randomUUID().toString(), "${src.name} copy", Date(), src.outfits.toMutableList(), (c.user.lists.maxOfOrNull { it.order } ?: -1) + 1)
            c.user.lists += l
            listJson(c.user, l)
        }
        Routes.route("DELETE outfits/lists/{uuid}") { c -> c.user.lists.remove(list(c.user, c.p("uuid"))); null }
        Routes.route("POST outfits/lists/reorder") { c ->
            val order = c.strs("order") ?: throw HttpError(400, "order is required.")
            c.user.lists.forEach { l -> l.order = order.indexOf(l.uuid).let { if (it < 0) order.size + l.order else it } }
            lists(c.user)
        }
        Routes.route("POST outfits/lists/{uuid}/outfits/{id}/replace") { c ->
            val l = list(c.user, c.p("uuid"))
            val new = c.str("outfitId")?.also { Outfits.slots(it) } ?: throw HttpError(400, "outfitId is required.")
            val i = l.outfits.indexOfFirst { it.first == c.p("id") }
            if (i < 0) throw HttpError(404, "The outfit is not in this list.")
            l.outfits[i] = new to Date()
            listJson(c.user, l)
        }
    }
}
