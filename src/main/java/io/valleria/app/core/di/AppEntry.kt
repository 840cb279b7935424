package io.valleria.app.core.di

import io.valleria.app.features.VectorFeatures

/**
 * Where the app starts, as the build's features decide.
 */
class AppEntry(
    private val vectorFeatures: VectorFeatures,
)
