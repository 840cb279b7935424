package io.valleria.app.features.location

import io.valleria.auth.api.session.Session
import raw.RawService

/** The URLs of the map images of shared locations. */
class UrlMapProvider(
    private val session: Session,
    private val rawService: RawService?,
    private val locationSharingConfig: LocationSharingConfig,
)
