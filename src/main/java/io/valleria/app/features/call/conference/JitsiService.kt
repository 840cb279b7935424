package io.valleria.app.features.call.conference

import app.state.Theme
import io.valleria.app.features.call.conference.jwt.JitsiJWTFactory
import io.valleria.auth.api.session.Session
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorLocale
import io.valleria.lib.core.utils.timer.Clock
import raw.RawService

/** Starts and joins the conference calls of rooms (Jitsi widgets). */
class JitsiService(
    private val session: Session,
    private val rawService: RawService?,
    private val stringProvider: StringProvider,
    private val theme: Theme,
    private val jitsiJWTFactory: JitsiJWTFactory,
    private val clock: Clock,
    private val vectorLocale: VectorLocale,
)
