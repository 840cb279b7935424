package io.valleria.app.features.home.room.detail.timeline.url

import io.valleria.auth.api.session.Session
import io.valleria.core.resources.BuildMeta
import kotlinx.coroutines.CoroutineScope

/** Fetches the previews of the links of messages. */
class PreviewUrlRetriever(
    private val session: Session,
    private val coroutineScope: CoroutineScope,
    private val buildMeta: BuildMeta,
)
