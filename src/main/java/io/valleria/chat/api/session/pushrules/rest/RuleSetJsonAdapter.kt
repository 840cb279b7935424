/*
 * Converts a push rule set JSON object, holding five optional lists of PushRule, to and from
 * RuleSet for Moshi. One shared list adapter handles every key and delegates each element to
 * Moshi's adapter for PushRule. fromJson stores each key it recognises and clears that key's bit
 * in a mask. It builds RuleSet directly only when all five keys appeared; otherwise a cached
 * defaults constructor receives the mask so absent lists take their declared defaults. No key is
 * required, explicit nulls stay null, and toJson writes all five keys back in a fixed order.
 */
package io.valleria.chat.api.session.pushrules.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RuleSetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RuleSet>() {
    /**
     * The position in this list is the branch index in fromJson and also the constructor parameter
     * position whose bit that branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "override",
            "room", "sender", "underride")

    private val nullableListOfPushRuleAdapter: JsonAdapter<List<PushRule>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PushRule::class.java),
            emptySet(), "content")

    /**
     * Holds the defaults constructor, found on the first read that lacks a key and reused
     * afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<RuleSet>? = null

    /**
     * The capacity 29 matches the length of GeneratedJsonAdapter(RuleSet).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("RuleSet").append(')')
    }

    override fun fromJson(reader: JsonReader): RuleSet {
        var content: List<PushRule>? = null
        var override: List<PushRule>? = null
        var room: List<PushRule>? = null
        var sender: List<PushRule>? = null
        var underride: List<PushRule>? = null
        // Bits 0 to 4 start set, one per list parameter, and reading a key clears its bit even
        // when the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableListOfPushRuleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    override = nullableListOfPushRuleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    room = nullableListOfPushRuleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    sender = nullableListOfPushRuleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    underride = nullableListOfPushRuleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, so every key was seen. For example, an
        // object holding only override and room leaves mask0 at 0xfffffff9, with bits 0, 3 and 4
        // set, so content, sender and underride take their defaults through the reflective
        // constructor.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RuleSet(
                    content = content,
                    override = override,
                    room = room,
                    sender = sender,
                    underride = underride
                    )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    RuleSet::class.java.getDeclaredConstructor(
                    List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that separates this defaults
            // constructor from the primary one.
            return localConstructor.newInstance(
                    content,
                    override,
                    room,
                    sender,
                    underride,
                    mask0,
                    null
                    )
        }
    }
    /**
     * Each list is passed to the shared adapter as it is, including null, and the keys always
     * follow the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: RuleSet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableListOfPushRuleAdapter.toJson(writer, value_.content)
        writer.name("override")
        nullableListOfPushRuleAdapter.toJson(writer, value_.override)
        writer.name("room")
        nullableListOfPushRuleAdapter.toJson(writer, value_.room)
        writer.name("sender")
        nullableListOfPushRuleAdapter.toJson(writer, value_.sender)
        writer.name("underride")
        nullableListOfPushRuleAdapter.toJson(writer, value_.underride)
        writer.endObject()
    }
}
