package app.types3

import kotlin.reflect.jvm.internal.impl.types.AbstractNullabilityChecker
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext

object SubtypeChecker {
    fun isSubtypeOfAnyType(type: UnwrappedType): Boolean {
        // A new checker state is made on every check; this object keeps nothing between calls.
        val context = SimpleClassicTypeSystemContext.INSTANCE.newTypeCheckerState(false, true, false)
        return AbstractNullabilityChecker.INSTANCE.hasNotNullSupertype(context, FlexibleTypesKt.lowerIfFlexible(type), TypeCheckerState.SupertypesPolicy.LowerIfFlexible.INSTANCE)
    }
}
