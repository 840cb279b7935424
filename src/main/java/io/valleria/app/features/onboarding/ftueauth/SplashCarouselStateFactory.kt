/*
 * Builds the carousel state as three fixed pages in list order. Each page is made from a title
 * string, a body string, an image and a background colour resource.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.content.Context
import app.state.Theme
import app.text.FormattedEvent
import io.valleria.app.R
import io.valleria.core.resources.LocaleProvider
import io.valleria.core.resources.StringProvider

/** The pages of the splash carousel: what the app is for, its privacy and its wallet. */
class SplashCarouselStateFactory(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val localeProvider: LocaleProvider,
    private val theme: Theme,
) {
    /**
     * List order is page order, and the controller uses each page's index as its model id.
     */
    fun create(): SplashCarouselState = SplashCarouselState(
        listOf(
            item(R.string.ftue_auth_carousel_workplace_title, R.string.ftue_auth_carousel_workplace_body, R.drawable.ic_room_profile_members, R.color.splash_carousel_page_chat),
            item(R.string.ftue_auth_carousel_secure_title, R.string.ftue_auth_carousel_secure_body, R.drawable.ic_room_profile_encrypted, R.color.splash_carousel_page_secure),
            item(R.string.ftue_auth_carousel_wallet_title, R.string.ftue_auth_carousel_wallet_body, R.drawable.ic_menu_wallet, R.color.splash_carousel_page_wallet),
        )
    )

    /**
     * Only the title is resolved to text now and wrapped in FormattedEvent. The body, image and
     * background stay resource ids and are passed in that order.
     */
    private fun item(title: Int, body: Int, image: Int, background: Int) =
        SplashCarouselState.Item(FormattedEvent(stringProvider.getString(title)), body, image, background)
}
