package org.gallarel.android.sdk.internal.session.user.model

import io.valleria.common.task.Task

/** Gets the token the open platform (mini-apps) takes for the session's user. */
internal interface UserIdTokenTask : Task<Unit, String>
