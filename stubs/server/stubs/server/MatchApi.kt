// Stand-in replacement of the app's backend (for runs and tests here): feed, likes, roses, reports, subscriptions, boosts, campaigns and quizzes.
package stubs.server

import com.google.gson.JsonObject
import java.util.Calendar

internal fun matchRoutes(s: Store): Map<String, Handler> = mapOf(
    "POST v1/user/getFeed" to s::feed,
    "POST v1/user/like" to s::like,
    "POST v1/user/sendRose" to s::sendRose,
    "POST v1/user/reverseLike" to s::reverseLike,
    "POST v1/user/likesMe" to { b ->
        val u = s.userOrFail(b)
        ok(obj("feedCards" to s.pendingLikes(u).map { s.feedCard(u, s.users.getValue(it.from), b.lat(u), b.lon(u)) }))
    },
    "POST v1/user/checkMyLikes" to { b -> ok(obj("numberOfLikes" to s.pendingLikes(s.userOrFail(b)).size)) },
    "POST v1/user/getMyCrushes" to { b ->
        val u = s.userOrFail(b)
        val (roses, likes) = s.likeItems(u, b)
        ok(obj("roses" to roses, "isPlus" to u.plus(s.now()), "availableGame" to s.gameAvailable(u),
            "countRoses" to roses.size, "likes" to likes, "countLikes" to likes.size))
    },
    "POST v1/user/getMyLikes" to { b -> val roses = s.likeItems(s.userOrFail(b), b).first; ok(obj("count" to roses.size, "likes" to roses)) },
    "POST v1/user/getTopProfiles" to { b ->
        val u = s.userOrFail(b)
        val likesReceived = s.actions.values.filter { it.liked }.groupingBy { it.to }.eachCount()
        ok(s.candidates(u, b.lat(u), b.lon(u)).sortedByDescending { likesReceived[it.id] ?: 0 }.take(10).map(s::topProfile))
    },
    "GET v1/config/likesMeConfig" to { _ -> s.likesMeWindow() },
    "POST v1/user/reportUser" to { b ->
        val from = s.userOrFail(b)
        val to = s.userOrFail(b, "idUserBlocked")
        if (from.id == to.id) fail("No puedes reportar tu propio perfil.") else {
            s.reports.add(Report(from.id, to.id, b.strOr("text"), b.longOrNull("unapropiatedContent")?.toInt() ?: 0,
                b.longOrNull("wasBlockedByUser")?.toInt() ?: 0, s.now()))
            ok(message = "user reported")
        }
    },
    "POST v1/user/getSubscription" to { b -> ok(obj("plus" to s.userOrFail(b).plus(s.now()))) },
    "POST v1/admin/subscribeHack" to s::subscribe,
    "POST v1/admin/checkBoostUser" to { b ->
        val u = s.userOrFail(b)
        val active = u.boosted(s.now())
        // status as the app reads it: 2 = boost running, 1 = a bought boost waits to be activated, 0 = none.
        val status = if (active) 2 else if (u.boostCredits > 0) 1 else 0
        ok(obj("activate" to active, "status" to status, "isPlus" to u.plus(s.now()),
            "message" to if (active) "boost active" else "${u.boostCredits} boosts available"))
    },
    "POST v1/user/checkGame" to { b -> ok(obj("availableGame" to s.gameAvailable(s.userOrFail(b)))) },
    "POST v1/user/updateGame" to { b -> s.userOrFail(b).lastGameAt = s.now(); ok(message = "game played") },
    "POST v1/user/campaign" to { b ->
        val u = s.userOrFail(b)
        val plus = u.plus(s.now())
        val promo = if (!plus && !u.promoShown) 1 else 0 // the promotion is offered once to users without Plus
        u.promoShown = true
        ok(obj("promo" to promo, "isPlus" to plus))
    },
    "POST v1/user/getFebruaryCampaign" to { b ->
        val u = s.userOrFail(b)
        val q = s.campaignQuestion
        ok(obj("idQuestion" to q.id, "idQuestionName" to q.name, "status" to s.campaignStatus(u),
            "answers" to q.answers.map { (id, name) -> obj("id" to id, "idQuestion" to q.id, "name" to name) }, "idQuiz" to q.idQuiz))
    },
    "POST v1/user/get14FebreroProfiles" to s::februaryProfiles,
    "POST v1/user/setFlechazo" to { b ->
        val u = s.userOrFail(b)
        val target = s.userOrFail(b, "idUserFlechado")
        if (!s.visible(u, target)) fail("Este usuario ya no está disponible.") else {
            u.flechazo = target.id
            ok(obj("idUser" to u.id, "idUserFlechado" to target.id, "status" to if (target.flechazo == u.id) 1 else 0))
        }
    },
    "POST v1/user/getQuestionById" to { b ->
        val u = s.userOrFail(b)
        val answered = s.quizReplies.filter { it.idUser == u.id }.map { it.idQuestion }.toSet()
        val q = s.questions.firstOrNull { it.idQuiz == 1L && it.id !in answered } ?: throw NotFound("No te quedan preguntas por responder.")
        ok(obj("status" to 1, "question" to s.questionJson(q)))
    },
    "POST v1/user/getAnswerById" to { b ->
        s.userOrFail(b)
        val q = s.questions.firstOrNull { it.id == b.long("idQuestion") } ?: throw NotFound("No encontramos la pregunta ${b.long("idQuestion")}.")
        ok(obj("answers" to q.answers.map { (id, name) -> obj("id" to id, "idQuestion" to q.id, "name" to name) }))
    },
    "POST v1/user/createUserQuiz" to { b -> s.answerQuiz(b, b.boolOrNull("skip") ?: false) },
    "POST v1/user/createUserQuizSkip" to { b -> s.answerQuiz(b, true) },
    "POST v1/user/getQuizById" to { b ->
        val u = s.userOrFail(b)
        val id = b.long("id")
        val name = s.quizzes[id] ?: throw NotFound("No encontramos el cuestionario $id.")
        val qs = s.questions.filter { it.idQuiz == id }
        val done = qs.all { q -> s.quizReplies.any { it.idUser == u.id && it.idQuestion == q.id } }
        // status 1 = the user has answered (or skipped) every question of this quiz.
        ok(obj("status" to if (done) 1 else 0, "quiz" to obj("id" to id, "name" to name), "questions" to qs.map(s::questionJson)))
    },
)

