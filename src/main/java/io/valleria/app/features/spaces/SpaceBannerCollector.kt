package io.valleria.app.features.spaces

import io.valleria.chat.api.util.Optional
import io.valleria.chat.api.session.room.model.Banner
import io.valleria.chat.api.session.room.model.BannerContent
import kotlinx.coroutines.flow.FlowCollector

class SpaceBannerCollector(
    private val downstream: FlowCollector<Banner?>,
    private val viewModel: SpaceMenuViewModel,
) : FlowCollector<Optional<BannerContent>> {
    override suspend fun emit(value: Optional<BannerContent>) {
        // Null content is still passed on, and every update emits (null when no banner is selected).
        downstream.emit(viewModel.toSelectedBanner(value.getOrNull()))
    }
}
