// Stand-in for the backend's closet side: the catalog search (and its Typesense-style twin), the user's closet,
// capsules and templates, item details and custom items, storage, love factors and prices, analytics, the style
// plan, the shopping list, photo uploads and the image-background service (which returns the image as it came).
package com.calvenix.host

import com.google.gson.JsonObject
import java.util.Date

object ClosetApi {
    private val started = Date()
    private val styleKeys = listOf("silhouette", "group", "cut", "length", "fabric", "weight", "pattern", "sleeves", "neck", "waist")

    private fun styleValue(i: ItemRec, key: String): List<String> = when (key) {
        "category" -> listOf(i.category)
        "color", "colors" -> (i.style.primaryColors ?: emptyList()) + (i.style.accentColors ?: emptyList())
        "primaryColors" -> i.style.primaryColors ?: emptyList()
        "silhouette" -> listOfNotNull(i.style.silhouette)
        "group" -> listOfNotNull(i.style.group)
        "cut" -> listOfNotNull(i.style.cut); "length" -> listOfNotNull(i.style.length); "fabric" -> listOfNotNull(i.style.fabric)
        "weight" -> listOfNotNull(i.style.weight); "pattern" -> listOfNotNull(i.style.pattern); "sleeves" -> listOfNotNull(i.style.sleeves)
        "neck" -> listOfNotNull(i.style.neck); "waist" -> listOfNotNull(i.style.waist)
        else -> emptyList()
    }

    /** The catalog the user may add (their wardrobe's items) and their own items. */
    fun pool(u: Account): List<ItemRec> = Store.items.values.filter {
        it.owner == u.id || it.owner == 0 && (u.wardrobe == null || u.wardrobe == "both" || it.wardrobe == "both" || it.wardrobe == u.wardrobe)
    }

