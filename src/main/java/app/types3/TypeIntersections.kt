package app.types3

import kotlin.reflect.jvm.internal.impl.types.DynamicTypesKt
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

abstract class TypeIntersections private constructor() {
    companion object {
        @JvmStatic
        fun intersectTypes(types: Collection<UnwrappedType>): UnwrappedType {
            return when (types.size) {
                // An empty collection is a caller error.
                0 -> throw IllegalStateException("Expected some types")
                // A single type is returned as is, without the error or flexible checks below.
                1 -> types.first()
                else -> {
                    var hasError = false
                    var hasFlexible = false
                    val inputTypes = types.map { type ->
                        hasError = hasError || KotlinTypeKt.isError(type)
                        when (type) {
                            is SimpleType -> type
                            is FlexibleType -> {
                                // This return leaves intersectTypes itself, so such a type wins
                                // even over error types later in the list.
                                if (DynamicTypesKt.isDynamic(type)) return type
                                hasFlexible = true
                                // The lower bound of a flexible type goes into the first intersection;
                                // the upper bound of every input builds the second one below.
                                type.lowerBound
                            }
                            // Simple and flexible are the only kinds of unwrapped type.
                            else -> throw IllegalStateException("Unexpected type: $type")
                        }
                    }
                    if (hasError)
                        return ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
                    // Only when some input was flexible are two intersections built and joined
                    // into a flexible type.
                    if (!hasFlexible) {
                        return TypeIntersector.INSTANCE.`intersectTypes$descriptors`(inputTypes)
                    }
                    val upper = types.map { type ->
                        return@map FlexibleTypesKt.upperIfFlexible(type)
                    }
                    val lowerResult = TypeIntersector.INSTANCE.`intersectTypes$descriptors`(inputTypes)
                    val upperResult = TypeIntersector.INSTANCE.`intersectTypes$descriptors`(upper)
                    return KotlinTypeFactory.flexibleType(lowerResult, upperResult)
                }
            }
        }
    }
}
