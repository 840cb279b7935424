/*
 * Converts CallSelectAnswerContent to and from a JSON object with the keys call_id, party_id,
 * selected_party_id and version. Reading skips unknown keys and records in a bit mask which of
 * party_id and selected_party_id appeared. If both did, the constructor is called directly;
 * otherwise a cached reflected defaults constructor receives the mask. Writing emits all four keys
 * in a fixed order.
 */
package io.valleria.chat.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class CallSelectAnswerContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallSelectAnswerContent>() {
    /**
     * Reflected constructor, looked up on the first read that lacks an optional key; volatile so
     * other threads see it once it is set.
     */
    @Volatile
    private var constructorRef: Constructor<CallSelectAnswerContent>? = null
    /**
     * selectName returns the index of a matching key here, 0 to 3, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("call_id","party_id","selected_party_id","version")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "callId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "partyId")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CallSelectAnswerContent? {
        // Reads the volatile field once into a local.
        var constructorRef = this.constructorRef
        reader.beginObject()
        var callId: String? = null
        var partyId: String? = null
        var selectedPartyId: String? = null
        var version: String? = null
        // Bits cleared here mark optional properties that were present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    callId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for call_id fails here, while an absent call_id fails
                    // after the loop instead.
                    if (callId == null) {
                        throw Util.unexpectedNull("callId", "call_id", reader)
                    }
                }
                1 -> {
                    partyId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    selectedPartyId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    version = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // -1 with the bit values 2 and 4 cleared is -7, so this branch runs only when both
        // party_id and selected_party_id were read.
        if (mask == -7) {
            if (callId == null) {
                throw Util.missingProperty("callId", "call_id", reader)
            }
            return CallSelectAnswerContent(callId,partyId,selectedPartyId,version)
        } else {
            if (constructorRef == null) {
                // The lookup asks for four Strings, an Int mask and Moshi's marker type; set mask
                // bits tell the constructor which arguments to replace with their declared
                // defaults.
                constructorRef = CallSelectAnswerContent::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            if (callId == null) {
                throw Util.missingProperty("callId", "call_id", reader)
            }
            return constructorRef!!.newInstance(callId,partyId,selectedPartyId,version,mask, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CallSelectAnswerContent?) {
        // Null is rejected here; wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("call_id")
        stringAdapter.toJson(writer, value.callId)
        writer.name("party_id")
        nullableStringAdapter.toJson(writer, value.partyId)
        writer.name("selected_party_id")
        nullableStringAdapter.toJson(writer, value.selectedPartyId)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CallSelectAnswerContent" + ')'
    }
}
