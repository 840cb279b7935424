package app.types3

import Bq.l_2

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.a_2

import xq.H0_2
import xq.J_2

object SubtypeChecker {
    fun isSubtypeOfAnyType(type: H0_2): Boolean {
        // l_2.a is called on every check; this object keeps nothing between calls.
        val context = l_2.a(DefaultTypeSystemContext, false, true)
        return a_2.a.a(context, J_2.c(type), TypeCheckerState.b_2.b_3.a)
    }
}
