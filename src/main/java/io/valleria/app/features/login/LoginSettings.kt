package io.valleria.app.features.login

import io.valleria.app.features.VectorFeatures

/**
 * Which sign-in options the build offers.
 */
class LoginSettings(
    private val vectorFeatures: VectorFeatures,
)
