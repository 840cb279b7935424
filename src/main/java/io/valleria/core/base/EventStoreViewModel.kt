package io.valleria.core.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries actions between the screens of one activity: one screen posts, every screen that
 * listens at that time gets it.
 */
open class EventStoreViewModel : ViewModel() {
    private val actions = MutableSharedFlow<BaseTag>(extraBufferCapacity = 64)

    fun post(action: BaseTag) {
        actions.tryEmit(action)
    }

    fun stream(): Flow<BaseTag> = actions
}
