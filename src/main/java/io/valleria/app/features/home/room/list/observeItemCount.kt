/*
 * Copies a section's item count into its header while the fragment is at least started, pausing
 * collection when it stops.
 */
package io.valleria.app.features.home.room.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.filter

internal suspend fun observeItemCount(
    section: RoomsSection,
    fragment: RoomListFragment,
    sectionAdapter: SectionHeaderAdapter,
) {
    // Zero counts are dropped, so a header keeps its last positive count after its section
    // empties.
    section.itemCount
        .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
        .filter { it > 0 }
        .collect { count ->
            sectionAdapter.updateSection { it.copy(itemCount = count) }
        }
}
