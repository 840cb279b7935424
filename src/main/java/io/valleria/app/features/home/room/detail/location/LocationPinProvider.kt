package io.valleria.app.features.home.room.detail.location

import android.content.Context

/** The pins that mark a member's location on a map. */
class LocationPinProvider(private val context: Context)
