/*
 * Builds a Moshi adapter factory step by step. of() starts with no labels, and each
 * registerSubtype returns a new factory with one more label, leaving the old one as it was. When
 * Moshi asks for baseType, create gets an adapter for every registered subtype and for the
 * fallback up front. Each object is then read whole into a map before one of them is picked.
 */
package io.valleria.common.network.parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads a JSON object as the subtype of [baseType] that the value of its [labelKey] names; an
 * object with an unknown or missing label is read as [fallbackType] instead of failing. Writing
 * uses the adapter of the value's own class.
 */
class RuntimeJsonAdapterFactory<T> private constructor(
    private val baseType: Class<T>,
    private val labelKey: String,
    private val fallbackType: Class<out T>,
    private val labelToType: Map<String, Class<out T>>
) : JsonAdapter.Factory {

    fun registerSubtype(subtype: Class<out T>, label: String): RuntimeJsonAdapterFactory<T> {
        // A repeated label throws IllegalArgumentException rather than replacing the subtype
        // already registered under it.
        require(label !in labelToType) { "Labels must be unique: $label" }
        return RuntimeJsonAdapterFactory(baseType, labelKey, fallbackType, labelToType + (label to subtype))
    }

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Any other type, including the registered subtypes requested on the next line, gets null
        // so Moshi moves to its next factory; that keeps those lookups from coming back here.
        if (Types.getRawType(type) != baseType || annotations.isNotEmpty()) return null
        val adapters = labelToType.mapValues { moshi.adapter<T>(it.value) }
        val fallbackAdapter = moshi.adapter<T>(fallbackType)
        return object : JsonAdapter<T>() {
            override fun fromJson(reader: JsonReader): T? {
                val value = reader.readJsonValue() ?: return null
                val map = value as? Map<*, *> ?: throw JsonDataException("Expected an object for ${baseType.simpleName}")
                // A label that is missing, not a string or not registered finds nothing in the
                // map; with labelKey "type", {"type":42} is read by the fallback adapter.
                val adapter = adapters[map[labelKey] as? String] ?: fallbackAdapter
                return adapter.fromJsonValue(map)
            }

            override fun toJson(writer: JsonWriter, value: T?) {
                if (value == null) {
                    writer.nullValue()
                    return
                }
                @Suppress("UNCHECKED_CAST")
                (moshi.adapter(value!!::class.java) as JsonAdapter<T>).toJson(writer, value)
            }
        }.nullSafe()
    }

    companion object {
        fun <T> of(baseType: Class<T>, labelKey: String, fallbackType: Class<out T>): RuntimeJsonAdapterFactory<T> =
            RuntimeJsonAdapterFactory(baseType, labelKey, fallbackType, emptyMap())
    }
}
