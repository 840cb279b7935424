/*
 * Turns the preview state into rows. A summary row with the space's topic and member count comes
 * first, then one row per descendant in the order the view model flattened them, each indented by
 * its depth. Sub-spaces get a row with only name and avatar; rooms also show their topic and
 * member count.
 */
package io.valleria.app.features.spaces.preview

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.core.resources.StringProvider

/** A space's preview: its topic and member count on top, then its sub-spaces and rooms, each under the space that holds it. */
class SpacePreviewController(
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: StringProvider
) : TypedEpoxyController<SpacePreviewState>() {

    override fun buildModels(data: SpacePreviewState?) {
        // Nothing is shown until the space summary has loaded; while it loads, and after a
        // failure, the list is empty.
        val space = data?.spaceInfo?.invoke() ?: return
        SpaceTopSummaryItem_()
            .id("top")
            .topic(space.topic)
            .formattedMemberCount(memberCount(space.joinedMembersCount))
            .addTo(this)
        // Before the children load, only the summary row appears.
        data.childInfoList.invoke().orEmpty().forEach { (child, depth) ->
            if (child.isSpace()) {
                SubSpaceItem_()
                    .id(child.roomId)
                    .roomId(child.roomId)
                    .title(child.displayName)
                    .avatarUrl(child.avatarUrl)
                    .avatarRenderer(avatarRenderer)
                    .depth(depth)
                    .addTo(this)
            } else {
                RoomChildItem_()
                    .id(child.roomId)
                    .roomId(child.roomId)
                    .title(child.displayName)
                    .topic(child.topic)
                    .memberCount(memberCount(child.joinedMembersCount))
                    .avatarUrl(child.avatarUrl)
                    .avatarRenderer(avatarRenderer)
                    .depth(depth)
                    .addTo(this)
            }
        }
    }

    /**
     * A missing count is shown as zero. The count both picks the plural form and is the number
     * printed, so 1 gives the singular text with 1.
     */
    private fun memberCount(count: Int?) = stringProvider.getQuantityString(R.plurals.room_preview_members, count ?: 0, count ?: 0)
}
