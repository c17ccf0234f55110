// Stand-in replacement of the app's backend (for runs and tests here): accounts, profiles, histories, Instagram images, translation settings.
package stubs.server

import com.google.gson.JsonObject
import kotlin.random.Random

internal fun accountRoutes(s: Store): Map<String, Handler> = mapOf(
    "POST v1/user/createUserWithEmail" to s::signUp,
    "POST v1/user/login" to s::login,
    "POST v1/user/checkEmail" to s::checkEmail,
    "POST v1/user/getPasswordType" to s::passwordType,
    "POST v1/user/changePassword" to s::changePassword,
    "POST v1/user/recoverPassword" to s::recoverPassword,
    "POST v1/user/delete" to { b -> s.deleteUser(s.userOrFail(b), b.strOr("reason")); ok(message = "account deleted") },
    "POST v1/user/setFirebaseToken" to { b ->
        val u = s.userOrFail(b)
        u.profile.addProperty("firebaseToken", b.str("firebaseToken"))
        b.strOrNull("os")?.let { u.profile.addProperty("os", it) }
        ok(message = "token saved")
    },
    "POST v1/user/updateFacebookIdWithEmail" to s::linkFacebook,
    "POST v1/user/isTester" to { b -> ok(obj("accepted" to s.userOrFail(b).tester)) },
    "POST v1/user/getUserById" to { b -> val u = s.userOrFail(b); ok(obj("user" to s.userJson(u), "userPreferences" to u.prefs)) },
    "POST v1/user/updateUserProfile" to s::updateProfile,
    "POST v1/user/setImages" to s::setImages,
    "POST v1/user/updateUserPreferences" to { b -> s.setPrefs(s.userOrFail(b), b); ok(message = "preferences saved") },
    "POST v1/user/setUserStatus" to { b ->
        val u = s.userOrFail(b)
        u.userStatus = b.int("userStatus")
        ok(obj("user" to s.userJson(u), "userStatus" to u.userStatus))
    },
    "POST v1/user/getStatus" to { b -> val u = s.userOrFail(b); ok(obj("user" to s.userJson(u), "userStatus" to u.userStatus)) },
    "GET v1/interest/getInterests" to { _ -> ok(obj("interests" to s.interests)) },
    "POST v1/interest/setInterests" to s::setInterests,
    "POST v1/history/setUserHistory" to s::addHistories,
    "POST v1/history/editHIstory" to s::editHistory,
    "POST v1/history/getUserHistories" to { b ->
        val u = s.userOrFail(b)
        ok(obj("histories" to s.stories.values.filter { it.idUser == u.id && it.active }.sortedBy { it.ordering }.map(s::storyJson)))
    },
    "POST v1/history/deleteUserHistory" to { b ->
        s.stories.remove(b.long("id")) ?: throw NotFound("No encontramos la historia ${b.long("id")}.")
        ok(message = "history deleted")
    },
    "POST v1/user/getInstagramImage" to { b ->
        val u = s.userOrFail(b, "userId")
        ok(obj("userImages" to s.instas.values.filter { it.userId == u.id }.map {
            obj("instagramId" to it.instagramId, "imageUrl" to it.imageUrl, "userId" to it.userId,
                "instagramUserName" to it.username, "id" to it.id)
        }))
    },
    "POST v1/user/setInstagramImage" to s::addInstagramImages,
    "POST v1/user/deleteInstagramImage" to { b ->
        val igId = b.long("imageId").toString() // the Instagram media id the app shows
        if (!s.instas.values.removeIf { it.instagramId == igId }) throw NotFound("No encontramos la imagen de Instagram $igId.")
        ok(message = "image deleted")
    },
    "POST v1/translate_ms/userLang" to { b ->
        val u = s.userOrFail(b, "userId")
        val lang = b.str("lang").trim()
        if (lang.isEmpty()) fail("Elige un idioma.") else {
            if (u.lang == null) u.langSetAt = s.now()
            u.lang = lang
            ok(message = "language saved")
        }
    },
    "GET v1/translate_ms/userLang/{userId}" to { b ->
        val u = s.userOrFail(b, "userId")
        val lang = u.lang ?: throw NotFound("El usuario ${u.id} no tiene un idioma elegido.")
        ok(obj("translation" to obj("id" to u.id, "user_id" to u.id, "lang" to lang,
            "created_at" to stamp(u.langSetAt), "updated_at" to stamp(u.langSetAt))))
    },
    // Stand-in: no translation service can be reached here, so every text comes back unchanged.
    "POST v1/translate_ms/translate" to { b -> b.str("lang"); ok(obj("translations" to b.values("message").map { it.asString })) },
)

