package io.valleria.app.features.home.room.list.home.release

import com.airbnb.epoxy.TypedEpoxyController

/** Lays out the pages of the release notes, one model a page. */
class ReleaseNotesCarouselController : TypedEpoxyController<ReleaseCarouselData>() {
    override fun buildModels(data: ReleaseCarouselData) {
        data.items.forEachIndexed { index, item ->
            ReleaseCarouselItem_().id(index.toLong()).item(item).addTo(this)
        }
    }
}