private fun JsonObject.lat(u: User) = doubleOrNull("latitude") ?: u.d("latitude")
private fun JsonObject.lon(u: User) = doubleOrNull("longitude") ?: u.d("longitude")

/** Does [c] fit what [v] asked for: gender wanted, age range, what they search (love/friendship), radius. */
internal fun Store.fits(v: User, c: User, distance: Double): Boolean {
    val want = v.s("wantToKnow")
    if (want.isNotEmpty() && c.s("genre").isNotEmpty() && !want.contains(c.s("genre"))) return false
    val age = ageOf(c.s("birthDate"), now())
    if (age != null && v.i("maxAge") > 0 && (age < v.i("minAge") || age > v.i("maxAge"))) return false
    val vs = v.s("searching")
    val cs = c.s("searching")
    if (vs.isNotEmpty() && cs.isNotEmpty() && vs.none { it in cs }) return false
    return v.i("radius") <= 0 || distance <= v.i("radius")
}

/** Other users that fit [v] and that [v] has not acted on, boosted ones first, then the nearest. */
internal fun Store.candidates(v: User, lat: Double, lon: Double): List<User> =
    users.values.asSequence()
        .filter { visible(v, it) && actions[v.id to it.id] == null && chatBetween(v.id, it.id) == null }
        .map { it to distanceKm(lat, lon, it.d("latitude"), it.d("longitude")) }
        .filter { (c, dist) -> fits(v, c, dist) }
        .sortedWith(compareBy({ !it.first.boosted(now()) }, { it.second }))
        .map { it.first }.toList()

internal fun Store.feed(b: JsonObject): Reply {
    val u = userOrFail(b)
    val lat = b.lat(u)
    val lon = b.lon(u)
    return ok(obj("feedCards" to candidates(u, lat, lon).take(FEED_PAGE).map { feedCard(u, it, lat, lon) }))
}

