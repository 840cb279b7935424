package io.valleria.app.features.location.live

import io.valleria.app.core.di.ActiveSessionHolder

/** Stops sharing the user's live location in a room. */
class StopLiveLocationShareUseCase(private val activeSessionHolder: ActiveSessionHolder)
