package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app and the session run their work on: disk and network work on [io],
 * computations on [computation], the views on [main].
 */
data class CoroutineDispatchers(
    val io: CoroutineDispatcher,
    val computation: CoroutineDispatcher,
    val main: CoroutineDispatcher
) {
    companion object {
        val DEFAULT = CoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
    }
}
