/*
 * Reads events and message contents from JSON with a plain Moshi instance and checks the fields
 * they keep. It covers redaction and previous content read from unsigned data, clear type and
 * content after decryption, protocol defaults for missing keys, and for several types, that
 * writing and reading back gives an equal object.
 */
package io.valleria.chat.api.session.events.model

import com.squareup.moshi.Moshi
import io.valleria.chat.api.session.crypto.model.OlmDecryptionResult
import io.valleria.chat.api.session.room.model.PowerLevelsContent
import io.valleria.chat.api.session.room.model.message.MessageAudioContent
import io.valleria.chat.api.session.room.model.message.MessageLocationContent
import io.valleria.chat.api.session.room.model.message.MessageStickerContent
import io.valleria.chat.api.session.room.model.message.PollCreationInfo
import io.valleria.chat.api.session.room.model.message.PollType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EventJsonTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun syncEventKeepsItsFieldsAndTheRedactionInUnsigned() {
        // `${'$'}` puts a literal dollar sign into the raw string, so the event IDs read as "$e1".
        val json = """{"type":"m.room.message","event_id":"${'$'}e1","sender":"@a:hs","origin_server_ts":1700000000000,
            "room_id":"!r:hs","content":{"msgtype":"m.text","body":"hi"},
            "unsigned":{"age":12,"transaction_id":"t1","redacted_because":{"type":"m.room.redaction","redacts":"${'$'}e1"}}}"""
        val adapter = moshi.adapter(Event::class.java)
        val event = adapter.fromJson(json)!!
        // The JSON keys map to the model's own field names. "redacted_because" becomes the nested
        // event in the unsigned data.
        assertEquals(Event(type = "m.room.message", eventId = "${'$'}e1", senderId = "@a:hs", originServerTs = 1700000000000L, roomId = "!r:hs",
            content = mapOf("msgtype" to "m.text", "body" to "hi"), unsignedData = UnsignedData(age = 12, transactionId = "t1",
                redactedEvent = Event(type = "m.room.redaction", redacts = "${'$'}e1"))), event)
        // The event counts as redacted because its unsigned data holds the redaction.
        assertTrue(event.isRedacted())
        // No state key, so the event is not a state event.
        assertFalse(event.isStateEvent())
        // Writing the event and reading it back gives an equal event.
        assertEquals(event, adapter.fromJson(adapter.toJson(event)))
    }

    @Test
    fun stateEventReadsTheContentItReplacedFromItsUnsignedData() {
        val event = moshi.adapter(Event::class.java).fromJson("""{"type":"m.room.member","state_key":"@a:hs",
            "content":{"membership":"join","displayname":"Al"},"unsigned":{"prev_content":{"membership":"join","displayname":"A"}}}""")!!
        // Previous content comes from "prev_content" in the unsigned data.
        assertEquals("A", event.prevContent?.get("displayname"))
    }

    @Test
    fun encryptedEventShowsItsClearTypeAndContentOnceDecrypted() {
        val event = moshi.adapter(Event::class.java)
            .fromJson("""{"type":"m.room.encrypted","content":{"algorithm":"m.megolm.v1.aes-sha2","ciphertext":"x"}}""")!!
        assertTrue(event.isEncrypted)
        // Before decryption the clear type is still the wire type.
        assertEquals("m.room.encrypted", event.getClearType())
        event.mxDecryptionResult = OlmDecryptionResult(
            payload = mapOf("type" to "m.room.message", "content" to mapOf("msgtype" to "m.text", "body" to "secret"))
        )
        // Once a decryption result is set, the clear type and content come from its payload.
        assertEquals("m.room.message", event.getClearType())
        assertEquals("secret", event.getClearContent()!!["body"])
    }

    @Test
    fun messageContentsKeepTheProtocolKeys() {
        val sticker = moshi.adapter(MessageStickerContent::class.java).fromJson("""{"body":"cat","url":"mxc://hs/1"}""")!!
        // The sticker's message type is "m.sticker" though the JSON has no "msgtype".
        assertEquals("m.sticker", sticker.msgType)
        assertEquals("mxc://hs/1", sticker.url)

        val audio = moshi.adapter(MessageAudioContent::class.java)
        val voice = audio.fromJson(
            """{"msgtype":"m.audio","body":"v.ogg","url":"mxc://hs/2","org.gallarel.msc3245.voice":{},
               "org.gallarel.msc1767.audio":{"duration":3000,"waveform":[1,2,3]}}"""
        )!!
        // The voice indicator and the waveform are read from their own namespaced keys.
        assertEquals(listOf(1, 2, 3), voice.audioWaveformInfo?.waveform)
        assertNotNull(voice.voiceMessageIndicator)
        assertEquals(voice, audio.fromJson(audio.toJson(voice)))

        val location = moshi.adapter(MessageLocationContent::class.java)
            .fromJson("""{"msgtype":"m.location","body":"here","geo_uri":"geo:1,2","m.location":{"uri":"geo:3,4"}}""")!!
        // The "m.location" URI is preferred over "geo_uri".
        assertEquals("geo:3,4", location.getBestGeoUri())

        val poll = moshi.adapter(PollCreationInfo::class.java).fromJson("""{"question":{"m.text":"?"}}""")!!
        assertEquals("?", poll.question?.bestQuestion)
        // A poll with only a question defaults to a disclosed kind, one selection and no answers.
        assertEquals(PollType.DISCLOSED_UNSTABLE, poll.kind)
        assertEquals(1, poll.maxSelections)
        assertNull(poll.answers)
    }

    @Test
    fun missingPowerLevelsTakeTheProtocolDefaults() {
        val levels = moshi.adapter(PowerLevelsContent::class.java).fromJson("""{"users":{"@a:hs":100}}""")!!
        // Missing levels take the protocol defaults: 50 for state events and 0 for users.
        assertEquals(50, levels.stateDefault)
        assertEquals(0, levels.usersDefault)
        assertEquals(100, levels.users!!["@a:hs"])
    }
}
