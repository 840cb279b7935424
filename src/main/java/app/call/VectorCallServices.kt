/*
 * Exposes a VectorCallService on each Session through SessionServiceDelegate, whose factory builds
 * a CallLookupHolder for the given session.
 */
package app.call

import io.valleria.auth.api.session.Session
import io.valleria.core.call.VectorCallService
import io.valleria.core.call.lookup.CallProtocolsChecker
import io.valleria.core.call.lookup.CallUserMapper
import io.valleria.core.session.SessionServiceDelegate

private val serviceDelegate = SessionServiceDelegate { session: Session ->
    CallLookupHolder(session)
}

val Session.vectorCallService: VectorCallService by serviceDelegate

class CallLookupHolder(session: Session) : VectorCallService {
    override val protocolsChecker: CallProtocolsChecker = CallProtocolsChecker(session)
    /**
     * Declared after protocolsChecker because initializers run in order and the mapper takes the
     * checker.
     */
    override val userMapper: CallUserMapper = CallUserMapper(session, protocolsChecker)
}
