package io.valleria.app.features.location.live.tracking

import android.content.Context
import io.valleria.app.core.di.ActiveSessionHolder

/** The app's link to the service that shares the user's live location. */
class LocationSharingServiceConnection(
    private val context: Context,
    private val activeSessionHolder: ActiveSessionHolder,
)
