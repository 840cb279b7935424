package io.valleria.core.call

import io.valleria.core.call.lookup.CallProtocolsChecker
import io.valleria.core.call.lookup.CallUserMapper

/** The app's call helpers of a session. */
interface VectorCallService {
    val protocolsChecker: CallProtocolsChecker
    val userMapper: CallUserMapper
}
