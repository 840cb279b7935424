package scheduling

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the SDK runs its work on: requests and files, computation, and the main thread. */
data class TaskScheduler(
        val io: CoroutineDispatcher,
        val computation: CoroutineDispatcher,
        val main: CoroutineDispatcher
)