/** LikeEntityResponse: liked null means out of likes for today (with the wait); matched + chatId on a match. */
internal fun Store.like(b: JsonObject): Reply {
    val from = userOrFail(b)
    val to = userOrFail(b, "idUserLiked")
    if (!visible(from, to)) return fail("Este usuario ya no está disponible.")
    val liked = b.bool("liked")
    val now = now()
    if (liked && !from.plus(now)) {
        val today = actions.values.filter { it.from == from.id && it.liked && it.at > now - DAY }
        if (today.size >= FREE_LIKES_PER_DAY) {
            val wait = today.minOf { it.at } + DAY - now
            return ok(obj("liked" to null, "matched" to false, "chatId" to null,
                "hoursLeft" to wait / HOUR, "minutesLeft" to (wait % HOUR) / MINUTE), "no likes left today")
        }
    }
    actions[from.id to to.id] = Action(from.id, to.id, liked, b.boolOrNull("isSuperLike") ?: false, false, now)
    val chat = if (liked) matchIfMutual(from, to) else null
    return ok(obj("liked" to liked, "matched" to (chat != null), "chatId" to chat?.id, "minutesLeft" to null, "hoursLeft" to null),
        if (chat != null) "it's a match" else "saved")
}

/** SendRoseEntityResponse.left: 0 = sent; otherwise the hours until the next free rose (one a day without Plus). */
internal fun Store.sendRose(b: JsonObject): Reply {
    val from = userOrFail(b)
    val to = userOrFail(b, "idUserLiked")
    // sendRose's data source ignores status and reads data.left, so a failure must carry no data.
    if (!visible(from, to)) return fail("Este usuario ya no está disponible.")
    val now = now()
    if (!from.plus(now)) {
        val last = actions.values.filter { it.from == from.id && it.rose && it.at > now - DAY }.maxOfOrNull { it.at }
        if (last != null) return ok(obj("left" to hoursUntil(last + DAY, now)), "no rose left today")
    }
    actions[from.id to to.id] = Action(from.id, to.id, true, true, true, now)
    matchIfMutual(from, to)
    return ok(obj("left" to 0), "rose sent")
}

/** ReverseLikeResponse: undoes the last decision about a user; reverseUser null = nothing to undo. */
internal fun Store.reverseLike(b: JsonObject): Reply {
    val u = userOrFail(b)
    val target = users[b.long("idUserLiked")]
    if (target == null || actions[u.id to target.id] == null) return ok(obj("left" to 0, "reverseUser" to null), "nothing to undo")
    if (chatBetween(u.id, target.id) != null) return ok(obj("left" to 0, "reverseUser" to null), "a match cannot be undone")
    val now = now()
    if (!u.plus(now) && u.lastReverseAt > now - DAY)
        return ok(obj("left" to hoursUntil(u.lastReverseAt + DAY, now), "reverseUser" to userJson(target)), "one undo a day without Plus")
    actions.remove(u.id to target.id)
    u.lastReverseAt = now
    return ok(obj("left" to 0, "reverseUser" to userJson(target)), "undone")
}

private fun hoursUntil(time: Long, now: Long) = ((time - now + HOUR - 1) / HOUR).coerceAtLeast(1)

/** Pending likes to [u] as `Like` {user: FeedCard, isSuperLike}: roses first, then plain likes. */
internal fun Store.likeItems(u: User, b: JsonObject): Pair<List<JsonObject>, List<JsonObject>> =
    pendingLikes(u).map { obj("user" to feedCard(u, users.getValue(it.from), b.lat(u), b.lon(u)), "isSuperLike" to it.superLike) }
        .partition { it.get("isSuperLike").asBoolean }

/** The card game (pick one of 4 people who liked you) is offered once a day when 4 likes wait. */
internal fun Store.gameAvailable(u: User) = pendingLikes(u).size >= 4 && now() - u.lastGameAt >= DAY

/** The window in which everyone may open "who likes me": 14 February of this year, "MM/dd/yyyy HH:mm". */
internal fun Store.likesMeWindow(): Reply {
    val year = Calendar.getInstance().apply { timeInMillis = now() }.get(Calendar.YEAR)
    return ok(obj("startDate" to "02/14/$year 00:00", "endDate" to "02/14/$year 23:59"))
}

