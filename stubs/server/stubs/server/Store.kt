// Stand-in replacement of the app's backend (for runs and tests here): the in-memory store and the JSON shapes it answers with.
package stubs.server

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

internal const val MINUTE = 60_000L
internal const val HOUR = 60 * MINUTE
internal const val DAY = 24 * HOUR
internal const val BOOST_LENGTH = 30 * MINUTE // the app counts a boost down for 30 minutes
internal const val FREE_LIKES_PER_DAY = 100
internal const val FEED_PAGE = 20

/** Chat and like dates in the app's "dd-MM-yyyy HH:mm" (TextUtilsExt.getChatTextFromDate). */
internal fun chatDate(ms: Long): String = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).format(Date(ms))
internal fun stamp(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(ms))

/**
 * Profile fields as UserEntityResponse names them, with the default sent when a user never set
 * one (ocupation and maritalStatus are the only nullable ones there). email is kept on [User].
 */
internal val PROFILE_FIELDS: Map<String, Any?> = linkedMapOf(
    "firstName" to "", "lastName" to "", "desc" to "", "birthDate" to "", "genre" to "",
    "address" to "", "latitude" to 0.0, "longitude" to 0.0, "ocupation" to null, "maritalStatus" to null,
    "searching" to "", "firebaseToken" to "", "os" to "", "wantToKnow" to "", "radius" to 0,
    "minAge" to 0, "maxAge" to 0, "profession" to "", "studies" to "", "height" to 0.0
)

internal class User(val id: Long, var email: String, var password: String) {
    val profile = JsonObject()
    var facebookId = ""
    var userStatus = 1
    var tester = true
    var prefs = obj("idUser" to id, "notificationMatch" to 1, "notificationChat" to 1,
        "notificationGeneral" to 1, "notificationLike" to 1)
    var images: List<JsonObject> = emptyList()   // {id, idUser, url, order}
    var interestIds: List<Long> = emptyList()
    var lang: String? = null
    var langSetAt = 0L
    var plusUntil = 0L
    val orderIds = HashSet<String>()
    var boostCredits = 0
    var boostUntil = 0L
    var lastReverseAt = 0L
    var lastGameAt = 0L
    var promoShown = false
    var shown14: List<Long> = emptyList()
    var flechazo: Long? = null

    fun s(f: String): String = profile.get(f)?.takeUnless { it.isJsonNull }?.asString ?: ""
    fun d(f: String): Double = s(f).toDoubleOrNull() ?: 0.0
    fun i(f: String): Int = d(f).toInt()
    fun plus(now: Long) = plusUntil > now
    fun boosted(now: Long) = boostUntil > now

    /** Copies the profile fields present in a sign-up or update body. */
    fun setProfile(b: JsonObject) {
        for (f in PROFILE_FIELDS.keys) if (b.has(f)) {
            val v = b.get(f)
            if (!v.isJsonNull && !v.isJsonPrimitive) throw BadRequest("field $f must be a plain value")
            profile.add(f, v)
        }
    }
}

/** The viewer's latest decision about another user (like, dislike or rose). */
internal class Action(val from: Long, val to: Long, val liked: Boolean, val superLike: Boolean, val rose: Boolean, val at: Long)

internal class ChatRec(val id: Long, val ownerId: Long, val receiverId: Long, val createdAt: Long) {
    var lastAt = createdAt
    var lastText = ""
    var lastSender = ""
    fun other(userId: Long) = if (userId == ownerId) receiverId else ownerId
    fun has(userId: Long) = userId == ownerId || userId == receiverId
}

internal class Msg(val id: Long, val chatId: Long, val senderId: Long, val receiverId: Long, val text: String, val at: Long) {
    /** Sent through REST and not yet echoed on the socket (the app posts, then sends a code-5 frame). */
    var awaitingSocket = false
}

internal class Story(val id: Long, val idUser: Long, var urlImage: String, var title: String, var description: String,
                     var ordering: Int, var active: Boolean, val createdAt: Long) {
    var updatedAt = createdAt
}

internal class Insta(val id: Long, val userId: Long, val instagramId: String, val username: String, val imageUrl: String)
internal class Report(val from: Long, val to: Long, val text: String, val inappropriate: Int, val blocked: Int, val at: Long)
internal class QuizReply(val id: Long, val idUser: Long, val idQuiz: Long, val idQuestion: Long, val idAnswer: Long, val skip: Boolean)
internal class Question(val id: Long, val idQuiz: Long, val name: String, val url: String?, val answers: List<Pair<Long, String>>)

internal class Store(private val testerEmails: Set<String>?) {
    private var seq = 100L // ids start above 100: the app treats chat id 1 as a read-only system chat
    fun nextId() = ++seq
    var clock: () -> Long = System::currentTimeMillis
    fun now() = clock()

