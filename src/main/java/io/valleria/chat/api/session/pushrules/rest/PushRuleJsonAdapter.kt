/*
 * Converts push rule JSON objects to and from PushRule values for Moshi. fromJson reads the six
 * known keys in any order into locals. It records in a bitmask which of the defaulted parameters
 * (default, conditions, pattern) appeared, then either calls the constructor directly or goes
 * through a reflectively found defaults constructor so absent ones get their declared defaults.
 * The keys actions, enabled and rule_id are required: an explicit null fails while reading, and an
 * absent key fails after the object closes. toJson writes all six keys back in a fixed order
 * through the same delegate adapters.
 */
package io.valleria.chat.api.session.pushrules.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PushRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushRule>() {
    /**
     * The index of each name here is the branch number in fromJson, 0 for actions through 5 for
     * pattern, so reordering this list without the branches would route values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actions", "default",
            "enabled", "rule_id", "conditions", "pattern")

    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "actions")

    /**
     * The boxed Boolean type lets a JSON null for default be kept as null, whereas a null from the
     * enabled adapter below is rejected with unexpectedNull.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "default")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "ruleId")

    private val nullableListOfPushConditionAdapter: JsonAdapter<List<PushCondition>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PushCondition::class.java),
            emptySet(), "conditions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "pattern")

    /**
     * Holds the defaults constructor, found on the first read that lacks a defaulted key and
     * reused afterwards; concurrent first reads may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<PushRule>? = null

    /**
     * The capacity 30 is exactly the length of GeneratedJsonAdapter(PushRule).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("PushRule").append(')')
    }

    override fun fromJson(reader: JsonReader): PushRule {
        var actions: List<Any>? = null
        var default: Boolean? = null
        var enabled: Boolean? = null
        var ruleId: String? = null
        var conditions: List<PushCondition>? = null
        var pattern: String? = null
        // Starts with all bits set, and each defaulted key that is read clears the bit at its
        // constructor parameter position: 1 for default, 4 for conditions, 5 for pattern. A bit
        // left set tells the defaults constructor to use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required key fails here with the JSON key name and
                    // reader path; a repeated key overwrites the earlier value, so the last one
                    // wins.
                    actions = listOfAnyAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("actions", "actions", reader)
                }
                1 -> {
                    default = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> enabled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("enabled", "enabled", reader)
                3 -> ruleId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ruleId", "rule_id", reader)
                4 -> {
                    conditions = nullableListOfPushConditionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    pattern = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffcd is -1 with bits 1, 4 and 5 cleared, so this holds only when all three
        // defaulted keys were present, even if their values were null. For example, an object
        // without pattern leaves mask0 at 0xffffffed with bit 5 set, which takes the reflective
        // branch.
        if (mask0 == 0xffffffcd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PushRule(
                    actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
                    default = default,
                    enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                    ruleId = ruleId ?: throw Util.missingProperty("ruleId", "rule_id", reader),
                    conditions = conditions,
                    pattern = pattern
                    )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    PushRule::class.java.getDeclaredConstructor(
                    List::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required values are checked before the call, mask0 selects which parameters take
            // defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    actions ?: throw Util.missingProperty("actions", "actions", reader),
                    default,
                    enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                    ruleId ?: throw Util.missingProperty("ruleId", "rule_id", reader),
                    conditions,
                    pattern,
                    mask0,
                    null
                    )
        }
    }
    /**
     * All six keys are written in a fixed order, and null values of the optional fields are handed
     * to their nullable adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value_: PushRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actions")
        listOfAnyAdapter.toJson(writer, value_.actions)
        writer.name("default")
        nullableBooleanAdapter.toJson(writer, value_.default)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("rule_id")
        stringAdapter.toJson(writer, value_.ruleId)
        writer.name("conditions")
        nullableListOfPushConditionAdapter.toJson(writer, value_.conditions)
        writer.name("pattern")
        nullableStringAdapter.toJson(writer, value_.pattern)
        writer.endObject()
    }
}
