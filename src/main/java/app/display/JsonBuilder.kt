/*
 * Puts four key/value pairs into a new JSONObject and returns null if any put throws. A repeated
 * key keeps the later value, so key1 == key2 leaves only value2.
 */
package app.display

import org.json.JSONObject

object JsonBuilder {
    fun build(key1: String, value: Any, key2: String, value2: Any, key3: String, value3: Any, key4: String, value4: Any): JSONObject? {
        return try {
            JSONObject().apply {
                put(key1, value)
                put(key2, value2)
                put(key3, value3)
                put(key4, value4)
            }
        } catch (_: Exception) {
            null
        }
    }
}
