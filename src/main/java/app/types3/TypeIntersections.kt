package app.types3

import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

import xq.C_2
import xq.G_2
import xq.H0_2
import xq.J_2
import xq.T_2
import xq.U_2
import xq.b0_2

import app.supplier.i_2

abstract class TypeIntersections private constructor() {
    companion object {
        @JvmStatic
        fun intersectTypes(types: Collection<H0_2>): H0_2 {
            return when (types.size) {
                // An empty collection is a caller error.
                0 -> throw IllegalStateException("Expected some types")
                // A single type is returned as is, without the error or G_2 checks below.
                1 -> types.first()
                else -> {
                    var hasError = false
                    var hasFlexible = false
                    val inputTypes = types.map { type ->
                        hasError = hasError || U_2.a(type)
                        when (type) {
                            is b0_2 -> type
                            is G_2 -> {
                                // This return leaves intersectTypes itself, so such a type wins
                                // even over error types later in the list.
                                if (C_2.a(type)) return type
                                hasFlexible = true
                                // Q0() of a G_2 goes into the first intersection; J_2.d of every
                                // input builds the second one below.
                                type.Q0()
                            }
                        }
                    }
                    if (hasError)
                        return i_2.d(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
                    // Only when some input was a G_2 are two intersections built and joined by
                    // T_2.e.
                    if (!hasFlexible) {
                        return TypeIntersector.a.d(inputTypes)
                    }
                    val upper = types.map { type ->
                        return@map J_2.d(type)
                    }
                    val lowerResult = TypeIntersector.a.d(inputTypes)
                    val upperResult = TypeIntersector.a.d(upper)
                    return T_2.e(lowerResult, upperResult)
                }
            }
        }
    }
}
