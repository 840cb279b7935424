/*
 * Converts card info to and from JSON with the shared Moshi adapter, and tests whether a click's
 * action function is copy.
 */
package app.message

import io.valleria.chat.api.session.room.model.message.Action
import io.valleria.chat.api.session.room.model.message.CardInfo
import io.valleria.chat.api.session.room.model.message.OnClick
import io.valleria.common.di.MoshiProvider

/**
 * A null action or a null function gives false.
 */
fun OnClick.isCopyAction(): Boolean = action?.function == "copy"

/**
 * Gives null for a literal JSON null; malformed JSON makes Moshi throw instead of returning null.
 */
fun String.parseCardInfo(): CardInfo? {
    return MoshiProvider.providesMoshi()
        .adapter(CardInfo::class.java)
        .fromJson(this)
}

fun CardInfo.serializeCardInfo(): String {
    return MoshiProvider.providesMoshi()
        .adapter(CardInfo::class.java)
        .toJson(this)
        ?: "{}"
}

/** The card helpers, under the name that the card item calls them by. */
object MessageCardUtils {
    fun isCopyAction(onClick: OnClick): Boolean = onClick.isCopyAction()
}
