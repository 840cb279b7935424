package io.valleria.app.features.spaces

import io.valleria.chat.api.util.Optional
import io.valleria.chat.api.session.room.model.Banner
import io.valleria.chat.api.session.room.model.BannerContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one selected banner (or null) per source value, including when the banner content is null.
 */
class SpaceBannerFlow(
    private val source: Flow<Optional<BannerContent>>,
    private val viewModel: SpaceMenuViewModel,
) : Flow<Banner?> {
    override suspend fun collect(collector: FlowCollector<Banner?>) {
        source.collect(SpaceBannerCollector(collector, viewModel))
    }
}