    fun textMatch(i: ItemRec, q: String?, fields: List<String> = listOf("name", "category", "group")): Boolean {
        val words = q?.trim()?.lowercase()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() && it != "*" } ?: return true
        val text = fields.joinToString(" ") { f -> if (f == "name") i.name else styleValue(i, f).joinToString(" ") }.lowercase().replace('_', ' ')
        return words.all { it in text }
    }

    fun capsuleJson(u: Account, id: String): Map<String, Any?> {
        val items = u.capsuleItems(id).toList()
        val worn = items.count { Store.stats(u, it).timesWorn > 0 }
        val c = u.capsules[id]
        return linkedMapOf(
            "id" to id, "userId" to u.id, "name" to (c?.name ?: "Closet"), "items" to items,
            "stats" to mapOf("percentWorn" to if (items.isEmpty()) 0 else worn * 100 / items.size,
                "outfits" to Outfits.combinations(u, id, null).size),
            "created" to ((c?.created ?: u.joined).time / 1000).toInt()
        )
    }

    private fun capsules(u: Account) = listOf(capsuleJson(u, "closet")) + u.capsules.keys.map { capsuleJson(u, it) }

    fun closetJson(u: Account): Map<String, Any?> {
        val ids = LinkedHashSet<Int>(u.closet).apply { addAll(u.storage); u.capsules.values.forEach { addAll(it.items) } }
        return mapOf("items" to ids.map { Store.itemJson(u, it) }, "capsules" to capsules(u), "storage" to u.storage.toList())
    }

    private fun newCapsule(u: Account, name: String, items: Collection<Int> = emptyList()): CapsuleRec {
        if (name.isBlank()) throw HttpError(400, "The capsule needs a name.")
        val slug = name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-').ifEmpty { "capsule" }
        val c = CapsuleRec("$slug-${Store.nextId()}", name.trim(), Date())
        c.items.addAll(items)
        u.closet.addAll(items)
        u.capsules[c.id] = c
        return c
    }

    private fun removeEverywhere(u: Account, id: Int) {
        u.closet.remove(id); u.storage.remove(id); u.capsules.values.forEach { it.items.remove(id) }
    }

    private fun bodyId(c: Call) = c.int("id") ?: throw HttpError(400, "id is required.")

    private fun applyDto(u: Account, c: Call, rec: ItemRec) {
        c.str("name")?.let { rec.name = it }
        c.str("category")?.let { rec.category = it }
        c.str("image")?.let { rec.image = it }
        c.obj("style")?.let { rec.style = Json.gson.fromJson(it, Style::class.java) }
        c.obj("userDetail")?.let { u.details[rec.id] = Json.gson.fromJson(it, UserDetail::class.java) }
    }

    private fun setCapsules(u: Account, id: Int, capsules: List<String>) {
        u.closet.add(id)
        u.capsules.values.forEach { if (it.id in capsules) it.items.add(id) else it.items.remove(id) }
    }

    private fun analyticsGroup(u: Account, ids: List<Int>): Map<String, Any?> {
        val items = ids.mapNotNull { Store.items[it] }
        fun points(values: List<String>) = values.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { mapOf("value" to it.key, "count" to it.value) }
        val attributes = LinkedHashMap<String, Any>()
        for (key in listOf("primaryColors") + styleKeys.drop(2)) {
            val values = items.flatMap { styleValue(it, key) }
            if (values.isNotEmpty()) attributes[key] = points(values)
        }
        val costs = ids.mapNotNull { u.details[it]?.costAmount?.replace(Regex("[^0-9.]"), "")?.toFloatOrNull() }
        return linkedMapOf("itemCount" to items.size, "silhouettes" to points(items.mapNotNull { it.style.silhouette }), "attributes" to attributes,
            "costCount" to costs.size, "costTotal" to costs.sum(), "itemIds" to ids)
    }

    /** Experiences in StylePlanItem's order, each completed once the closet shows it was done. */
    private fun experiences(u: Account): List<Map<String, Any?>> {
        val owned = u.closet.filter { it !in u.storage }
        val done = mapOf(
            0 to (owned.size >= 15),
            1 to (u.favorites.values.sumOf { it.size } + u.lists.sumOf { it.outfits.size } >= 5),
            2 to (owned.isNotEmpty() && owned.all { u.details[it]?.loveFactor != null }),
            3 to u.storage.isNotEmpty(),
            4 to u.capsules.isNotEmpty(),
            5 to u.history.any { Outfits.dayKey(it.logged) == Outfits.dayKey(Date()) },
            6 to (owned.isNotEmpty() && owned.all { !u.details[it]?.costAmount.isNullOrBlank() })
        )
        val order = listOf(-100, 10, 10, 10, 1, 2, 2)
        return (0..6).map { e ->
            if (done[e] == true && u.experiences[e] == null) u.experiences[e] = Date()
            linkedMapOf("id" to e + 1, "userId" to u.id, "experienceId" to e, "visible" to true, "enabled" to true,
                "completedAt" to u.experiences[e], "sortOrder" to order[e])
        }
    }

    private fun shoppingJson(u: Account, s: ShoppingRec) = linkedMapOf(
        "id" to s.id, "userId" to u.id, "name" to s.name, "notes" to s.notes, "item" to s.itemId?.let { Store.itemJson(u, it) },
        "addedAt" to s.addedAt, "completedAt" to s.completedAt, "photo" to s.photo
    )

    private fun shopping(u: Account, id: Int) = u.shopping.find { it.id == id } ?: throw HttpError(404, "No shopping item $id")

    private fun templates(u: Account) = Store.templates.filter { t ->
        val w = t.get("wardrobe").asString
        u.wardrobe == null || u.wardrobe == "both" || w == "both" || w == u.wardrobe
    }

    private fun templateJson(u: Account, t: JsonObject): Map<String, Any?> {
        val ids = t.getAsJsonArray("items").map { it.asInt }
        val items = ids.mapNotNull { Store.items[it] }
        return linkedMapOf(
            "slug" to t.get("slug").asString, "name" to t.get("name").asString, "description" to t.get("description").asString,
            "coverPhotoUrl" to items.firstOrNull()?.image, "lifestylePhotos" to items.take(3).map { mapOf("key" to "item-${it.id}", "url" to it.image) },
            "owner" to mapOf("name" to "Calvenix", "wardrobe" to t.get("wardrobe").asString), "isOfficial" to t.get("official").asBoolean,
            "created" to started, "isCloset" to false,
            "items" to items.map { mapOf("id" to it.id, "image" to it.image, "name" to it.name, "category" to it.category, "group" to it.style.group) },
            "outfitLists" to emptyList<Any>(),
            "mainOutfits" to Outfits.combinations(items, null).take(3).map { Outfits.json(u, it.first) }
        )
    }

    private fun page(c: Call, total: Int, size: Int): Pair<Int, Int> {
        val limit = (c.qInt("limit") ?: size).coerceAtLeast(1)
        return (c.qInt("offset") ?: 0).coerceIn(0, maxOf(total, 0)) to limit
    }

    /** The URL of the same request at another offset, or null past either end. */
    fun pageUrl(c: Call, offset: Int, limit: Int, total: Int): String? {
        if (offset < 0 || offset >= total) return null
        val q = c.query.filterKeys { it != "offset" && it != "limit" }.flatMap { (k, v) -> v.map { k to it } } + listOf("limit" to "$limit", "offset" to "$offset")
        return Backend.baseUrl + c.path.joinToString("/") + "/?" + q.joinToString("&") { (k, v) -> enc(k) + "=" + enc(v) }
    }

    private fun enc(s: String) = java.net.URLEncoder.encode(s, "UTF-8")

    private fun typesense(c: Call): Any {
        val q = c.q("q")
        val fields = c.q("query_by")?.split(',')?.map { it.trim() } ?: listOf("name", "category", "group")
        val perPage = (c.qInt("per_page") ?: 10).coerceIn(1, 250)
        val pageNo = (c.qInt("page") ?: 1).coerceAtLeast(1)
        val found = pool(c.user).filter { textMatch(it, q, fields) }
        return mapOf("found" to found.size, "page" to pageNo, "out_of" to Store.items.size,
            "hits" to found.drop((pageNo - 1) * perPage).take(perPage).map {
                mapOf("document" to mapOf("id" to it.id.toString(), "numeric_id" to it.id, "name" to it.name, "category" to it.category, "image" to it.image, "group" to it.style.group))
            })
    }

    fun register() {
        Routes.route("GET images/items/{file}", open = true) { c ->
            val i = Store.items[c.p("file").substringBefore('.').toIntOrNull() ?: -1] ?: throw HttpError(404, "No image")
            Raw("image/png", Png.render(i.category, i.style.primaryColors?.firstOrNull()))
        }
        Routes.route("GET media/{key}", open = true) { c ->
            val (type, bytes) = Store.uploads[c.p("key")] ?: throw HttpError(404, "No image")
            Raw(type, bytes)
        }
        Routes.route("GET closet") { c -> closetJson(c.user) }

        Routes.route("GET catalog/items") { c ->
            val u = c.user
            val capsule = c.q("capsule")?.takeIf { it.isNotEmpty() } ?: "closet"
            val inCapsule = u.capsuleItems(capsule)
            val filters = c.query.filterKeys { it !in setOf("capsule", "limit", "offset", "sortInClosetFirst", "includeAccessories", "impersonate") }
            var found = pool(u).filter { i ->
                (c.q("includeAccessories") != "false" || i.category !in Outfits.ACCESSORIES) &&
                    filters.all { (k, v) ->
                        val wanted = v.flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
                        when {
                            wanted.isEmpty() -> true
                            k in setOf("q", "query", "search", "name", "text") -> textMatch(i, wanted.joinToString(" "))
                            k == "category" || k.startsWith("color") || k == "primaryColors" || k in styleKeys -> styleValue(i, k).any { it in wanted }
                            else -> true
                        }
                    }
            }
            if (c.q("sortInClosetFirst") == "true") found = found.sortedBy { if (it.id in inCapsule) 0 else if (it.id in u.closet) 1 else 2 }
            val (offset, limit) = page(c, found.size, 50)
            mapOf("count" to found.size, "next" to pageUrl(c, offset + limit, limit, found.size),
                "previous" to if (offset > 0) pageUrl(c, maxOf(0, offset - limit), limit, found.size) else null,
                "results" to found.drop(offset).take(limit).map {
                    mapOf("id" to it.id, "name" to it.name, "category" to it.category, "image" to it.image, "group" to it.style.group,
                        "inCapsule" to (it.id in inCapsule), "inCloset" to (it.id in u.closet))
                })
        }
        Routes.route("POST closet/items/bulk") { c ->
            val u = c.user
            val capsule = c.q("capsule")?.takeIf { it.isNotEmpty() } ?: "closet"
            u.capsuleItems(capsule)
            val added = (c.ints("additions") ?: emptyList()).filter { Store.item(it, u).let { true } }
            val removed = c.ints("removals") ?: emptyList()
            added.forEach { u.closet.add(it); u.capsules[capsule]?.items?.add(it) }
            removed.forEach { if (capsule == "closet") removeEverywhere(u, it) else u.capsules[capsule]?.items?.remove(it) }
            mapOf("additions" to added.map { Store.itemJson(u, it) }, "removals" to removed.mapNotNull { id -> Store.items[id]?.let { Store.itemJson(u, id) } })
        }
        Routes.route("POST closet/capsules") { c -> newCapsule(c.user, c.str("name") ?: ""); mapOf("capsules" to capsules(c.user)) }
        Routes.route("PATCH closet/capsules/{id}") { c ->
            val cap = c.user.capsules[c.p("id")] ?: throw HttpError(if (c.p("id") == "closet") 400 else 404, "This capsule can't be renamed.")
            cap.name = c.str("name")?.takeIf { it.isNotBlank() }?.trim() ?: throw HttpError(400, "The capsule needs a name.")
            mapOf("capsules" to capsules(c.user))
        }
        Routes.route("DELETE closet/capsules/{id}") { c ->
            c.user.capsules.remove(c.p("id")) ?: throw HttpError(if (c.p("id") == "closet") 400 else 404, "This capsule can't be deleted.")
            if (c.user.selectedCapsule == c.p("id")) c.user.selectedCapsule = "closet"
            mapOf("capsules" to capsules(c.user))
        }
        Routes.route("POST closet/capsules/{id}/clone") { c ->
            val u = c.user
            val source = u.capsules[c.p("id")]?.name ?: if (c.p("id") == "closet") "Closet" else throw HttpError(404, "No capsule ${c.p("id")}")
            capsuleJson(u, newCapsule(u, "$source copy", u.capsuleItems(c.p("id"))).id)
        }
        Routes.route("GET closet/capsules/{id}/analytics") { c ->
            val u = c.user
            val owned = u.capsuleItems(c.p("id")).filter { it !in u.storage }
            mapOf("owned" to analyticsGroup(u, owned), "worn" to analyticsGroup(u, owned.filter { Store.stats(u, it).timesWorn > 0 }))
        }
        Routes.route("POST closet/capsules/{id}/items") { c ->
            val u = c.user
            u.capsuleItems(c.p("id"))
            if (c.str("category").isNullOrBlank() || c.str("image").isNullOrBlank()) throw HttpError(400, "A custom item needs a category and an image.")
            val rec = ItemRec(Store.nextId(), u.id, "", "", "", Style("custom", null), "both")
            applyDto(u, c, rec)
            if (rec.name.isBlank()) rec.name = rec.style.group?.replace('_', ' ')?.replaceFirstChar { it.uppercase() } ?: "My item"
            Store.items[rec.id] = rec
            setCapsules(u, rec.id, (c.strs("capsules") ?: emptyList()) + c.p("id"))
            listOf(Store.itemJson(u, rec.id))
        }
        Routes.route("POST closet/storage/add") { c ->
            val id = bodyId(c)
            if (id !in c.user.closet) throw HttpError(400, "Only closet items can go to storage.")
            c.user.storage.add(id); null
        }
        Routes.route("POST closet/storage/remove") { c -> c.user.storage.remove(bodyId(c)); null }
        Routes.route("POST closet/items/delete") { c ->
            val id = bodyId(c)
            removeEverywhere(c.user, id)
            null
        }
        Routes.route("GET closet/items/unrated") { c ->
            val u = c.user
            u.closet.filter { it !in u.storage && u.details[it]?.loveFactor == null }.take(c.qInt("limit") ?: 30).map { Store.itemJson(u, it) }
        }
        Routes.route("GET closet/items/{id}") { c -> Store.itemJson(c.user, Store.item(c.p("id").toInt(), c.user).id) }
        Routes.route("PUT closet/items/{id}") { c ->
            val u = c.user
            var rec = Store.item(c.p("id").toInt(), u)
            val style = c.obj("style")?.let { Json.gson.fromJson(it, Style::class.java) }
            val changed = c.str("name")?.let { it != rec.name } == true || c.str("category")?.let { it != rec.category } == true ||
                c.str("image")?.let { it != rec.image } == true || style != null && style != rec.style
            if (rec.owner == 0 && changed) {
                // A catalog item the user changes becomes their own item under a new id.
                val own = ItemRec(Store.nextId(), u.id, rec.name, rec.category, rec.image, rec.style.copy(), rec.wardrobe)
                Store.items[own.id] = own
                u.details[rec.id]?.let { u.details[own.id] = it }
                if (rec.id in u.closet) u.closet.add(own.id)
                if (rec.id in u.storage) u.storage.add(own.id)
                u.capsules.values.forEach { if (rec.id in it.items) it.items.add(own.id) }
                removeEverywhere(u, rec.id)
                rec = own
            }
            applyDto(u, c, rec)
            c.strs("capsules")?.let { setCapsules(u, rec.id, it) }
            Store.itemJson(u, rec.id)
        }
        Routes.route("POST closet/items/love-factor") { c ->
            c.jsonElement?.asJsonArray?.forEach { e ->
                val o = e.asJsonObject
                val id = o.get("itemId").asInt
                u(c, id).loveFactor = o.get("loveFactor")?.takeIf { !it.isJsonNull }?.asInt
            }
            null
        }
        Routes.route("POST closet/items/price") { c ->
            c.jsonElement?.asJsonArray?.forEach { e ->
                val o = e.asJsonObject
                u(c, o.get("itemId").asInt).costAmount = o.get("costAmount")?.takeIf { !it.isJsonNull }?.asString
            }
            null
        }

        Routes.route("POST photos") { c ->
            val bytes = c.upload()
            if (bytes.isEmpty()) throw HttpError(400, "No photo was sent.")
            mapOf("image" to Store.upload(bytes))
        }
        Routes.route("POST photos/remove-background") { c -> c.upload().let { Raw(if (it.size > 3 && it[1] == 'P'.code.toByte()) "image/png" else "image/jpeg", it) } }
        Routes.route("POST photos/remove-background/url") { c ->
            val url = c.str("url") ?: throw HttpError(400, "url is required.")
            val path = url.substringAfter("://").substringAfter('/').substringBefore('?').trim('/')
            when {
                path.startsWith("media/") -> Store.uploads[path.removePrefix("media/")]?.let { Raw(it.first, it.second) }
                path.startsWith("images/items/") -> Store.items[path.substringAfterLast('/').substringBefore('.').toIntOrNull() ?: -1]?.let { Raw("image/png", Png.render(it.category, it.style.primaryColors?.firstOrNull())) }
                else -> null
            } ?: throw HttpError(400, "The image at $url can't be read.")
        }

        Routes.route("GET style-plan") { c -> experiences(c.user) }

        Routes.route("GET shopping") { c -> c.user.shopping.map { shoppingJson(c.user, it) } }
        Routes.route("POST shopping") { c ->
            val name = c.str("name")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "The item needs a name.")
            val s = ShoppingRec(Store.nextId(), name, null, null, Date(), null, null)
            c.user.shopping += s
            shoppingJson(c.user, s)
        }
        Routes.route("PUT shopping/{id}") { c ->
            val s = shopping(c.user, c.p("id").toInt())
            c.str("name")?.takeIf { it.isNotBlank() }?.let { s.name = it }
            s.notes = c.str("notes")
            s.itemId = c.int("itemId")?.let { Store.item(it, c.user).id }
            s.photo = c.str("photo")
            shoppingJson(c.user, s)
        }
        Routes.route("DELETE shopping/{id}") { c -> c.user.shopping.remove(shopping(c.user, c.p("id").toInt())); null }
        Routes.route("POST shopping/{id}/complete") { c ->
            val u = c.user
            val s = shopping(u, c.p("id").toInt())
            c.int("itemId")?.let { s.itemId = Store.item(it, u).id }
            s.itemId?.let { id -> u.closet.add(id); (c.strs("capsules") ?: emptyList()).forEach { u.capsules[it]?.items?.add(id) } }
            s.completedAt = Date()
            shoppingJson(u, s)
        }

        Routes.route("GET templates") { c ->
            val all = templates(c.user)
            val (offset, limit) = page(c, all.size, 10)
            mapOf("count" to all.size, "next" to pageUrl(c, offset + limit, limit, all.size),
                "previous" to if (offset > 0) pageUrl(c, maxOf(0, offset - limit), limit, all.size) else null,
                "results" to all.drop(offset).take(limit).map { templateJson(c.user, it) })
        }
        Routes.route("POST templates/{slug}/clone") { c ->
            val t = Store.templates.find { it.get("slug").asString == c.p("slug") } ?: throw HttpError(404, "No template ${c.p("slug")}")
            capsuleJson(c.user, newCapsule(c.user, t.get("name").asString, t.getAsJsonArray("items").map { it.asInt }).id)
        }

        Routes.route("GET search/params") { c ->
            mapOf("apiKey" to c.header("Authorization")!!.substringAfter(' ').trim(), "url" to Backend.baseUrl + "typesense/",
                "collection" to "items", "params" to mapOf("query_by" to "name,category,group"))
        }
        Routes.route("GET typesense/collections/{collection}/documents/search") { c -> typesense(c) }
        Routes.route("GET collections/{collection}/documents/search") { c -> typesense(c) }
    }

    private fun u(c: Call, id: Int): UserDetail = c.user.details.getOrPut(Store.item(id, c.user).id) { UserDetail() }
}
