/*
 * Produces deterministic JSON text: object keys are written in sorted order with no whitespace,
 * arrays keep their element order, and nested values are handled by recursing through
 * canonicalize. canonicalizeString parses the input first, and toCanonicalJson serializes with the
 * Moshi adapter, canonicalizes the result, then turns "\/" back into "/".
 */
package io.valleria.common.utils

import io.valleria.common.di.MoshiProvider
import java.util.TreeSet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object CanonicalJson {

    fun canonicalizeString(jsonString: String): String {
        return try {
            // The top level must be a JSON object, so a top-level array or malformed text throws
            // and is returned unchanged after logging.
            canonicalize(JSONObject(jsonString))
        } catch (e: JSONException) {
            Timber.e(e, "Unable to canonicalize")
            jsonString
        }
    }

    fun canonicalize(o: Any): String = when (o) {
        is JSONArray -> {
            val tempArray: IntRange = 0 until o.length()
            fun canonicalElement(i: Int) = canonicalize(o[i])
            tempArray.joinToString(",", "[", "]") { canonicalElement(it) }
        }

        is JSONObject -> {
            // Keys are written in sorted order.
            val tree: TreeSet<String> = TreeSet()
            val iterator = o.keys()
            while (iterator.hasNext()) {
                tree.add(iterator.next())
            }
            val tempList = StringBuilder()
            tempList.append("{")
            tree.forEachIndexed { i, key ->
                tempList
                    .append(JSONObject.quote(key))
                    .append(":")
                    .append(canonicalize(o[key]))
                // A comma follows every entry except the last, so {"b":1,"a":2} becomes
                // {"a":2,"b":1}.
                if (i < tree.size - 1) tempList.append(",")
            }
            tempList.append("}").toString()
        }

        is String -> JSONObject.quote(o)

        else -> o.toString()
    }

    fun <T> toCanonicalJson(type: Class<T>, obj: T?): String {
        val converted =
            MoshiProvider.providesMoshi().adapter(type).toJson(obj)

        // Undo the escaping of "/" as "\/".
        return canonicalizeString(converted)
            .replace("\\/", "/")
    }
}
