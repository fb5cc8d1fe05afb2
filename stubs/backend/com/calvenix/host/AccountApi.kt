// Stand-in for the backend's accounts side: log-in and tokens, social sign-in (the provider's token is taken as
// given), profile and photo, location and weather, the stylist's clients and invites, news, app info, one-time
// tokens. Weather and geocoding are computed from their input (Outfits.kt).
package com.calvenix.host

import java.util.Base64
import java.util.Date
import java.util.UUID

object AccountApi {
    private val socialIds = HashMap<String, Int>()
    private val resets = HashMap<Int, Date>()

    fun profile(a: Account) = linkedMapOf(
        "id" to a.id, "uuid" to a.uuid, "name" to a.name, "photo" to a.photo, "email" to a.email,
        "registrationSource" to a.registrationSource, "wardrobe" to a.wardrobe, "temperature" to a.temperature,
        "notifications" to a.notifications, "isStylist" to a.isStylist, "hasStylists" to (a.stylistId != null),
        "selectedCapsuleId" to a.selectedCapsule
    )

    private fun login(a: Account) = mapOf("token" to Store.newToken(a), "profile" to profile(a))

    private fun stylist(a: Account) = mapOf("name" to (a.name ?: a.email), "email" to a.email, "photo" to a.photo)

    private fun checkEmail(email: String?): String {
        val e = email?.trim() ?: ""
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(e)) throw HttpError(400, "Enter a valid email address.")
        return e
    }

    private fun checkPassword(p: String?): String {
        if (p == null || p.length < 6) throw HttpError(400, "The password must have at least 6 characters.")
        return p
    }

    /** Claims of a JWT-shaped provider token, or none. */
    private fun claims(token: String): Map<String, Any?> = try {
        val part = token.split('.').takeIf { it.size == 3 }?.get(1) ?: ""
        @Suppress("UNCHECKED_CAST")
        Json.gson.fromJson(String(Base64.getUrlDecoder().decode(part)), Map::class.java) as Map<String, Any?>
    } catch (e: Exception) {
        emptyMap()
    }

    private fun updateProfile(a: Account, c: Call) {
        c.str("name")?.let { a.name = it }
        c.str("temperature")?.let { a.temperature = it }
        c.str("wardrobe")?.let { a.wardrobe = it }
        c.str("photo")?.let { a.photo = it }
        c.str("selectedCapsuleId")?.let { if (it == "closet" || a.capsules.containsKey(it)) a.selectedCapsule = it }
        c.obj("notifications")?.let { n ->
            @Suppress("UNCHECKED_CAST")
            n.entrySet().forEach { (k, v) -> (Json.gson.fromJson(v, Map::class.java) as? Map<String, Any?>)?.let { a.notifications[k] = it } }
        }
    }

    fun clientJson(r: ClientRec): Map<String, Any?> {
        val c = r.clientId?.let { Store.accounts[it] }
        return linkedMapOf(
            "uuid" to r.uuid, "userId" to r.stylistId, "name" to (c?.name ?: r.name), "inviteMessage" to r.message,
            "inviteUrl" to Backend.baseUrl + "stylist-invite?uuid=${r.uuid}", "createdAt" to r.createdAt,
            "acceptedAt" to r.acceptedAt, "canceledAt" to r.canceledAt, "status" to if (r.canceledAt != null) "canceled" else if (r.acceptedAt != null) "active" else "pending",
            "client" to c?.let { mapOf("id" to it.id, "uuid" to it.uuid, "email" to it.email, "photo" to it.photo, "dateJoined" to it.joined, "itemCount" to it.closet.size) },
            "email" to (c?.email ?: r.email), "usesSubscription" to true
        )
    }

    private val clients = LinkedHashMap<String, ClientRec>()

    private fun seats() = System.getProperty("calvenix.backend.stylistSeats")?.toIntOrNull() ?: 5

    private fun stylistClients(s: Account) = clients.values.filter { it.stylistId == s.id && it.canceledAt == null && (it.clientId == null || Store.accounts[it.clientId!!]?.stylistId == s.id) }

    private fun requireStylist(c: Call): Account {
        if (!c.caller.isStylist) throw HttpError(403, "Only stylists have clients.")
        return c.caller
    }

    private fun checkSeat(s: Account) {
        if (stylistClients(s).size >= seats()) throw HttpError(402, "All ${seats()} client seats are taken.")
    }

    fun register() {
        Routes.route("POST auth/login", open = true) { c ->
            val a = Store.account(c.str("email") ?: "")
            if (a == null || a.password == null || a.password != c.str("password")) throw HttpError(400, "Unable to log in with provided credentials.")
            login(a)
        }
        Routes.route("POST auth/register", open = true) { c ->
            val email = checkEmail(c.str("email"))
            if (Store.account(email) != null) throw HttpError(400, "An account with this email already exists.")
            val a = Store.createAccount(email, checkPassword(c.str("password")), "email")
            c.str("name")?.let { a.name = it }
            login(a)
        }
        Routes.route("POST auth/social/{service}", open = true) { c ->
            val service = c.p("service")
            val token = c.str("token")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "The provider's token is missing.")
            val claims = claims(token)
            val subject = (claims["sub"] ?: claims["email"] ?: token).toString()
            val email = claims["email"]?.toString() ?: "${service.substringBefore('-')}-${Integer.toHexString(subject.hashCode())}@users.calvenix.test"
            val a = socialIds["$service:$subject"]?.let { Store.accounts[it] } ?: Store.account(email)
                ?: Store.createAccount(email, null, service).also { it.name = claims["name"]?.toString() }
            socialIds["$service:$subject"] = a.id
            login(a)
        }
        Routes.route("POST auth/password/reset", open = true) { c ->
            val a = Store.account(c.str("email") ?: "") ?: throw HttpError(400, "There is no account with this email.")
            // The link to set a new password would go out by email; here the request is only kept.
            resets[a.id] = Date()
            mapOf("sent" to true)
        }
        Routes.route("GET app/info", open = true) { mapOf("minimumVersion" to System.getProperty("calvenix.backend.minimumVersion", "1.0.0")) }
        Routes.route("POST auth/password") { c ->
            c.caller.password = checkPassword(c.str("password"))
            null
        }
        Routes.route("POST auth/one-time-token") { c ->
            val t = UUID.randomUUID().toString()
            Store.oneTimeTokens[t] = c.caller.id
            val now = Date()
            mapOf("token" to t, "createdAt" to now, "expiresAt" to Date(now.time + 10 * 60_000))
        }
        Routes.route("DELETE auth/account") { c -> Store.deleteAccount(c.caller); null }

        Routes.route("GET auth/me") { c -> profile(c.caller) }
        Routes.route("GET profile") { c -> profile(c.user) }
        Routes.route("PATCH profile") { c -> updateProfile(c.user, c); profile(c.user) }
        Routes.route("PUT profile") { c -> updateProfile(c.user, c); profile(c.user) }
        Routes.route("POST profile/photo") { c ->
            val bytes = c.upload()
            if (bytes.isEmpty()) throw HttpError(400, "No photo was sent.")
            c.user.photo = Store.upload(bytes)
            profile(c.user)
        }
        Routes.route("GET profile/stylist") { c ->
            stylist(c.user.stylistId?.let { Store.accounts[it] } ?: throw HttpError(404, "You have no stylist."))
        }
        Routes.route("DELETE profile/stylist") { c ->
            val u = c.user
            clients.values.filter { it.clientId == u.id && it.stylistId == u.stylistId && it.canceledAt == null }.forEach { it.canceledAt = Date() }
            u.stylistId = null
            null
        }
        Routes.route("GET profile/quiz") { c -> mapOf("style" to c.user.quiz) }
        Routes.route("POST profile/quiz") { c ->
            val answers = c.json.entrySet().associate { it.key to it.value.toString().trim('"') }
            c.user.quiz = mapOf(
                "score" to answers.values.sumOf { it.length } % 100, "wardrobe" to (c.user.wardrobe ?: "both"),
                "theme" to (answers["theme"] ?: "Classic"), "dressCode" to (answers["dressCode"] ?: "Smart casual"),
                "preference" to (answers["preference"] ?: "Comfort first"), "recordedAt" to Json.iso(Date()), "tmpUuid" to UUID.randomUUID().toString()
            )
            mapOf("style" to c.user.quiz)
        }

        Routes.route("GET profile/location") { c ->
            val u = c.user
            mapOf("location" to u.lat?.let { mapOf("lat" to u.lat, "lng" to u.lng) }, "locationUpdatedAt" to u.locationUpdatedAt, "weather" to Weather.forDay(u))
        }
        Routes.route("PUT profile/location") { c ->
            val loc = c.obj("location") ?: throw HttpError(400, "location is required.")
            c.user.lat = loc.get("lat").asDouble
            c.user.lng = loc.get("lng").asDouble
            c.user.locationUpdatedAt = Json.parseDate(c.str("timestamp")) ?: Date()
            null
        }
        Routes.route("POST location/geocode") { c ->
            val address = c.str("address")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "Enter an address.")
            Weather.geocode(address)
        }
        Routes.route("PUT profile/weather-override") { c ->
            val low = c.int("lowF") ?: throw HttpError(400, "lowF is required.")
            val high = c.int("highF") ?: throw HttpError(400, "highF is required.")
            c.user.override = minOf(low, high) to maxOf(low, high)
            null
        }
        Routes.route("DELETE profile/weather-override") { c -> c.user.override = null; null }

        Routes.route("GET stylist/clients") { c ->
            val s = requireStylist(c)
            val list = stylistClients(s)
            mapOf("usedSubscriptions" to list.size, "maxSubscriptions" to seats(), "clients" to list.map { clientJson(it) })
        }
        Routes.route("POST stylist/clients") { c ->
            val s = requireStylist(c)
            checkSeat(s)
            val email = checkEmail(c.str("email"))
            if (Store.account(email) != null) throw HttpError(400, "An account with this email already exists.")
            val a = Store.createAccount(email, checkPassword(c.str("password")), "stylist")
            a.name = c.str("name")
            a.stylistId = s.id
            val r = ClientRec(UUID.randomUUID().toString(), s.id, a.name ?: email, email, a.id, Date(), Date(), null, null)
            clients[r.uuid] = r
            clientJson(r)
        }
        Routes.route("POST stylist/invites") { c ->
            val s = requireStylist(c)
            checkSeat(s)
            val name = c.str("name")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "Enter the client's name.")
            val r = ClientRec(UUID.randomUUID().toString(), s.id, name, c.str("email"), null, Date(), null, null,
                "${s.name ?: s.email} invites you to work together on your closet.")
            clients[r.uuid] = r
            clientJson(r)
        }
        Routes.route("POST stylist/invites/{uuid}/email") { c ->
            val s = requireStylist(c)
            val r = clients[c.p("uuid")]?.takeIf { it.stylistId == s.id && it.canceledAt == null } ?: throw HttpError(404, "No such invite.")
            r.email = checkEmail(c.str("email"))
            r.message = c.str("message")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "Enter a message.")
            clientJson(r)
        }
        Routes.route("DELETE stylist/clients/{uuid}") { c ->
            val s = requireStylist(c)
            val r = clients[c.p("uuid")]?.takeIf { it.stylistId == s.id } ?: throw HttpError(404, "No such client.")
            r.canceledAt = Date()
            r.clientId?.let { Store.accounts[it] }?.takeIf { it.stylistId == s.id }?.stylistId = null
            null
        }
        Routes.route("GET invites/{uuid}") { c ->
            val r = clients[c.p("uuid")]?.takeIf { it.canceledAt == null } ?: throw HttpError(404, "This invite is no longer valid.")
            mapOf("uuid" to r.uuid, "clientName" to r.name, "createdAt" to r.createdAt, "stylist" to stylist(Store.accounts[r.stylistId] ?: throw HttpError(404, "The stylist is gone.")))
        }
        Routes.route("POST invites/{uuid}/accept") { c ->
            val r = clients[c.p("uuid")]?.takeIf { it.canceledAt == null } ?: throw HttpError(404, "This invite is no longer valid.")
            val s = Store.accounts[r.stylistId] ?: throw HttpError(404, "The stylist is gone.")
            if (r.clientId != null && r.clientId != c.caller.id) throw HttpError(400, "This invite was already accepted.")
            if (s.id == c.caller.id) throw HttpError(400, "You can't accept your own invite.")
            r.clientId = c.caller.id
            r.acceptedAt = r.acceptedAt ?: Date()
            c.caller.stylistId = s.id
            stylist(s)
        }
        Routes.route("GET stylist-invite", open = true) { c ->
            Raw("text/html", "<html><body><p>Open this link on your phone with the app installed to accept invite ${c.q("uuid") ?: ""}.</p></body></html>".toByteArray())
        }

        Routes.route("GET news") { c ->
            val now = Date()
            Store.posts.map { p ->
                val id = p.get("id").asLong
                val at = Date(c.user.joined.time - p.get("daysBefore").asLong * 86_400_000L)
                linkedMapOf("id" to id, "title" to p.get("title").asString, "content" to p.get("content").asString,
                    "url" to p.get("url").asString, "isNew" to (now.time - at.time < 30L * 86_400_000L),
                    "priority" to p.get("priority").asInt, "displayAt" to at)
            }
        }
    }
}
