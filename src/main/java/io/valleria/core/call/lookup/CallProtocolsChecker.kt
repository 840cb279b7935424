package io.valleria.core.call.lookup

import io.valleria.auth.api.session.Session

/** Checks the call protocols of a session's homeserver (nothing asks it yet). */
class CallProtocolsChecker(private val session: Session)
