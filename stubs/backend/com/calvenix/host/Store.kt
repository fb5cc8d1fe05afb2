// Stand-in for the backend's database: accounts, closets, capsules, outfits, lists, shopping, clients, AI chats,
// all in plain in-memory maps, and the item catalog, templates and news read from stubs/backend/catalog.json.
package com.calvenix.host

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.Date
import java.util.UUID

data class Style(
    var silhouette: String?, var group: String?, var primaryColors: List<String>? = null, var accentColors: List<String>? = null,
    var cut: String? = null, var length: String? = null, var fabric: String? = null, var weight: String? = null,
    var pattern: String? = null, var sleeves: String? = null, var neck: String? = null, var waist: String? = null
)

data class UserDetail(
    var loveFactor: Int? = null, var size: Int? = null, var cost: Int? = null, var fit: Int? = null,
    var quality: Int? = null, var brand: String? = null, var costAmount: String? = null
)

/** A catalog item (owner 0) or a user's custom item. */
class ItemRec(val id: Int, val owner: Int, var name: String, var category: String, var image: String, var style: Style, val wardrobe: String)

data class ItemStats(val lastWorn: Date?, val timesWorn: Int)
data class ItemJson(val id: Int, val userId: Int, val name: String, val category: String, val image: String, val style: Style,
                    val userDetail: UserDetail?, val stats: ItemStats, val group: String?)

data class OutfitJson(val id: String, val primaryTop: ItemJson?, val secondaryTop: ItemJson?, val primaryBottom: ItemJson?,
                      val shoes: ItemJson?, val silhouetteId: Int?, val accessories: List<ItemJson>, val weatherFallback: Boolean? = null)

class CapsuleRec(val id: String, var name: String, val created: Date, val items: LinkedHashSet<Int> = LinkedHashSet())

class Logged(val uuid: String, var outfitId: String, var logged: Date, var capsule: String, var photos: List<String>)

class OutfitListRec(val uuid: String, var name: String, val createdAt: Date, val outfits: MutableList<Pair<String, Date>> = mutableListOf(), var order: Int = 0)

class ShoppingRec(val id: Int, var name: String, var notes: String?, var itemId: Int?, val addedAt: Date, var completedAt: Date?, var photo: String?)

class ClientRec(val uuid: String, val stylistId: Int, var name: String, var email: String?, var clientId: Int?, val createdAt: Date,
                var acceptedAt: Date?, var canceledAt: Date?, var message: String?)

class ConversationRec(val id: Int, val startedAt: Date, val capsule: String, var summary: String, val messages: MutableList<Map<String, Any?>> = mutableListOf())

class Account(val id: Int, val uuid: String, var email: String, var password: String?, val registrationSource: String) {
    var name: String? = null
    var photo: String? = null
    var wardrobe: String? = null
    var temperature: String? = null
    var notifications = mutableMapOf<String, Map<String, Any?>>()
    var isStylist = false
    var stylistId: Int? = null
    val joined = Date()
    var lat: Double? = null
    var lng: Double? = null
    var locationUpdatedAt: Date? = null
    var override: Pair<Int, Int>? = null
    var selectedCapsule = "closet"
    var quiz: Map<String, Any?>? = null
    val closet = LinkedHashSet<Int>()
    val storage = LinkedHashSet<Int>()
    val capsules = LinkedHashMap<String, CapsuleRec>()
    val details = HashMap<Int, UserDetail>()
    val history = mutableListOf<Logged>()
    val dismissed = HashMap<String, MutableSet<String>>()
    val favorites = HashMap<String, MutableList<Pair<String, Date>>>()
    val lists = mutableListOf<OutfitListRec>()
    val notes = HashMap<String, Pair<String?, String?>>()
    val shopping = mutableListOf<ShoppingRec>()
    val experiences = HashMap<Int, Date?>()
    val conversations = LinkedHashMap<Int, ConversationRec>()
    val aiUses = mutableListOf<Date>()

    fun capsuleItems(id: String): Set<Int> = when (id) {
        "closet" -> closet
        "storage" -> storage
        else -> capsules[id]?.items ?: throw HttpError(404, "No capsule $id")
    }
}

object Store {
    val accounts = LinkedHashMap<Int, Account>()
    val tokens = HashMap<String, Int>()
    val oneTimeTokens = HashMap<String, Int>()
    val items = LinkedHashMap<Int, ItemRec>()
    val uploads = HashMap<String, Pair<String, ByteArray>>()
    var templates = listOf<JsonObject>()
    var posts = listOf<JsonObject>()
    private var nextId = 1000
    private var loaded = false

    fun nextId() = ++nextId

    fun load(file: File) {
        if (loaded) return
        loaded = true
        val root = JsonParser.parseString(file.readText()).asJsonObject
        for (e in root.getAsJsonArray("items")) {
            val o = e.asJsonObject
            val id = o.get("id").asInt
            val style = Json.gson.fromJson(o.getAsJsonObject("style"), Style::class.java)
            items[id] = ItemRec(id, 0, o.get("name").asString, o.get("category").asString, Backend.imageUrl + "images/items/$id.png",
                style, o.get("wardrobe")?.asString ?: "both")
        }
        templates = root.getAsJsonArray("templates").map { it.asJsonObject }
        posts = root.getAsJsonArray("posts").map { it.asJsonObject }
    }

    fun account(email: String) = accounts.values.find { it.email.equals(email.trim(), ignoreCase = true) }

    fun createAccount(email: String, password: String?, source: String): Account {
        val a = Account(nextId(), UUID.randomUUID().toString(), email.trim(), password, source)
        val stylists = System.getProperty("calvenix.backend.stylists", "").split(',').map { it.trim() }
        a.isStylist = stylists.any { it.isNotEmpty() && it.equals(a.email, ignoreCase = true) }
        accounts[a.id] = a
        return a
    }

    fun newToken(a: Account): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = a.id }

    fun deleteAccount(a: Account) {
        accounts.remove(a.id)
        tokens.values.removeIf { it == a.id }
        accounts.values.filter { it.stylistId == a.id }.forEach { it.stylistId = null }
    }

    fun item(id: Int, u: Account): ItemRec = items[id]?.takeIf { it.owner == 0 || it.owner == u.id } ?: throw HttpError(404, "No item $id")

    fun stats(u: Account, id: Int): ItemStats {
        val worn = u.history.filter { id in Outfits.itemIds(it.outfitId) && !it.logged.after(Date()) }
        return ItemStats(worn.maxOfOrNull { it.logged }, worn.size)
    }

    fun itemJson(u: Account, id: Int): ItemJson {
        val i = Store.items[id] ?: throw HttpError(404, "No item $id")
        return ItemJson(i.id, u.id, i.name, i.category, i.image, i.style, u.details[id] ?: UserDetail(), stats(u, id), i.style.group)
    }

    fun upload(bytes: ByteArray, type: String = sniff(bytes)): String {
        val key = UUID.randomUUID().toString() + if (type == "image/png") ".png" else ".jpg"
        uploads[key] = type to bytes
        return Backend.imageUrl + "media/$key"
    }

    private fun sniff(b: ByteArray) = if (b.size > 3 && b[1] == 'P'.code.toByte() && b[2] == 'N'.code.toByte()) "image/png" else "image/jpeg"
}