    val users = LinkedHashMap<Long, User>()
    val actions = LinkedHashMap<Pair<Long, Long>, Action>()
    val chats = LinkedHashMap<Long, ChatRec>()
    val messages = ArrayList<Msg>()
    val stories = LinkedHashMap<Long, Story>()
    val instas = LinkedHashMap<Long, Insta>()
    val reports = ArrayList<Report>()
    val quizReplies = ArrayList<QuizReply>()
    val deletions = ArrayList<Triple<Long, String, String>>() // id, email, reason
    val mails = ArrayList<Pair<String, String>>() // address, new PIN (recoverPassword)

    /** Reference data the app only reads: the interest catalogue and the quizzes. */
    val interests: List<JsonObject> = listOf(
        Triple("Viajar", "ic_travel", "#F5A623"), Triple("Cocinar", "ic_cooking", "#E94E77"),
        Triple("Música", "ic_music", "#4A90E2"), Triple("Cine", "ic_movie", "#9013FE"),
        Triple("Deporte", "ic_sport", "#7ED321"), Triple("Lectura", "ic_book", "#8B572A"),
        Triple("Baile", "ic_dance", "#D0021B"), Triple("Naturaleza", "ic_nature", "#417505")
    ).mapIndexed { n, (name, icon, color) -> obj("id" to n + 1L, "idUser" to 0L, "name" to name, "icon" to icon, "color" to color) }

    val quizzes = mapOf(1L to "Conócete", 2L to "14 de febrero")
    val questions = listOf(
        Question(1, 1, "¿Playa o montaña?", null, listOf(1L to "Playa", 2L to "Montaña")),
        Question(2, 1, "¿Un sábado en casa o de paseo?", null, listOf(3L to "En casa", 4L to "De paseo")),
        Question(3, 2, "¿Quieres elegir a tu flechazo este 14 de febrero?", null, listOf(5L to "Sí", 6L to "No"))
    )
    val campaignQuestion = questions.first { it.idQuiz == 2L }

    fun isTester(email: String) = testerEmails == null || email.lowercase() in testerEmails.map { it.lowercase() }

