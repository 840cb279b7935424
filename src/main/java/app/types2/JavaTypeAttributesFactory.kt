/*
 * Builds fresh JavaTypeAttributes, always with inflexible flexibility and no default type.
 */
package app.types2

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

/**
 * A given upper-bound type parameter becomes the only element of the visited set, and null leaves
 * the set null.
 */
fun createJavaTypeAttributes(
    usage: TypeUsage,
    isForAnnotationParameter: Boolean = false,
    isRaw: Boolean = false,
    upperBoundOfTypeParameter: TypeParameterDescriptor? = null,
): JavaTypeAttributes =
    JavaTypeAttributes(
        usage = usage,
        raw = isRaw,
        forAnnotationParameter = isForAnnotationParameter,
        visitedTypeParameters = upperBoundOfTypeParameter?.let { setOf(it) },
    )
