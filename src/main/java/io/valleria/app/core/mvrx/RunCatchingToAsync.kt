package io.valleria.app.core.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

/** The result of [block] as the state of a screen holds it: [Success] with its value, or [Fail]. */
inline fun <T> runCatchingToAsync(block: () -> T): Async<T> = runCatching(block).fold({ Success(it) }, { Fail(it) })
