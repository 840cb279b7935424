package io.valleria.app.features.home.room.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.airbnb.mvrx.Async
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.SpaceChildInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The unread counts a collapsed section shows on its header. */
data class SectionNotificationCount(val totalCount: Int, val isHighlighted: Boolean)

/**
 * One section of a room list: its title, its rooms (or the suggested rooms of the space), whether
 * it is expanded, how many rooms it holds and their unread counts.
 */
data class RoomsSection(
    val sectionName: String,
    val liveList: LiveData<List<RoomSummary>>? = null,
    val liveSuggested: LiveData<SuggestedRoomInfo>? = null,
    val isExpanded: MutableLiveData<Boolean> = MutableLiveData(true),
    val notificationCount: MutableLiveData<SectionNotificationCount> = MutableLiveData(SectionNotificationCount(0, false)),
    val notifyOfLocalEcho: Boolean = false
) {
    private val count = MutableStateFlow(0)

    /** The number of rooms in the section, updated as its list changes. */
    val itemCount: StateFlow<Int> = count

    fun updateItemCount(value: Int) {
        count.value = value
    }
}

/** The rooms a space suggests, and where joining each of them stands. */
data class SuggestedRoomInfo(
    val rooms: List<SpaceChildInfo>,
    val joinEcho: Map<String, Async<Unit>>
)
