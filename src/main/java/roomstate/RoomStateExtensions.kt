package roomstate

import io.valleria.chat.api.session.room.aliases.LocalAliases

/** Whether anyone may join the room: its join rule is public. */
fun LocalAliases.isPublic(): Boolean =
    getStateEvent("m.room.join_rules")?.content?.get("join_rule") == "public"