    fun user(id: Long): User? = users[id]
    fun userOrFail(b: JsonObject, field: String = "idUser"): User =
        users[b.long(field)] ?: throw NotFound("No encontramos al usuario ${b.long(field)}.")
    fun userByEmail(email: String): User? = users.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }
    fun userByFacebook(fb: String): User? = if (fb.isBlank()) null else users.values.firstOrNull { it.facebookId == fb }

    /** A report or a block hides the two users from each other (feed, likes, chats). */
    fun blocked(a: Long, b: Long) = reports.any { (it.from == a && it.to == b) || (it.from == b && it.to == a) }
    fun visible(viewer: User, other: User?) = other != null && other.id != viewer.id && !blocked(viewer.id, other.id)
    fun chatBetween(a: Long, b: Long) = chats.values.firstOrNull { it.has(a) && it.has(b) }
    fun likedAt(from: Long, to: Long): Long? = actions[from to to]?.takeIf { it.liked }?.at

    /** Users who liked [u] and whom [u] has not answered yet (no action back, no chat). */
    fun pendingLikes(u: User): List<Action> = actions.values.filter {
        it.to == u.id && it.liked && actions[u.id to it.from] == null && visible(u, users[it.from]) && chatBetween(u.id, it.from) == null
    }.sortedByDescending { it.at }

    /** A like both ways makes a match: one chat per pair, owned by the one who completed it. */
    fun matchIfMutual(from: User, to: User): ChatRec? {
        if (likedAt(from.id, to.id) == null || likedAt(to.id, from.id) == null) return null
        return chatBetween(from.id, to.id) ?: ChatRec(nextId(), from.id, to.id, now()).also { chats[it.id] = it }
    }

    fun addMessage(chat: ChatRec, senderId: Long, text: String): Msg {
        val sender = users[senderId]
        val m = Msg(nextId(), chat.id, senderId, chat.other(senderId), text, now())
        messages.add(m)
        chat.lastAt = m.at
        chat.lastText = text
        chat.lastSender = sender?.s("firstName") ?: ""
        return m
    }

    fun deleteUser(u: User, reason: String) {
        users.remove(u.id)
        deletions.add(Triple(u.id, u.email, reason))
        actions.keys.removeIf { it.first == u.id || it.second == u.id }
        val gone = chats.values.filter { it.has(u.id) }.map { it.id }.toSet()
        chats.keys.removeAll(gone)
        messages.removeIf { it.chatId in gone }
        stories.values.removeIf { it.idUser == u.id }
        instas.values.removeIf { it.userId == u.id }
        quizReplies.removeIf { it.idUser == u.id }
    }

    // ---- JSON shapes (names as in data/entity and domain/model) ----

    fun interestsOf(u: User): List<JsonObject> =
        interests.filter { it.get("id").asLong in u.interestIds }.map { it.deepCopy().apply { addProperty("idUser", u.id) } }

    /** UserEntityResponse. */
    fun userJson(u: User): JsonObject = JsonObject().apply {
        addProperty("id", u.id)
        for ((f, def) in PROFILE_FIELDS) add(f, u.profile.get(f)?.takeUnless { it.isJsonNull } ?: js(def))
        addProperty("email", u.email)
        add("interests", js(interestsOf(u)))
        add("images", js(u.images))
    }

    /** FeedCardEntity (and domain FeedCard inside `Like`), seen by [viewer] standing at [lat],[lon]. */
    fun feedCard(viewer: User, c: User, lat: Double, lon: Double): JsonObject {
        val j = userJson(c)
        listOf("os", "wantToKnow", "radius", "minAge", "maxAge", "profession", "studies", "height").forEach { j.remove(it) }
        val chat = chatBetween(viewer.id, c.id)
        val theyLiked = likedAt(c.id, viewer.id)
        j.addProperty("distance", distanceKm(lat, lon, c.d("latitude"), c.d("longitude")))
        j.addProperty("isLiked", theyLiked != null)
        j.addProperty("isNewLike", theyLiked != null && actions[viewer.id to c.id] == null)
        j.addProperty("isMatched", chat != null)
        j.add("matchedAt", js(chat?.let { chatDate(it.createdAt) }))
        j.add("likedAt", js(theyLiked?.let { chatDate(it) }))
        return j
    }

    /** TopProfilesEntity: every field non-null. */
    fun topProfile(c: User): JsonObject = userJson(c).apply {
        for (f in listOf("ocupation", "maritalStatus")) if (get(f) is JsonNull) addProperty(f, "")
        addProperty("facebookId", c.facebookId)
        addProperty("isBlocked", false)
    }

    /** ChatEntity: userName/userImage/userToken describe the receiver, userOwner* the owner. */
    fun chatJson(c: ChatRec): JsonObject {
        val owner = users[c.ownerId]
        val receiver = users[c.receiverId]
        return obj("id" to c.id, "userOwnerId" to c.ownerId, "userReceiverId" to c.receiverId,
            "userImage" to firstImage(receiver), "userName" to (receiver?.s("firstName") ?: ""),
            "userToken" to (receiver?.s("firebaseToken") ?: ""),
            "userOwnerName" to owner?.s("firstName"), "userOwnerImage" to owner?.let { firstImage(it) },
            "userOwnerToken" to (owner?.s("firebaseToken") ?: ""),
            "lastUpdated" to chatDate(c.lastAt), "lastMessage" to c.lastText, "lastSenderName" to c.lastSender)
    }

    fun messageJson(m: Msg) = obj("id" to m.id, "chatId" to m.chatId, "userSenderId" to m.senderId,
        "userReceiverId" to m.receiverId, "message" to m.text, "date" to chatDate(m.at))

    fun storyJson(s: Story) = obj("id" to s.id, "urlImage" to s.urlImage, "title" to s.title, "description" to s.description,
        "createdAt" to stamp(s.createdAt), "idUser" to s.idUser, "updatedAt" to stamp(s.updatedAt), "ordering" to s.ordering)

    private fun firstImage(u: User?): String =
        u?.images?.minByOrNull { it.get("order")?.asInt ?: 0 }?.get("url")?.asString ?: ""
}

/** A referenced record does not exist: answered as status false (the app's usual failure). */
internal class NotFound(message: String) : Exception(message)

internal fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val r = Math.toRadians(1.0)
    val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
    return (2 * 6371.0 * asin(sqrt(a.coerceIn(0.0, 1.0))) * 10).roundToLong() / 10.0
}

/** Age in whole years from the birth dates the app sends ("dd-MM-yyyy"; a few other forms tolerated). */
internal fun ageOf(birthDate: String, now: Long): Int? {
    val formats = listOf("dd-MM-yyyy", "yyyy-MM-dd", "dd/MM/yyyy", "MM/dd/yyyy", "EEE MMM dd HH:mm:ss zzz yyyy")
    val born = formats.firstNotNullOfOrNull { f ->
        runCatching { SimpleDateFormat(f, Locale.US).apply { isLenient = false }.parse(birthDate.trim()) }.getOrNull()
    } ?: return null
    val b = Calendar.getInstance().apply { time = born }
    val n = Calendar.getInstance().apply { timeInMillis = now }
    var age = n.get(Calendar.YEAR) - b.get(Calendar.YEAR)
    val monthDay = { c: Calendar -> c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH) }
    if (monthDay(n) < monthDay(b)) age--
    return age
}
