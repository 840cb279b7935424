/*
 * Wraps a Session in a new FlowSession, callable as an extension or, from Java, as the static
 * flowSessionOf.
 */
package io.valleria.services.flow

import io.valleria.auth.api.session.Session

@JvmName("flowSessionOf")
fun toFlowSession(session: Session): FlowSession = session.toFlowSession()

fun Session.toFlowSession(): FlowSession {
    return FlowSession(this)
}
