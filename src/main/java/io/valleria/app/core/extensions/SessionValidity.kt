package io.valleria.app.core.extensions

import io.valleria.auth.api.session.Session

/** Whether the homeserver can be reached for this session now: it answers for the session's own profile. */
suspend fun Session.isSessionValid(): Boolean =
    runCatching { profileService().getProfile(myUserId) }.isSuccess
