package io.valleria.app.features.onboarding.ftueauth

import com.airbnb.epoxy.TypedEpoxyController

/** Lays out the pages of the splash carousel, one model a page. */
class SplashCarouselController : TypedEpoxyController<SplashCarouselState>() {
    override fun buildModels(data: SplashCarouselState) {
        data.items.forEachIndexed { index, item ->
            SplashCarouselItem_().id(index.toLong()).item(item).addTo(this)
        }
    }
}
