// Replacement for the operator's backend (the client API under <BackendCode>/client/), written from this app's calls:
// AppService, AuthService, CpAnalyticsService and the status codes their repositories branch on. All state is in memory,
// loaded from seed.json; every stored object carries a global, increasing version for client/sync/.
package com.solvodex.backend

import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

class Reply(val status: Int, val body: Any? = null, val contentType: String = "application/json")

class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val body: ByteArray,
    val remote: String,
    private val headers: Map<String, String>,
) {
    fun header(name: String): String? = headers[name.lowercase()]
    fun json(): Any? = body.takeIf { it.isNotEmpty() }?.let { runCatching { parseJson(String(it)) }.getOrNull() }
}

internal class Backend(
    private val base: String, // http://127.0.0.1:<port>, no trailing slash
    private val now: () -> Long,
    private val authRequestsPerMinute: Int,
) {
    private class Record(val type: String, val id: Long, val version: Long, val deleted: Boolean)

    private class User(
        val id: Long,
        var login: String,
        var email: String,
        var firstName: String?,
        var lastName: String?,
        var phone: String?,
        val isStaff: Boolean,
        val avatar: Any?,
        val twistId: String?,
        val twistApiKey: String?,
        val locationRequired: Boolean,
        var fakeEmail: Boolean,
    ) {
        var position: Triple<Long, Double, Double>? = null // reported at (ms), latitude, longitude
        var notificationsStatus: Int? = null
        var locationStatus: String? = null
        var scopeVersion = 0L // the last version that type=tour gave this user
    }

    private class Participant(val id: Long, val userId: Long, val roleId: Long)

    private class Booking(val tourId: Long, val data: Json, val maxPeople: Int, val registered: MutableList<Long>)

    private class Tour(val id: Long, val data: Json, val preTripItems: List<Json>, val participants: MutableList<Participant>)

    private class MagicCode(val email: String, val userId: Long, val expiresAt: Long, var used: Boolean = false)

    private val seed: Json = parseJson(
        javaClass.getResource("/seed.json")!!.readText().replace("{base}", base)
    ).obj()
    private val random = SecureRandom()
    private var version = 0L
    private val records = LinkedHashMap<String, Record>()
    private val catalogue = LinkedHashMap<String, MutableMap<Long, Json>>()
    private val operator = seed["operator"].obj()
    private val settings = seed["settings"].obj()
    private val roles = seed["roles"].obj()
    private val providers = seed["providers"].objs().associateBy { it["id"].long()!! }
    private val users = LinkedHashMap<Long, User>()
    private val tokens = HashMap<String, Long>()
    private val deviceSessions = HashMap<String, String>()
    private val magicCodes = HashMap<String, MagicCode>()
    private val lastCodes = HashMap<String, String>()
    private val authHits = HashMap<String, ArrayDeque<Long>>()
    private val tours = LinkedHashMap<Long, Tour>()
    private val bookings = LinkedHashMap<Long, Booking>()
    private val checks = HashMap<Pair<Long, Long>, Boolean>()
    private var nextUserId = 1000L
    private var nextParticipantId = 1000L
    val events = mutableListOf<Json>()

    init {
        CATALOGUE.forEach { type ->
            catalogue[type] = seed[type].objs().associateByTo(LinkedHashMap()) { it["id"].long()!! }
            catalogue.getValue(type).keys.forEach { bump(type, it) }
        }
        seed["deleted"].objs().forEach { bump(it["type"].str()!!, it["id"].long()!!, deleted = true) }
        bump(TOUR_OPERATOR, operator["id"].long()!!)
        seed["users"].objs().forEach { u ->
            val user = User(
                u["id"].long()!!, u["login"].str()!!, u["email"].str()!!, u["first_name"].str(), u["last_name"].str(),
                u["phone"].str(), u["is_staff"] == true, u["avatar"], u["twist_id"].str(), u["twist_api_key"].str(),
                u["location_required"] == true, fakeEmail = false,
            )
            u["reported_minutes_ago"].long()?.let {
                user.position = Triple(now() - it * 60_000, (u["latitude"] as Number).toDouble(), (u["longitude"] as Number).toDouble())
            }
            user.locationStatus = u["location_status"].str()
            u["token"].str()?.let { tokens[it] = user.id }
            users[user.id] = user
            bump(USER, user.id)
        }
        seed["tours"].objs().forEach { t ->
            val tour = buildTour(t)
            tours[tour.id] = tour
            t["booking_numbers"].objs().forEach { b ->
                @Suppress("UNCHECKED_CAST")
                val registered = (b["registered"] as List<Any?>).map { it.long()!! }.toMutableList()
                bookings[b["id"].long()!!] = Booking(tour.id, b, (b["max_people"] as Number).toInt(), registered)
            }
            bump(TOUR, tour.id)
        }
    }

    // ---- routing of <code>/client/<route>

    fun handle(r: Request, route: String): Reply {
        val post = r.method == "POST"
        when {
            route == "auth/check" && post -> return authCall(r) { check(r) }
            route == "auth/change-email" && post -> return authCall(r) { changeEmail(r) }
            route.startsWith("auth/magic-link/") && post -> return authCall(r) { magicLink(route.removePrefix("auth/magic-link/")) }
            route == "track" && post -> return track(r)
        }
        val user = r.header("Authorization")?.takeIf { it.startsWith("Token ") }?.let { tokens[it.removePrefix("Token ").trim()] }
            ?.let { users[it] } ?: return Reply(401, mapOf("detail" to "Invalid token."))
        val tourRoute = Regex("tour/(\\d+)/([a-z-]+)").matchEntire(route)
        return when {
            route == "sync" && r.method == "GET" -> sync(user, r.query)
            route == "snapshot" && r.method == "GET" -> Reply(200, snapshot())
            route == "auth/profile" && post -> updateProfile(user, r.json().obj())
            route == "auth/report-location" && post -> reportLocation(user, r.json().obj())
            route == "auth/twilio" && r.method == "GET" -> twilio(user)
            route == "itinerary/search" && r.method == "GET" -> Reply(200, searchItineraries(r.query["q"].orEmpty()))
            route == "tour/search/booking" && post -> Reply(200, searchBooking(user, r.query["query"].orEmpty()))
            route == "tour/create/from-booking" && post -> joinTour(user, r.json().obj())
            tourRoute != null -> {
                val tour = tours[tourRoute.groupValues[1].toLong()]
                    ?.takeIf { t -> user.isStaff || t.participants.any { it.userId == user.id } }
                    ?: return Reply(404, mapOf("detail" to "Not found."))
                when {
                    tourRoute.groupValues[2] == "updates" && r.method == "GET" -> Reply(200, mapOf("users" to participants(tour)))
                    tourRoute.groupValues[2] == "pre-trip-items" && post -> checkPreTripItems(user, tour, r.json().obj())
                    else -> Reply(404, mapOf("detail" to "Not found."))
                }
            }
            else -> Reply(404, mapOf("detail" to "Not found."))
        }
    }

    fun lastMagicCode(email: String): String? = lastCodes[email.lowercase()]

    // ---- sync

    private fun bump(type: String, id: Long, deleted: Boolean = false) {
        val key = "$type:$id"
        records.remove(key)
        records[key] = Record(type, id, ++version, deleted)
    }

    private fun entry(record: Record, viewer: User?): Json = linkedMapOf<String, Any?>(
        "version" to record.version,
        "type" to record.type,
        "id" to record.id,
        "action" to if (record.deleted) REMOVE else ADD,
    ).apply { if (!record.deleted) put("data", render(record, viewer)) }

    private fun render(record: Record, viewer: User?): Any? = when (record.type) {
        TOUR_OPERATOR -> operator
        USER -> userDto(users.getValue(record.id))
        TOUR -> tourDto(tours.getValue(record.id), viewer!!)
        else -> catalogue[record.type]?.get(record.id)
    }

    private fun visibleTo(record: Record, user: User): Boolean = when (record.type) {
        TOUR_OPERATOR -> true
        USER -> record.id == user.id
        TOUR -> tours[record.id]?.participants?.any { it.userId == user.id } == true
        else -> false
    }

    private fun sync(user: User, q: Map<String, String>): Reply {
        val after = q["after"]?.toLongOrNull() ?: return Reply(400, mapOf("detail" to "after is required"))
        val before = q["before"]?.toLongOrNull()
        val limit = (q["limit"]?.toIntOrNull() ?: PAGE_SIZE).coerceIn(1, MAX_PAGE_SIZE)
        val type = q["type"]
        q["notifications_status"]?.toIntOrNull()?.let { user.notificationsStatus = it }
        q["location_status"]?.let { user.locationStatus = it }
        val page = records.values
            .filter { it.version > after && (before == null || it.version < before) }
            .filter {
                when (type) {
                    TOUR -> visibleTo(it, user)
                    null -> it.type in CATALOGUE || it.version > user.scopeVersion && visibleTo(it, user)
                    else -> it.type in CATALOGUE && it.type == type
                }
            }
            .sortedBy { it.version }
            .take(limit)
        if (type == TOUR) page.lastOrNull()?.let { user.scopeVersion = maxOf(user.scopeVersion, it.version) }
        return Reply(200, page.map { entry(it, user) })
    }

    /** The catalogue scope as it stands, without deletes: the app's bundled res/raw/snapshot. */
    fun snapshot(): List<Json> = records.values.filter { it.type in CATALOGUE && !it.deleted }.map { entry(it, null) }

    /** Changes fields of a catalogue object, as the operator's admin would: it gets a new version. */
    fun changeCatalogue(type: String, id: Long, fields: Json) {
        val objects = catalogue.getValue(type)
        objects[id] = LinkedHashMap(objects.getValue(id)) + fields
        bump(type, id)
    }

    fun snapshotVersion(): Long = records.values.filter { it.type in CATALOGUE }.maxOf { it.version }

    // ---- auth

    private fun authCall(r: Request, call: () -> Reply): Reply {
        val client = r.header("X-Installation-ID") ?: r.remote
        val hits = authHits.getOrPut(client) { ArrayDeque() }
        val time = now()
        while (hits.isNotEmpty() && hits.first() <= time - 60_000) hits.removeFirst()
        if (hits.size >= authRequestsPerMinute) return Reply(429, mapOf("detail" to "Request was throttled."))
        hits.addLast(time)
        return call()
    }

    private fun newToken(user: User): String =
        ByteArray(20).also(random::nextBytes).joinToString("") { "%02x".format(it) }.also { tokens[it] = user.id }

    private fun authResponse(token: String, user: User, message: String? = null): Json = linkedMapOf(
        "token" to token,
        "message" to message,
        "email_verified" to !user.fakeEmail,
        "fake_email" to user.fakeEmail,
        "user" to userDto(user),
        "tour_operator" to operator,
        "settings" to settings,
    )

    private fun check(r: Request): Reply {
        val did = r.json().obj()["did"].str()?.takeIf { it.isNotBlank() }
        did?.let(deviceSessions::get)?.let { token ->
            tokens[token]?.let { users[it] }?.let { return Reply(200, authResponse(token, it)) }
        }
        val id = nextUserId++
        val user = User(
            id, "guest-$id", "guest-$id@guests.solvodex.invalid", null, null, null, isStaff = false, avatar = null,
            twistId = null, twistApiKey = null, locationRequired = false, fakeEmail = true,
        )
        users[id] = user
        bump(USER, id)
        val token = newToken(user)
        did?.let { deviceSessions[it] = token }
        return Reply(201, authResponse(token, user))
    }

    private fun changeEmail(r: Request): Reply {
        val token = r.header("Authorization")?.removePrefix("Token ")?.trim()
        val user = token?.let(tokens::get)?.let(users::get) ?: return Reply(401, mapOf("detail" to "Invalid token."))
        val email = r.json().obj()["email"].str()?.trim()?.lowercase()
        if (email == null || !EMAIL.matches(email)) return Reply(400, mapOf("message" to "Enter a valid e-mail address."))
        if (!user.fakeEmail && user.email.equals(email, ignoreCase = true)) return Reply(201, authResponse(token, user))
        val code = (1..MAGIC_CODE_LENGTH).map { MAGIC_ALPHABET[random.nextInt(MAGIC_ALPHABET.length)] }.joinToString("")
        magicCodes[code] = MagicCode(email, user.id, now() + MAGIC_CODE_TTL_MS)
        lastCodes[email] = code
        println("magic code for $email: $code")
        return Reply(200, mapOf("message" to "We sent a sign-in link to $email."))
    }

    private fun magicLink(code: String): Reply {
        val magic = magicCodes[code.trimEnd('/')]
        if (magic == null || magic.used || now() > magic.expiresAt) return Reply(404, mapOf("message" to "This link has expired."))
        magic.used = true
        users.values.firstOrNull { !it.fakeEmail && it.email.equals(magic.email, ignoreCase = true) }
            ?.let { return Reply(200, authResponse(newToken(it), it)) }
        val user = users.getValue(magic.userId)
        user.email = magic.email
        user.login = magic.email
        user.fakeEmail = false
        bump(USER, user.id)
        return Reply(201, authResponse(newToken(user), user))
    }

    private fun twilio(user: User): Reply {
        val created = now()
        // The chat replacement accepts "twilio:<identity>:<expiry epoch seconds>".
        val token = "twilio:user-${user.id}:${created / 1000 + TWILIO_TTL_S}"
        return Reply(200, linkedMapOf(
            "uid" to user.id, "identity" to "user-${user.id}", "apn_token" to token, "fcm_token" to token,
            "token_ttl" to TWILIO_TTL_S, "voip_token" to null, "voip_token_ttl" to null, "created_ts" to created,
        ))
    }

    // ---- users and locations

    private fun displayName(u: User): String =
        listOfNotNull(u.firstName, u.lastName).joinToString(" ").ifBlank { if (u.fakeEmail) "Guest" else u.email }

    private fun latestPosition(u: User): Json? = u.position?.let { (ts, lat, lng) ->
        linkedMapOf("timestamp" to Instant.ofEpochMilli(ts).toString(), "latitude" to lat, "longitude" to lng)
    }

    private fun positionStatus(u: User): String {
        val age = u.position?.let { now() - it.first } ?: return "unknown"
        return when {
            age <= POSITION_OK_MS -> "ok"
            age <= POSITION_WARNING_MS -> "warning"
            else -> "critical"
        }
    }

    private fun userDto(u: User): Json = linkedMapOf(
        "id" to u.id, "login" to u.login, "email" to u.email, "first_name" to u.firstName, "last_name" to u.lastName,
        "display_name" to displayName(u), "phone" to u.phone, "is_staff" to u.isStaff, "latest_position" to latestPosition(u),
        "position_status" to positionStatus(u), "avatar" to u.avatar, "twist_id" to u.twistId, "twist_api_key" to u.twistApiKey,
        "location_required" to u.locationRequired,
    )

    private fun participants(tour: Tour): List<Json> = tour.participants.map { p ->
        val u = users.getValue(p.userId)
        linkedMapOf(
            "id" to p.id,
            "user" to linkedMapOf(
                "id" to u.id, "first_name" to u.firstName, "last_name" to u.lastName, "display_name" to displayName(u),
                "latest_position" to latestPosition(u), "position_status" to positionStatus(u),
                "location_status" to LOCATION_STATUSES[u.locationStatus ?: "notReported"],
                "notification_status" to u.notificationsStatus?.let { it == 1 }, "avatar" to u.avatar, "phone" to u.phone,
            ),
            // a regular participant (a traveller) has no role
            "role" to linkedMapOf("id" to p.roleId, "name" to roles[p.roleId.toString()]).takeIf { it["name"] != "Traveller" },
        )
    }

    private fun updateProfile(user: User, body: Json): Reply {
        val errors = mutableListOf<Json>()
        val names = mapOf("first_name" to body["first_name"].str()?.trim(), "last_name" to body["last_name"].str()?.trim())
        names.forEach { (field, value) ->
            if (value != null && !NAME.matches(value)) errors += mapOf("field" to field, "message" to "Use up to 50 letters, spaces, ' or -.")
        }
        val phone = body["phone"].str()?.trim()
        if (phone != null && !PHONE.matches(phone)) errors += mapOf("field" to "phone", "message" to "Enter a valid phone number.")
        if (errors.isNotEmpty()) return Reply(406, mapOf("errors" to errors))
        user.firstName = names["first_name"]
        user.lastName = names["last_name"]
        user.phone = phone
        bump(USER, user.id)
        return Reply(200)
    }

    private fun reportLocation(user: User, body: Json): Reply {
        val lat = (body["lat"] as? Number)?.toDouble()
        val lng = (body["lng"] as? Number)?.toDouble()
        if (lat == null || lng == null || lat !in -90.0..90.0 || lng !in -180.0..180.0) {
            return Reply(400, mapOf("status" to "invalid position"))
        }
        user.position = Triple(now(), lat, lng)
        bump(USER, user.id)
        return Reply(200, mapOf("status" to "ok"))
    }

    // ---- tours and bookings

    private fun buildTour(t: Json): Tour {
        val id = t["id"].long()!!
        val itinerary = catalogue.getValue(ITINERARY).getValue(t["template_itinerary"].long()!!)
        var nextId = id * 10_000
        val days = itinerary["days"].objs().map { day ->
            LinkedHashMap(day).apply {
                put("id", ++nextId)
                put("type", null)
                put("kml_file", "$base/files/tour-$id-day-${day["sequence"]}.kml")
                put("timeslots", day["timeslots"].objs().map { slot ->
                    LinkedHashMap(slot).apply {
                        put("id", ++nextId)
                        put("transport_per_activity", false)
                        put("show_transport", slot["next_transport"] != null)
                        put("activities", slot["activities"].objs().map { a ->
                            LinkedHashMap(a).apply {
                                put("id", ++nextId)
                                put("next_transport", null)
                                put("booking_state", if (a["payment_type"] == 2L) 1 else 0)
                                put("confirmation", null)
                                put("transport_text", null)
                                put("ontrip_documents_type", 0)
                                put("documents", emptyList<Any>())
                                put("display_on_map", true)
                            }
                        })
                    }
                })
            }
        }
        val dayCount = days.sumOf { (it["day_span"] as Number).toInt() }
        val start = LocalDate.ofInstant(Instant.ofEpochMilli(now()), ZoneOffset.UTC).plusDays(t["start_offset_days"].long()!!)
        val end = start.plusDays(dayCount - 1L)
        val data = linkedMapOf(
            "id" to id, "name" to t["name"], "description" to t["description"], "template_itinerary" to itinerary["id"],
            "start_date" to start.toString(), "start_datetime" to "${start}T${t["start_time"]}Z", "end_date" to end.toString(),
            "day_count" to dayCount, "display_currency" to t["display_currency"], "branchio_link" to null, "cost" to t["cost"],
            "cover_image" to t["cover_image"], "currency" to t["currency"], "cost_prefix" to t["cost_prefix"], "cost_unit" to t["cost_unit"],
            "kml_file" to "$base/files/tour-$id.kml", "days" to days,
            "position_track_start_datetime" to "${start}T00:00:00Z", "position_track_end_datetime" to "${end.plusDays(1)}T00:00:00Z",
            "location_sharing" to t["location_sharing"],
        )
        val preTripItems = itinerary["pre_trip_items"].objs().map { item ->
            linkedMapOf("id" to ++nextId, "item" to item["item"], "sequence" to item["sequence"], "is_required" to (item["is_required"] == true))
        }
        val participants = t["participants"].objs().map { Participant(it["id"].long()!!, it["user"].long()!!, it["role"].long()!!) }
        return Tour(id, data, preTripItems, participants.toMutableList())
    }

    private fun tourDto(tour: Tour, viewer: User): Json = LinkedHashMap(tour.data).apply {
        put("users", participants(tour))
        put("pre_trip_items", tour.preTripItems.map { item ->
            LinkedHashMap(item).apply { put("is_checked", checks[viewer.id to item["id"].long()!!] ?: false) }
        })
    }

    /** Activities of a tour (or one of its days, by sequence) with their coordinates, for the KML files. */
    fun tourPlaces(tourId: Long, daySequence: Long?): List<Json>? {
        val tour = tours[tourId] ?: return null
        val activities = catalogue.getValue(ACTIVITY)
        return tour.data["days"].objs()
            .filter { daySequence == null || it["sequence"].long() == daySequence }
            .flatMap { it["timeslots"].objs() }.flatMap { it["activities"].objs() }
            .mapNotNull { a -> a["activity"].long()?.let(activities::get) }
    }

    private fun checkPreTripItems(user: User, tour: Tour, body: Json): Reply {
        val ids = tour.preTripItems.map { it["id"].long()!! }.toSet()
        val changes = body.mapKeys { it.key.toLongOrNull() }
        if (changes.isEmpty() || changes.any { (id, checked) -> id == null || id !in ids || checked !is Boolean }) {
            return Reply(400, mapOf("detail" to "Unknown pre-trip item."))
        }
        changes.forEach { (id, checked) -> checks[user.id to id!!] = checked as Boolean }
        bump(TOUR, tour.id)
        return Reply(200, emptyMap<String, Any>())
    }

    private fun bookingDto(id: Long, b: Booking): Json {
        val tour = tours.getValue(b.tourId).data
        return LinkedHashMap(b.data).apply {
            remove("registered")
            put("id", id)
            put("created_by", operator["id"])
            put("created_ts", Instant.ofEpochMilli(now()).minusSeconds(86_400 * 14).toString())
            put("registrations_count", b.registered.size)
            put("provider", b.data["provider"].long()?.let(providers::get))
            put("group_tour", linkedMapOf(
                "id" to b.tourId, "name" to tour["name"], "description" to tour["description"], "start_date" to tour["start_date"],
                "template_itinerary" to tour["template_itinerary"], "tour_operator" to operator["id"],
                "position_track_start_datetime" to tour["position_track_start_datetime"],
                "position_track_end_datetime" to tour["position_track_end_datetime"],
            ))
        }
    }

    private fun searchBooking(user: User, query: String): Json {
        val q = query.trim()
        if (q.isEmpty()) return mapOf("status" to "error", "message" to "Enter a booking reference or a last name.")
        val byNumber = bookings.filterValues { it.data["number"].str().equals(q, ignoreCase = true) }
        val matches = byNumber.ifEmpty { bookings.filterValues { it.data["last_name"].str().equals(q, ignoreCase = true) } }
        if (matches.isEmpty()) return mapOf("status" to "not_found", "message" to "No booking matches \"$q\".")
        matches.values.firstOrNull { b -> tours.getValue(b.tourId).participants.any { it.userId == user.id } }?.let {
            return mapOf("status" to "already_exists", "message" to "You have already joined this tour.", "user_itinerary_id" to it.tourId)
        }
        val open = matches.filterValues { it.registered.size < it.maxPeople }
        if (open.isEmpty()) return mapOf("status" to "booking_ref_used", "message" to "This booking reference has already been used.")
        return linkedMapOf(
            "status" to "found", "message" to null, "user_itinerary_id" to null,
            "booking_numbers" to open.map { (id, b) -> bookingDto(id, b) },
            "show_booking_numbers" to byNumber.isEmpty(),
        )
    }

    private fun tourSummary(status: String, message: String, tour: Tour): Json = with(tour.data) {
        linkedMapOf(
            "status" to status, "message" to message, "user_itinerary_id" to tour.id, "id" to tour.id, "name" to get("name"),
            "description" to get("description"), "start_date" to get("start_date"), "end_date" to get("end_date"),
            "day_count" to get("day_count"), "cover_image" to get("cover_image"), "tour_id" to tour.id,
            "position_track_start_datetime" to get("position_track_start_datetime"),
            "position_track_end_datetime" to get("position_track_end_datetime"),
        )
    }

    private fun joinTour(user: User, body: Json): Reply {
        val bookingId = body["booking_number_id"].long()
        val booking = bookingId?.let(bookings::get)
        if (booking == null || booking.tourId != body["tour_id"].long()) {
            return Reply(400, mapOf("status" to "error", "message" to "Booking not found."))
        }
        val tour = tours.getValue(booking.tourId)
        if (tour.participants.any { it.userId == user.id }) {
            return Reply(200, tourSummary("already_exists", "You have already joined this tour.", tour))
        }
        if (booking.registered.size >= booking.maxPeople) {
            return Reply(200, mapOf("status" to "booking_ref_used", "message" to "This booking reference has already been used.",
                "booking_number_id" to bookingId.toString()))
        }
        booking.registered += user.id
        tour.participants += Participant(nextParticipantId++, user.id, TRAVELLER_ROLE)
        bump(TOUR, tour.id)
        return Reply(201, tourSummary("created", "Welcome aboard!", tour))
    }

    // ---- search and analytics

    private fun searchItineraries(query: String): List<Json> {
        val words = query.lowercase().split(Regex("\\W+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return emptyList()
        val regions = catalogue.getValue(REGION)
        val countries = catalogue.getValue(COUNTRY)
        val tripTypes = catalogue.getValue(TRIP_TYPE)
        fun names(ids: Any?, from: Map<Long, Json>) = (ids as? List<*>).orEmpty().mapNotNull { id -> id.long()?.let(from::get) }
        return catalogue.getValue(ITINERARY).values.mapNotNull { itinerary ->
            val itineraryRegions = names(itinerary["regions"], regions)
            val fields = listOf(
                3.0 to listOf(itinerary["name"]),
                2.0 to itineraryRegions.map { r -> r["name"] } + itineraryRegions.flatMap { r -> names(r["countries"], countries) }.map { c -> c["name"] },
                2.0 to names(itinerary["trip_types"], tripTypes).flatMap { t -> listOf(t["name"], t["description"]) },
                1.0 to listOf(itinerary["description"], itinerary["highlights"]),
            )
            val score = words.sumOf { word ->
                fields.sumOf { (weight, texts) -> if (texts.any { t -> t.str()?.lowercase()?.contains(word) == true }) weight else 0.0 }
            }
            if (score > 0) linkedMapOf("id" to itinerary["id"], "rank" to score / (words.size * 8.0)) else null
        }.sortedByDescending { it["rank"] as Double }
    }

    private fun track(r: Request): Reply {
        val batch = r.json() as? List<*> ?: return Reply(400, mapOf("detail" to "Expected a list of events."))
        val events = batch.objs()
        if (events.size != batch.size || events.any { it["event"].long() !in 1L..23L }) {
            return Reply(400, mapOf("detail" to "Unknown event."))
        }
        val userId = r.header("Authorization")?.removePrefix("Token ")?.trim()?.let(tokens::get)
        events.forEach { this.events += it + ("user" to userId) + ("installation" to r.header("X-Installation-ID")) }
        return Reply(200, mapOf("received" to events.size))
    }

    companion object {
        const val ITINERARY = "itinerary"
        const val ACTIVITY = "activity"
        const val REGION = "region"
        const val COUNTRY = "country"
        const val TRIP_TYPE = "trip_type"
        const val TOUR = "tour"
        const val USER = "user"
        const val TOUR_OPERATOR = "tour_operator"
        val CATALOGUE = listOf(
            "currency", COUNTRY, REGION, TRIP_TYPE, "transport_type", "timeline_type", "pre_trip_item_type", "pre_trip_item",
            "ontrip_document", ACTIVITY, ITINERARY,
        )
        const val ADD = 0
        const val REMOVE = 1
        const val PAGE_SIZE = 100
        const val MAX_PAGE_SIZE = 500
        const val MAGIC_CODE_LENGTH = 10
        const val MAGIC_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        const val MAGIC_CODE_TTL_MS = 15 * 60_000L
        const val TWILIO_TTL_S = 3600
        const val POSITION_OK_MS = 15 * 60_000L
        const val POSITION_WARNING_MS = 60 * 60_000L
        const val TRAVELLER_ROLE = 1L
        val LOCATION_STATUSES = mapOf("notReported" to 0, "always" to 1, "inUse" to 2, "denied" to 3, "restricted" to 4)
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        val NAME = Regex("[\\p{L} '\\-]{1,50}")
        val PHONE = Regex("\\+?[0-9][0-9 ()\\-]{5,19}")
    }
}
