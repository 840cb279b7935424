package io.valleria.core.call.lookup

import io.valleria.auth.api.session.Session

/** Maps the users of a session's calls through its protocols (nothing asks it yet). */
class CallUserMapper(private val session: Session, private val protocolsChecker: CallProtocolsChecker)
