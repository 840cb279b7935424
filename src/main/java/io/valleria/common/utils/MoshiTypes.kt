package io.valleria.common.utils

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

/**
 * Moshi types and values the SDK's JSON maps share.
 */
object MoshiTypes {
    /** Map<String, Any>: a JSON object of any content. */
    val mapType: ParameterizedType = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)

    /** An empty JSON object, where the protocol wants an object without keys. */
    val emptyParams: Map<String, Any> = emptyMap()
}
