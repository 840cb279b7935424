package io.miniapp.core.openplatform.common.network.parsing

import com.squareup.moshi.JsonQualifier

/**
 * Internal. Do not use.
 *
 * Forces a JSON value to be parsed as a Boolean.
 * Use this qualifier when you need a API value to always be treated as a Boolean,
 * even if it comes as a different type in the JSON response.
 *
 * Example usage:
 * ```
 * @ForceToBoolean
 * val active: Boolean? = null
 * ```
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
internal annotation class ForceToBoolean
