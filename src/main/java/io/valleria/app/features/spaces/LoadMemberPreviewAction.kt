/*
 * Builds member previews for a room summary and hands them to the view model as a successful async
 * result.
 */
package io.valleria.app.features.spaces

import com.airbnb.mvrx.Success
import io.valleria.chat.api.session.room.model.RoomSummary

internal class LoadMemberPreviewAction(
    private val viewModel: SpaceMenuViewModel,
    private val summary: RoomSummary,
) {
    suspend operator fun invoke() {
        val previews = viewModel.buildMemberPreview(summary)
        viewModel.onMemberPreview(Success(previews))
    }
}