internal fun Store.subscribe(b: JsonObject): Reply {
    val u = userByEmail(b.str("email")) ?: throw NotFound("No hay una cuenta con este correo electrónico.")
    val now = now()
    fun answer(msg: String, boost: Boolean = false, start: Long? = null) =
        ok(obj("activedBoost" to boost, "activedSubscription" to u.plus(now), "message" to msg, "initialDate" to start), msg)
    return when (val type = b.int("userType")) {
        // Plans as UserUtility.alignSkuDetailsItemWithBackend numbers them: 1 monthly, 2 half-year, 3 annual.
        1, 2, 3 -> {
            val order = b.strOr("orderId")
            if (order.isNotEmpty() && !u.orderIds.add(order)) return answer("purchase already recorded")
            val start = maxOf(now, u.plusUntil)
            u.plusUntil = start + mapOf(1 to 30, 2 to 182, 3 to 365).getValue(type) * DAY
            answer("Plus active until ${stamp(u.plusUntil)}", start = start)
        }
        4 -> { u.boostCredits++; answer("boost bought (${u.boostCredits} available)") }
        5 -> when {
            u.boosted(now) -> fail("Ya tienes un Turbo activado.")
            u.boostCredits == 0 -> fail("No tienes Turbos disponibles.")
            else -> { u.boostCredits--; u.boostUntil = now + BOOST_LENGTH; answer("boost running", true, now) }
        }
        else -> fail("Tipo de compra desconocido: $type.")
    }
}

/** 0 = the campaign question is not answered yet, 1 = the user takes part, 2 = declined or skipped. */
internal fun Store.campaignStatus(u: User): Int {
    val r = quizReplies.lastOrNull { it.idUser == u.id && it.idQuestion == campaignQuestion.id } ?: return 0
    return if (!r.skip && r.idAnswer == campaignQuestion.answers.first().first) 1 else 2
}

/**
 * Four FebruaryProfile slots (the app reads indexes 0..3): people who liked the user first, then
 * others that fit. With fewer than four, slots repeat a candidate with repetido = true.
 * userSelect = 1 marks the user's flechazo; idiot = the user declined the campaign.
 */
internal fun Store.februaryProfiles(b: JsonObject): Reply {
    val u = userOrFail(b)
    val lat = u.d("latitude")
    val lon = u.d("longitude")
    var picks = u.shown14.mapNotNull { users[it] }.filter { visible(u, it) }
    if (picks.isEmpty()) {
        val likers = actions.values.filter { it.to == u.id && it.liked }.sortedByDescending { it.at }.mapNotNull { users[it.from] }
        val others = users.values.filter { c -> visible(u, c) && fits(u, c, distanceKm(lat, lon, c.d("latitude"), c.d("longitude"))) }
        picks = (likers.filter { visible(u, it) } + others).distinctBy { it.id }.take(4)
        u.shown14 = picks.map { it.id }
    }
    if (picks.isEmpty()) throw NotFound("Aún no hay perfiles para la campaña.")
    val slots = (0 until 4).map { i ->
        val c = picks[i % picks.size]
        val repeated = i >= picks.size
        obj("repetido" to repeated, "userSelect" to if (!repeated && u.flechazo == c.id) 1 else 0, "feedCard" to feedCard(u, c, lat, lon))
    }
    return ok(obj("idiot" to (campaignStatus(u) == 2), "flechazos" to slots))
}

internal fun Store.questionJson(q: Question) = obj("id" to q.id, "idQuiz" to q.idQuiz, "name" to q.name, "url" to q.url)

internal fun Store.answerQuiz(b: JsonObject, skip: Boolean): Reply {
    val u = userOrFail(b)
    val q = questions.firstOrNull { it.id == b.long("idQuestion") && it.idQuiz == b.long("idQuiz") }
        ?: throw NotFound("La pregunta ${b.long("idQuestion")} no es del cuestionario ${b.long("idQuiz")}.")
    val answer = if (skip) 0L else b.long("idAnswer")
    if (!skip && q.answers.none { it.first == answer }) return fail("La respuesta $answer no es de la pregunta ${q.id}.")
    quizReplies.removeIf { it.idUser == u.id && it.idQuestion == q.id }
    val r = QuizReply(nextId(), u.id, q.idQuiz, q.id, answer, skip)
    quizReplies.add(r)
    return ok(obj("idQuiz" to r.idQuiz, "idQuestion" to r.idQuestion, "idAnswer" to r.idAnswer,
        "skip" to r.skip.toString(), "idUser" to r.idUser, "id" to r.id), "answer saved")
}
