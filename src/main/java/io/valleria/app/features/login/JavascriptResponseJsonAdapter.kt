/*
 * Converts JavascriptResponse to and from JSON with Moshi, using the keys action, response and
 * credentials. Reading records in a bitmask which keys appeared. If all three appeared, the object
 * is built directly; otherwise it goes through the Kotlin defaults constructor, which is found by
 * reflection and then cached. Writing emits the three names in a fixed order.
 */
package io.valleria.app.features.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import io.valleria.auth.api.auth.data.Credentials

import java.lang.reflect.Constructor

class JavascriptResponseJsonAdapter(moshi: Moshi) : JsonAdapter<JavascriptResponse>() {
    /**
     * The position of each name here is what selectName returns: 0 for action, 1 for response, 2
     * for credentials, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "response", "credentials")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "action")
    private val nullableCredentialsAdapter = moshi.adapter<Credentials?>(Credentials::class.java, emptySet(), "credentials")
    /**
     * Cached after the first partial object so later ones skip the reflective lookup; concurrent
     * first calls may each look it up and store the same constructor.
     */
    @Volatile private var constructorRef: Constructor<JavascriptResponse>? = null
    override fun fromJson(reader: JsonReader): JavascriptResponse = reader.run {
        var action: String? = null
        var response: String? = null
        var credentials: Credentials? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields do not fail
                    // parsing.
                    skipName()
                    skipValue()
                }
                0 -> {
                    action = nullableStringAdapter.fromJson(this)
                    // A key that is present with a null value still clears its bit, so the
                    // explicit null is kept instead of the default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    response = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    credentials = nullableCredentialsAdapter.fromJson(this)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        endObject()
        // -8 is -1 with the low three bits cleared, meaning every key appeared. For example, only
        // action and response present gives -1 & ~1 & ~2 = -4, which falls through to the defaults
        // path.
        if (mask0 == -8) {
            return@run JavascriptResponse(
                action = action,
                response = response,
                credentials = credentials
            )
        }
        var constructorRef = this@JavascriptResponseJsonAdapter.constructorRef
            if (constructorRef == null) {
                // These types must match the defaults constructor of JavascriptResponse exactly:
                // the three properties, then the int mask, then the marker.
                val constructorParameter = arrayOf(
                    String::class.java, 
                    String::class.java, 
                    Credentials::class.java, 
                    Int::class.javaPrimitiveType!!, 
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = JavascriptResponse::class.java.getDeclaredConstructor(*constructorParameter).let{
                    this@JavascriptResponseJsonAdapter.constructorRef = it;return@let it
                }
            }
            // Set bits in mask0 tell that constructor which arguments to replace with their
            // declared defaults.
            constructorRef.newInstance(
                action, response, credentials, mask0,
                /* DefaultConstructorMarker */ null
            )
    }
    override fun toJson(writer: JsonWriter, value_: JavascriptResponse?): Unit = writer.run {
        // Null is rejected here; callers that need to write nulls must use the nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        name("response")
        nullableStringAdapter.toJson(writer, value_.response)
        name("credentials")
        nullableCredentialsAdapter.toJson(writer, value_.credentials)
        endObject()
    }
    override fun toString(): String = StringBuilder(40).apply {
            append("GeneratedJsonAdapter(").append("JavascriptResponse").append(')')}.toString()
}
