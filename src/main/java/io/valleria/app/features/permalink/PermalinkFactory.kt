package io.valleria.app.features.permalink

import io.valleria.auth.api.session.Session

/** Makes the links to the session's rooms and users (the screens that share one get it injected). */
class PermalinkFactory(private val session: Session)
