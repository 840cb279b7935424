/*
 * Stores in Realm a record of a withheld session for a room, indexed by session id and sender key
 * for lookups.
 */
package crypto.store.db

import io.valleria.chat.api.session.events.model.content.WithHeldCode
import io.realm.RealmObject
import io.realm.annotations.Index

internal open class WithHeldSessionEntity(
        var roomId: String? = null,
        var algorithm: String? = null,
        @Index
        var sessionId: String? = null,
        @Index
        var senderKey: String? = null,
        // withheld code
        // usually one of ([WithHeldCode])
        var codeString: String? = null,
        var reason: String? = null
) : RealmObject() {

    /**
     * This property is not stored. Reads parse codeString through WithHeldCode.fromCode, and
     * writes store the code's value, so setting null clears codeString.
     */
    var code: WithHeldCode?
        get() = WithHeldCode.fromCode(codeString)
        set(value) {
            codeString = value?.value
        }

    companion object
}