/** Login and sign-up failures carry data {error_type}: the data sources read it (1 = "the other flow"). */
private fun errorType(code: Int, message: String) = fail(message, obj("error_type" to code))

internal fun Store.signUp(b: JsonObject): Reply {
    val email = b.str("email").trim()
    val password = b.str("password")
    val fb = b.strOr("facebookId").trim()
    if (email.isEmpty() || password.isEmpty()) return errorType(2, "Ingresa tu correo electrónico y tu clave.")
    // error_type 1 makes the app fall back to login (LoginOptions, RegisterStep1Act).
    if (userByEmail(email) != null || userByFacebook(fb) != null) return errorType(1, "Este correo electrónico ya está registrado.")
    val u = User(nextId(), email, password)
    u.setProfile(b)
    u.facebookId = fb
    u.userStatus = b.longOrNull("status")?.toInt() ?: 1
    u.tester = isTester(email)
    users[u.id] = u
    return ok(obj("user" to userJson(u), "userPreferences" to u.prefs, "error_type" to 0), "user created")
}

internal fun Store.login(b: JsonObject): Reply {
    val email = b.strOr("email").trim()
    val fb = b.strOr("facebookId").trim()
    val u = if (fb.isNotEmpty()) {
        // error_type 1: no account for this Facebook id, the app then signs the user up.
        userByFacebook(fb) ?: return if (userByEmail(email) != null)
            errorType(3, "Este correo electrónico tiene una cuenta sin Facebook; inicia sesión con tu PIN.")
        else errorType(1, "No hay una cuenta para este usuario de Facebook.")
    } else {
        val found = userByEmail(email) ?: return errorType(3, "No hay una cuenta con este correo electrónico.")
        if (found.password != b.str("password")) return errorType(2, "La clave es incorrecta.")
        found
    }
    return ok(obj("user" to userJson(u), "likes" to pendingLikes(u).size, "userPreferences" to u.prefs, "error_type" to 0), "welcome")
}

/** The app's convention is inverted here: status true means the address is taken. */
internal fun Store.checkEmail(b: JsonObject): Reply {
    val taken = userByEmail(b.str("email")) != null
    return Reply(taken, obj("exists" to taken), if (taken) "Este correo electrónico ya está registrado." else "Este correo electrónico está disponible.")
}

internal fun Store.passwordType(b: JsonObject): Reply {
    val u = userByEmail(b.str("email")) ?: throw NotFound("No hay una cuenta con este correo electrónico.")
    // "SHORT" = a 4-digit PIN (login step 2); anything else sends the app to the migration flow.
    return ok(obj("passwordType" to if (Regex("\\d{4}").matches(u.password)) "SHORT" else "LONG"))
}

internal fun Store.changePassword(b: JsonObject): Reply {
    val u = userOrFail(b)
    if (u.password != b.str("oldPassword")) return fail("Tu clave actual es incorrecta.")
    val new = b.str("newPassword")
    if (new.isBlank()) return fail("Ingresa tu nueva clave.")
    u.password = new
    return ok(message = "password changed")
}

