/*
 * Helpers for flows that carry Optional values: one transforms the contained value of each
 * emission, the other drops empty emissions and passes the bare values downstream.
 */
package io.valleria.services.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import io.valleria.chat.api.util.Optional

/**
 * 把上游的Optional转换为你想要的
 */
fun <T : Any, R : Any> Flow<Optional<T>>.mapOptional(fn: (T) -> R?): Flow<Optional<R>> = map {
    it.map(fn)
}

/**
 * 过滤掉空的Optional，并把其中的值发送到下游
 */
fun <T : Any> Flow<Optional<T>>.unwrap(): Flow<T> = filter { it.isPresent() }.map { it.get() }
