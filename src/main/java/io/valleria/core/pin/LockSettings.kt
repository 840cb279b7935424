package io.valleria.core.pin

import io.valleria.app.features.VectorFeatures

/**
 * Which lock options the build offers.
 */
class LockSettings(
    private val vectorFeatures: VectorFeatures,
)