/** No mail can be sent from here: a new PIN is set, and the mail that would carry it is printed and kept in [Store.mails]. */
internal fun Store.recoverPassword(b: JsonObject): Reply {
    val u = userByEmail(b.str("email")) ?: throw NotFound("No hay una cuenta con este correo electrónico.")
    u.password = "%04d".format(Random.nextInt(10_000))
    mails += u.email to u.password
    println("mail to ${u.email}: your new PIN is ${u.password}")
    return ok(message = "a new PIN was mailed to ${u.email}")
}

internal fun Store.linkFacebook(b: JsonObject): Reply {
    val u = userByEmail(b.str("email")) ?: throw NotFound("No hay una cuenta con este correo electrónico.")
    val fb = b.str("facebookId").trim()
    val other = userByFacebook(fb)
    if (other != null && other.id != u.id) return fail("Esta cuenta de Facebook ya está vinculada a otro usuario.")
    u.facebookId = fb
    return ok(message = "Facebook linked")
}

internal fun Store.updateProfile(b: JsonObject): Reply {
    val u = userOrFail(b)
    val email = b.strOrNull("email")?.trim()
    if (!email.isNullOrEmpty() && !email.equals(u.email, ignoreCase = true)) {
        if (userByEmail(email) != null) return fail("Este correo electrónico ya está registrado.")
        u.email = email
    }
    u.setProfile(b)
    (b.get("userPreferences") as? JsonObject)?.let { setPrefs(u, it) }
    return ok(obj("user" to userJson(u), "userPreferences" to u.prefs), "profile saved")
}

internal fun Store.setPrefs(u: User, b: JsonObject) {
    for (f in listOf("notificationMatch", "notificationChat", "notificationGeneral", "notificationLike"))
        b.longOrNull(f)?.let { u.prefs.addProperty(f, it.toInt()) }
}

internal fun Store.setImages(b: JsonObject): Reply {
    val u = userOrFail(b)
    u.images = b.objects("images").map {
        obj("id" to nextId(), "idUser" to u.id, "url" to it.str("url"), "order" to (it.longOrNull("order")?.toInt() ?: 0))
    }.sortedBy { it.get("order").asInt }
    return ok(message = "images saved")
}

internal fun Store.setInterests(b: JsonObject): Reply {
    val u = userOrFail(b)
    val ids = b.values("interests").map { it.asLong }.distinct()
    val known = interests.map { it.get("id").asLong }.toSet()
    ids.firstOrNull { it !in known }?.let { return fail("El interés $it no existe.") }
    u.interestIds = ids
    return ok(message = "interests saved")
}

internal fun Store.addHistories(b: JsonObject): Reply {
    val items = b.objects("histories")
    items.forEach { userOrFail(it) }
    items.forEach {
        val st = Story(nextId(), it.long("idUser"), it.strOr("urlImage"), it.strOr("title"), it.strOr("description"),
            it.longOrNull("ordering")?.toInt() ?: 0, true, now())
        stories[st.id] = st
    }
    return ok(message = "${items.size} histories saved")
}

internal fun Store.editHistory(b: JsonObject): Reply {
    val st = stories[b.long("id")] ?: throw NotFound("No encontramos la historia ${b.long("id")}.")
    st.title = b.str("title")
    st.description = b.str("description")
    st.urlImage = b.str("urlImage")
    st.ordering = b.int("ordering")
    st.active = b.boolOrNull("active") ?: true
    st.updatedAt = now()
    return ok(message = "history saved")
}

internal fun Store.addInstagramImages(b: JsonObject): Reply {
    val u = userOrFail(b, "userId")
    var added = 0
    for (img in b.objects("images")) {
        val igId = img.str("id")
        if (instas.values.any { it.userId == u.id && it.instagramId == igId }) continue
        val rec = Insta(nextId(), u.id, igId, img.strOr("username"), img.str("imageUrl"))
        instas[rec.id] = rec
        added++
    }
    return ok(message = "$added Instagram images added")
}
