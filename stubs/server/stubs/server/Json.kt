// Stand-in replacement of the app's backend (for runs and tests here): JSON helpers and the answer envelope.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** A request the server cannot read (malformed JSON, a missing or mistyped field): HTTP 400. */
internal class BadRequest(message: String) : Exception(message)

/**
 * One answer, written as the app's `domain.model.base.Response` envelope {data, status, message}.
 * The data sources treat status false as failure (ApiCatchException or Exception with [message]);
 * checkEmail is the one call where status true is the failure ("address taken").
 */
internal class Reply(val status: Boolean, val data: JsonElement?, val message: String) {
    fun envelope(): JsonObject = obj("data" to data, "status" to status, "message" to message)
}

internal fun ok(data: Any? = JsonObject(), message: String = "OK") = Reply(true, js(data), message)
internal fun fail(message: String, data: Any? = null) = Reply(false, js(data), message)

internal typealias Handler = (JsonObject) -> Reply

internal fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(js(it)) } }
    else -> JsonPrimitive(v.toString())
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().apply { pairs.forEach { (k, v) -> add(k, js(v)) } }

private fun JsonObject.prim(name: String): JsonPrimitive? {
    val e = get(name) ?: return null
    if (e.isJsonNull) return null
    return e as? JsonPrimitive ?: throw BadRequest("field $name must be a plain value")
}

internal fun JsonObject.longOrNull(name: String): Long? = prim(name)?.let { p ->
    if (p.isNumber) p.asNumber.toLong() else p.asString.trim().toLongOrNull() ?: throw BadRequest("field $name must be a number")
}
internal fun JsonObject.doubleOrNull(name: String): Double? = prim(name)?.let { p ->
    if (p.isNumber) p.asDouble else p.asString.trim().toDoubleOrNull() ?: throw BadRequest("field $name must be a number")
}
internal fun JsonObject.boolOrNull(name: String): Boolean? = prim(name)?.let { p ->
    when {
        p.isBoolean -> p.asBoolean
        p.isNumber -> p.asInt != 0
        else -> p.asString.toBooleanStrictOrNull() ?: throw BadRequest("field $name must be true or false")
    }
}
internal fun JsonObject.strOrNull(name: String): String? = prim(name)?.asString

internal fun JsonObject.long(name: String) = longOrNull(name) ?: throw BadRequest("missing field: $name")
internal fun JsonObject.int(name: String) = long(name).toInt()
internal fun JsonObject.bool(name: String) = boolOrNull(name) ?: throw BadRequest("missing field: $name")
internal fun JsonObject.str(name: String) = strOrNull(name) ?: throw BadRequest("missing field: $name")
internal fun JsonObject.strOr(name: String, default: String = "") = strOrNull(name) ?: default

internal fun JsonObject.objects(name: String): List<JsonObject> {
    val e = get(name)
    if (e == null || e.isJsonNull) throw BadRequest("missing field: $name")
    if (!e.isJsonArray) throw BadRequest("field $name must be a list")
    return e.asJsonArray.map { it as? JsonObject ?: throw BadRequest("field $name must be a list of objects") }
}

internal fun JsonObject.values(name: String): List<JsonPrimitive> {
    val e = get(name)
    if (e == null || e.isJsonNull) throw BadRequest("missing field: $name")
    if (!e.isJsonArray) throw BadRequest("field $name must be a list")
    return e.asJsonArray.map { it as? JsonPrimitive ?: throw BadRequest("field $name must be a list of plain values") }
}
