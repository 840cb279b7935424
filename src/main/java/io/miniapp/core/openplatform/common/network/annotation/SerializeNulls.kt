/*
 * Marks a JSON type or property whose null values Moshi should write out, through the companion's
 * factory that wraps the regular adapter.
 */
package io.miniapp.core.openplatform.common.network.annotation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class SerializeNulls {
    companion object {
        // Delegates to the next adapter and makes it write null values.
        val factory: JsonAdapter.Factory = object : JsonAdapter.Factory {
            override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                // Returning null when the annotation is absent lets Moshi try other factories, and
                // nextAdapter skips this factory, which avoids recursion.
                val delegateAnnotations =
                    Types.nextAnnotations(annotations, SerializeNulls::class.java)
                        ?: return null
                val delegate = moshi.nextAdapter<Any>(this, type, delegateAnnotations)
                return delegate.serializeNulls()
            }
        }
    }
}
