package io.valleria.app.features.location

/** Where the maps of shared locations come from. */
data class LocationSharingConfig(val mapTilerKey: String)
