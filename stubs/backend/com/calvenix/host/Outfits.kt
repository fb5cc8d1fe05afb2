// Stand-in for the backend's outfit engine and the outside weather and geocoding services: outfits are built
// from the user's own items by category; an outfit's id names its items, so any id can be read back. Weather is
// computed from the position and the day; a position is computed from the address text.
package com.calvenix.host

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.cos
import kotlin.random.Random

data class Slots(val top: Int?, val second: Int?, val bottom: Int?, val shoes: Int?, val accessories: List<Int>)

object Outfits {
    val TOPS = listOf("primary_shirt")
    val LAYERS = listOf("top_layers")
    val BOTTOMS = listOf("pants", "skirts")
    val DRESSES = listOf("dresses")
    val SHOES = listOf("shoes")
    val ACCESSORIES = listOf("accessories")

    fun id(s: Slots) = "o" + listOf(s.top, s.second, s.bottom, s.shoes).joinToString("-") { (it ?: 0).toString() } +
        (if (s.accessories.isEmpty()) "" else "-a" + s.accessories.sorted().joinToString("_"))

    fun slots(id: String): Slots {
        val parts = id.removePrefix("o").split("-")
        if (parts.size < 4) throw HttpError(404, "No outfit $id")
        fun n(i: Int) = parts[i].toIntOrNull()?.takeIf { it != 0 }
        val acc = parts.getOrNull(4)?.removePrefix("a")?.split("_")?.mapNotNull { it.toIntOrNull() } ?: emptyList()
        return Slots(n(0), n(1), n(2), n(3), acc)
    }

    fun itemIds(id: String): List<Int> = try { slots(id).let { listOfNotNull(it.top, it.second, it.bottom, it.shoes) + it.accessories } } catch (e: HttpError) { emptyList() }

    fun json(u: Account, id: String, weatherFallback: Boolean? = null): OutfitJson {
        val s = slots(id)
        fun j(i: Int?) = i?.let { if (Store.items.containsKey(it)) Store.itemJson(u, it) else null }
        val silhouette = listOfNotNull(s.top, s.bottom).fold(7) { h, i -> h * 31 + i }.let { abs(it) % 12 + 1 }
        return OutfitJson(id, j(s.top), j(s.second), j(s.bottom), j(s.shoes), silhouette, s.accessories.mapNotNull { j(it) }, weatherFallback)
    }

    /** Slots from the ids the app sent; a top given as a layer, or the reverse, is put in its own slot. */
    fun custom(u: Account, top: Int?, second: Int?, bottom: Int?, shoes: Int?, accessories: List<Int>?): String {
        listOfNotNull(top, second, bottom, shoes).plus(accessories ?: emptyList()).forEach { Store.item(it, u) }
        if (top != null && top == second) throw HttpError(400, "The outfit has the same top twice.")
        if (listOf(top, second, bottom, shoes).all { it == null }) throw HttpError(400, "An outfit needs at least one item.")
        return id(Slots(top, second, bottom, shoes, accessories?.distinct() ?: emptyList()))
    }

    private fun wearable(u: Account, capsule: String): List<ItemRec> =
        u.capsuleItems(capsule).filter { it !in u.storage }.mapNotNull { Store.items[it] }

    /** Every outfit the capsule's items make (with the required items), layers added when the day is cold. */
    fun combinations(u: Account, capsule: String, highF: Int?, required: Collection<Int> = emptyList(), rnd: Random? = null) =
        combinations((wearable(u, capsule) + required.mapNotNull { Store.items[it] }).distinctBy { it.id }, highF, required, rnd)

