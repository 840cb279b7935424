/*
 * Converts UploadContentWorker.Params to and from JSON objects with Moshi, handing each property
 * to a per-type adapter built once in the constructor. fromJson reads keys in any order into
 * nullable locals and tracks in a bit mask which defaulted parameters were supplied. It then
 * builds the object either through the primary constructor or, when a default must apply, through
 * a reflected synthetic constructor cached in constructorRef. toJson writes the same six keys back
 * in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import io.valleria.chat.api.session.content.ContentAttachmentData

import java.lang.reflect.Constructor

import org.gallarel.android.sdk.internal.session.room.send.LocalEchoIdentifiers

internal class UploadContentWorker_ParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadContentWorker.Params>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * branches in fromJson: sessionId is 0 and lastFailureMessage is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sessionId", "localEchoIds", "attachment", "isEncrypted", "compressBeforeSending",
        "lastFailureMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "sessionId")

    private val listOfLocalEchoIdentifiersAdapter: JsonAdapter<List<LocalEchoIdentifiers>> =
        moshi.adapter<List<LocalEchoIdentifiers>>(
            Types.newParameterizedType(List::class.java,
                LocalEchoIdentifiers::class.java),
            emptySet(), "localEchoIds")

    private val contentAttachmentDataAdapter: JsonAdapter<ContentAttachmentData> =
        moshi.adapter<ContentAttachmentData>(
            ContentAttachmentData::class.java, emptySet(), "attachment")

    /**
     * One Boolean adapter is shared by both isEncrypted and compressBeforeSending.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "isEncrypted")

    /**
     * Unlike stringAdapter, this one lets a JSON null through, because lastFailureMessage is the
     * only nullable property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "lastFailureMessage")

    /**
     * Holds the reflected default-arguments constructor after its first lookup; it is volatile so
     * that a reference written by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<UploadContentWorker.Params>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UploadContentWorker.Params").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadContentWorker.Params {
        var sessionId: String? = null
        var localEchoIds: List<LocalEchoIdentifiers>? = null
        var attachment: ContentAttachmentData? = null
        var isEncrypted: Boolean? = null
        var compressBeforeSending: Boolean? = null
        var lastFailureMessage: String? = null
        // Each set bit marks a parameter that should take its default value; all bits start set,
        // and fromJson only ever clears bit 5 (lastFailureMessage).
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a null value fails at once, whereas a key that is
                    // absent is only reported after the whole object has been read.
                    sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
                        "sessionId", reader)
                }
                1 -> {
                    localEchoIds = listOfLocalEchoIdentifiersAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("localEchoIds", "localEchoIds", reader)
                }
                2 -> {
                    attachment = contentAttachmentDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachment",
                        "attachment", reader)
                }
                3 -> {
                    isEncrypted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEncrypted",
                        "isEncrypted", reader)
                }
                4 -> {
                    compressBeforeSending = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "compressBeforeSending", "compressBeforeSending", reader)
                }
                5 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // overrides the default; the mask goes from -1 to -33.
                    mask = mask and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default value was present, so the primary constructor can be used
        if (mask == -33) {
            return UploadContentWorker.Params(sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId",
                reader), localEchoIds = localEchoIds ?: throw Util.missingProperty("localEchoIds",
                "localEchoIds", reader), attachment = attachment ?: throw Util.missingProperty(
                "attachment", "attachment", reader), isEncrypted = isEncrypted ?: throw Util.missingProperty("isEncrypted", "isEncrypted", reader), compressBeforeSending = compressBeforeSending ?: throw Util.missingProperty("compressBeforeSending", "compressBeforeSending", reader), lastFailureMessage = lastFailureMessage)
        } else {
            // The parameter types mirror the synthetic constructor: the six properties, then the
            // Int mask, then the marker type; the lookup result is cached for later calls.
            val localConstructor = constructorRef ?: UploadContentWorker.Params::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, ContentAttachmentData::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with their defaults; the
            // trailing null fills the marker slot.
            val result = localConstructor.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                localEchoIds ?: throw Util.missingProperty("localEchoIds", "localEchoIds", reader),
                attachment ?: throw Util.missingProperty("attachment", "attachment", reader),
                isEncrypted ?: throw Util.missingProperty("isEncrypted", "isEncrypted", reader),
                compressBeforeSending ?: throw Util.missingProperty("compressBeforeSending",
                    "compressBeforeSending", reader),
                lastFailureMessage,
                mask,
                null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: UploadContentWorker.Params?) {
        // This adapter cannot write a null Params; wrapping it with nullSafe() handles null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written in the same order as options, with lastFailureMessage going
        // through the nullable adapter.
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("localEchoIds")
        listOfLocalEchoIdentifiersAdapter.toJson(writer, value_.localEchoIds)
        writer.name("attachment")
        contentAttachmentDataAdapter.toJson(writer, value_.attachment)
        writer.name("isEncrypted")
        booleanAdapter.toJson(writer, value_.isEncrypted)
        writer.name("compressBeforeSending")
        booleanAdapter.toJson(writer, value_.compressBeforeSending)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
        writer.endObject()
    }
}
