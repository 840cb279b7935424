/*
 * Holds the ordered carousel pages, each a formatted title plus integer body, image and background
 * values.
 */
package io.valleria.app.features.onboarding.ftueauth

import app.text.FormattedEvent

data class SplashCarouselState(
    val items: List<Item>,
) {
    data class Item(
        val title: FormattedEvent,
        val body: Int,
        val image: Int,
        val pageBackground: Int,
    )
}
