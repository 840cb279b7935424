/*
 * Registers the app's JSON adapters on a Moshi builder supplied by the caller, so chat payloads
 * decode into concrete Kotlin types. Two standalone adapters are added first, and one more is
 * placed at the end of the chain. Two polymorphic factories then map a label field in the JSON to
 * a subtype. The message content factory takes MessageDefaultContent as its default class next to
 * the base type and label name. The builder is returned without being built, so callers can add
 * more adapters before calling build.
 */
package app.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import app.message.MessageContent
import io.valleria.chat.api.parsing.DefaultLazyRoomSyncEphemeralJsonAdapter
import io.valleria.chat.api.parsing.WidgetAdapter
import io.valleria.chat.api.session.config.EmbedJsonAdapter
import io.valleria.chat.api.session.room.model.message.MessageAudioContent
import io.valleria.chat.api.session.room.model.message.MessageCallQueryContent
import io.valleria.chat.api.session.room.model.message.MessageCardContent
import io.valleria.chat.api.session.room.model.message.MessageCommandContent
import io.valleria.chat.api.session.room.model.message.MessageDefaultContent
import io.valleria.chat.api.session.room.model.message.MessageEmoteContent
import io.valleria.chat.api.session.room.model.message.MessageFileContent
import io.valleria.chat.api.session.room.model.message.MessageImageContent
import io.valleria.chat.api.session.room.model.message.MessageLocationContent
import io.valleria.chat.api.session.room.model.message.MessageNoticeContent
import io.valleria.chat.api.session.room.model.message.MessagePollResponseContent
import io.valleria.chat.api.session.room.model.message.MessageTextContent
import io.valleria.chat.api.session.room.model.message.MessageTransferContent
import io.valleria.chat.api.session.room.model.message.MessageVerificationRequestContent
import io.valleria.chat.api.session.room.model.message.MessageVideoContent
import io.valleria.common.event.SolsaFen
import io.valleria.common.network.parsing.RuntimeJsonAdapterFactory

/**
 * Holds no state. configure can be applied to any number of builders, and each call changes and
 * returns the builder it was given.
 */
object MoshiConfigurator {
    /**
     * Example: a message whose label field holds m.image decodes as MessageImageContent, and a
     * SolsaFen object with type msisdn decodes as SolsaFen.Msisdn. A new message kind needs its
     * own registerSubtype call here with the exact label string used on the wire. Because the
     * SolsaFen default is null, code that reads SolsaFen values must accept null when the type
     * label is unrecognised.
     */
    fun configure(builder: Moshi.Builder): Moshi.Builder {
        // Moshi consults factories added with add in the order they were added, ahead of its
        // built-in adapters. addLast puts DefaultLazyRoomSyncEphemeralJsonAdapter after every add,
        // so it only sees types that no other added factory claims. Message content subtypes are
        // chosen by the "msgtype" value. In the SolsaFen factory, an unrecognised "type" label
        // decodes to null instead of throwing.
        return builder
            .add(WidgetAdapter())
            .add(EmbedJsonAdapter())
            .addLast(DefaultLazyRoomSyncEphemeralJsonAdapter())
            .add(
                RuntimeJsonAdapterFactory.Companion.of(MessageContent::class.java, "msgtype", MessageDefaultContent::class.java)
                    .registerSubtype(MessageTextContent::class.java, "m.text")
                    .registerSubtype(MessageNoticeContent::class.java, "m.notice")
                    .registerSubtype(MessageEmoteContent::class.java, "m.emote")
                    .registerSubtype(MessageAudioContent::class.java, "m.audio")
                    .registerSubtype(MessageImageContent::class.java, "m.image")
                    .registerSubtype(MessageVideoContent::class.java, "m.video")
                    .registerSubtype(MessageLocationContent::class.java, "m.location")
                    .registerSubtype(MessageFileContent::class.java, "m.file")
                    .registerSubtype(MessageCardContent::class.java, "m.card")
                    .registerSubtype(MessageTransferContent::class.java, "m.payment.transfer")
                    .registerSubtype(MessageCommandContent::class.java, "m.command")
                    .registerSubtype(MessageCallQueryContent::class.java, "m.callquery")
                    .registerSubtype(MessageVerificationRequestContent::class.java, "m.key.verification.request")
                    .registerSubtype(MessagePollResponseContent::class.java, "org.gallarel.android.sdk.poll.response")

            )
            .add(
                PolymorphicJsonAdapterFactory.of(SolsaFen::class.java, "type")
                    .withSubtype(SolsaFen.Email::class.java, "email")
                    .withSubtype(SolsaFen.Msisdn::class.java, "msisdn")
                    .withDefaultValue(null))
    }
}
