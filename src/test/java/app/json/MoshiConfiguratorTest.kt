/*
 * Checks the Moshi instance that MoshiConfigurator sets up. Message content is read as the subtype
 * that its "msgtype" names, and an unknown msgtype is read as the default content. The ephemeral
 * part of a room sync is parsed, and SolsaFen values are chosen by their "type" field, with an
 * unknown type reading as null. A missing field of PublicRoomsParams takes its default. Round
 * trips check that writing and reading agree.
 */
package app.json

import app.message.MessageContent
import com.squareup.moshi.Moshi
import io.valleria.chat.api.session.room.model.message.MessageAudioContent
import io.valleria.chat.api.session.room.model.message.MessageDefaultContent
import io.valleria.chat.api.session.room.model.message.MessageTextContent
import io.valleria.chat.api.session.room.model.roomdirectory.PublicRoomsParams
import io.valleria.chat.api.session.sync.model.RoomSync
import io.valleria.common.event.SolsaFen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MoshiConfiguratorTest {
    /**
     * configure adds its adapters to a fresh builder, so the tests see only what it registers.
     */
    private val moshi = MoshiConfigurator.configure(Moshi.Builder()).build()

    @Test
    fun messageContentIsReadAsTheSubtypeItsMsgtypeNames() {
        val adapter = moshi.adapter(MessageContent::class.java)
        // formatted_body lands in the formatted-body property of the text subtype.
        val text = adapter.fromJson("""{"msgtype":"m.text","body":"hi","format":"org.gallarel.custom.html","formatted_body":"<b>hi</b>"}""")
        assertTrue(text is MessageTextContent)
        assertEquals("<b>hi</b>", (text as MessageTextContent).matrixFormattedBody)
        assertTrue(adapter.fromJson("""{"msgtype":"m.audio","body":"a.ogg","url":"mxc://hs/a"}""") is MessageAudioContent)
        // An unknown msgtype still reads, as the default content.
        val unknown = adapter.fromJson("""{"msgtype":"org.example.custom","body":"?"}""")
        // The default content keeps both the unknown msgtype and the body.
        assertEquals(MessageDefaultContent("org.example.custom", "?"), unknown)
        // Writing the text content and reading it back gives an equal object.
        assertEquals(text, adapter.fromJson(adapter.toJson(text)))
    }

    @Test
    fun ephemeralPartOfARoomIsParsedWhenAskedFor() {
        val room = moshi.adapter(RoomSync::class.java).fromJson(
            """{"ephemeral":{"events":[{"type":"m.typing","content":{"user_ids":["@a:hs"]}}]}}"""
        )!!
        // The events are reached through roomSyncEphemeral inside the ephemeral part, and exactly
        // one is expected.
        assertEquals("m.typing", room.ephemeral!!.roomSyncEphemeral!!.events!!.single().type)
    }

    @Test
    fun thirdPartyIdIsLabelledByItsMediumAndAnUnknownOneReadsAsNull() {
        val adapter = moshi.adapter(SolsaFen::class.java)
        val phone = adapter.fromJson("""{"type":"msisdn","msisdn":"33612345678"}""")
        // A "msisdn" type gives the Msisdn variant with the number taken from the field of the
        // same name.
        assertEquals(SolsaFen.Msisdn("33612345678"), phone)
        assertEquals(SolsaFen.Email("a@b.c"), adapter.fromJson(adapter.toJson(SolsaFen.Email("a@b.c"))))
        assertEquals(SolsaFen.Email("a@b.c"), adapter.fromJson("""{"type":"email","email":"a@b.c"}"""))
        // An unknown type yields null instead of throwing.
        assertEquals(null, adapter.fromJson("""{"type":"fax","fax":"1"}"""))
    }

    @Test
    fun publicRoomsParamsWithoutIncludeAllNetworksAreRead() {
        val adapter = moshi.adapter(PublicRoomsParams::class.java)
        // The other fields take their defaults, so the object equals one built with only limit.
        assertEquals(PublicRoomsParams(limit = 20), adapter.fromJson("""{"limit":20}"""))
    }
}
