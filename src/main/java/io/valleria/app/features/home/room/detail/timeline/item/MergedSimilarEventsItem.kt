/*
 * Folds a run of membership events into one collapsible timeline header. It gives the merged base
 * class its attributes and supplies a summary that counts the folded events.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.content.res.Resources
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** A run of membership changes (members joining, leaving, invited...) folded into one header. */
abstract class MergedSimilarEventsItem : BasedMergedItem<MergedSimilarEventsItem.Holder>() {

    /**
     * This is lateinit, so it must be set before summary or mergedAttributes is read.
     */
    lateinit var attributes: Attributes

    override val mergedAttributes: BasedMergedItem.Attributes get() = attributes

    /**
     * The event count is passed twice: once to pick the plural form and once to fill in the
     * number. For example, 1 event and 5 events choose different strings.
     */
    override fun summary(resources: Resources): CharSequence =
        resources.getQuantityString(R.plurals.merged_membership_changes, attributes.eventIds.size, attributes.eventIds.size)

    class Holder : BasedMergedItem.Holder()

    data class Attributes(
        override val isCollapsed: Boolean,
        override val members: List<Member>,
        override val eventIds: List<String>,
        override val avatarRenderer: AvatarRenderer,
        override val onCollapsedStateChanged: (Boolean) -> Unit,
    ) : BasedMergedItem.Attributes
}
