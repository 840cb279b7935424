package io.valleria.app.features.matrixto

import io.valleria.app.features.home.AvatarRenderer
import io.valleria.core.resources.StringProvider

/**
 * Draws the parts of a space card (the people one knows in it, its apps) with the app's avatars.
 */
class SpaceCardRenderer(
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: StringProvider
)