    fun combinations(items: List<ItemRec>, highF: Int?, required: Collection<Int> = emptyList(), rnd: Random? = null): List<Pair<String, Boolean>> {
        fun of(c: List<String>) = items.filter { it.category in c }.map { it.id }.let { if (rnd != null) it.shuffled(rnd) else it }
        val tops = of(TOPS); val layers = of(LAYERS); val bottoms = of(BOTTOMS); val dresses = of(DRESSES)
        val shoes = of(SHOES); val acc = of(ACCESSORIES)
        val cold = highF != null && highF < 62
        val hot = highF != null && highF > 80
        val out = LinkedHashMap<String, Boolean>()
        val shoeList = shoes.ifEmpty { listOf(null) }
        val layerList: List<Int?> = if (hot) listOf(null) else if (cold) layers.ifEmpty { listOf(null) } else listOf<Int?>(null) + layers
        val fallback = cold && layers.isEmpty() || hot && tops.isEmpty() && dresses.isEmpty()
        val reqAcc = required.filter { it in acc || Store.items[it]?.category in ACCESSORIES }
        val reqMain = required.filter { it !in reqAcc }
        var n = 0
        fun nextAcc() = if (reqAcc.isNotEmpty()) reqAcc else if (acc.isEmpty()) emptyList() else listOf(acc[n++ % acc.size])
        for (b in bottoms) for (t in tops.ifEmpty { listOf(null) }) for (l in layerList) for (s in shoeList) {
            val a = nextAcc()
            val top = t ?: l
            val second = if (t == null) null else l
            if (top == null) continue
            out[id(Slots(top, second, b, s, a))] = fallback
        }
        for (d in dresses) for (l in layerList) for (s in shoeList) {
            val a = nextAcc()
            out[id(Slots(l, null, d, s, a))] = fallback
        }
        if (out.isEmpty()) for (t in tops + layers) for (s in shoeList) out[id(Slots(t, null, null, s, nextAcc()))] = true
        return out.entries.map { it.key to it.value }.filter { (id, _) -> reqMain.all { r -> r in itemIds(id) } }
    }

    fun dayKey(d: Date): String {
        val c = Calendar.getInstance()
        c.time = d
        return "%04d-%02d-%02d".format(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

    /** The day's recommendations for the capsule, the same all day, dismissed and worn ones left out. */
    fun recommended(u: Account, capsule: String, day: Date, count: Int): List<OutfitJson> {
        val key = dayKey(day)
        val w = Weather.forDay(u, day)
        val rnd = Random("${u.id}/$capsule/$key".hashCode())
        val worn = u.history.filter { dayKey(it.logged) == key }.map { it.outfitId }.toSet()
        val dismissed = u.dismissed[key] ?: emptySet()
        return combinations(u, capsule, w["highF"] as Int, rnd = rnd).shuffled(rnd)
            .filter { it.first !in dismissed && it.first !in worn }.take(count)
            .map { json(u, it.first, it.second) }
    }
}

object Weather {
    private val icons = listOf("ic_weather_clear_day", "ic_weather_partlycloudy_day", "ic_weather_cloudy", "ic_weather_rain", "ic_weather_wind")

    /** The day's weather at the user's position (or the override), computed from latitude, season and the day. */
    fun forDay(u: Account, day: Date = Date()): Map<String, Any?> {
        val lat = u.lat ?: 40.0
        val lng = u.lng ?: -74.0
        val c = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = day }
        val doy = c.get(Calendar.DAY_OF_YEAR)
        val season = cos((doy - 196) / 365.0 * 2 * Math.PI) * (if (lat >= 0) 1 else -1)
        val seed = Random((lat * 100).toInt() * 31 + (lng * 100).toInt() + c.get(Calendar.YEAR) * 400 + doy)
        var high = (88 - abs(lat) * 0.55 + season * abs(lat) * 0.45 + seed.nextInt(-5, 6)).toInt()
        var low = high - 10 - seed.nextInt(0, 9)
        val o = u.override
        if (o != null) { low = o.first; high = o.second }
        val icon = when {
            o != null -> "ic_weather_clear_day"
            high < 34 -> "ic_weather_snow"
            else -> icons[seed.nextInt(0, icons.size)]
        }
        return linkedMapOf(
            "highF" to high, "lowF" to low, "high" to high, "low" to low,
            "highC" to ((high - 32) * 5 / 9), "lowC" to ((low - 32) * 5 / 9),
            "isOverride" to (o != null), "iconName" to icon, "icon" to icon,
            "summary" to icon.removePrefix("ic_weather_").replace('_', ' '), "date" to Outfits.dayKey(day)
        )
    }

    /** A position from the address text: the same address always lands on the same spot. */
    fun geocode(address: String): Map<String, Any> {
        val h = address.trim().lowercase().fold(7L) { a, ch -> (a * 131 + ch.code) % 1_000_000_007L }
        val lat = (h % 12000) / 100.0 - 60.0
        val lng = ((h / 12000) % 36000) / 100.0 - 180.0
        return mapOf("address" to address.trim(), "lat" to lat, "lng" to lng)
    }
}
