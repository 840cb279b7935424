/*
 * Tests the app's type helpers (TypeIntersections, SubtypeChecker and the attributes built by
 * createJavaTypeAttributes) and the default type refiner on descriptor-level types. The private
 * helpers turn a KClass, or a member's return type, into an UnwrappedType. The intersection and
 * subtype tests then compare results by their printed form or by identity. The attribute test
 * checks which fields take part in equality.
 */
package app.types3

import app.types2.createJavaTypeAttributes
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.createType
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** kotlin-reflect's own types, read off its public reflection objects. */
class TypeOperationsTest {
    /**
     * Calls getType on the KType implementation and then unwrap on its result, both by reflection
     * because neither is on the public KType interface; the cast fails if the result is not an
     * UnwrappedType.
     */
    private fun KType.unwrapped() = javaClass.getMethod("getType").invoke(this).let {
        it.javaClass.getMethod("unwrap").invoke(it) as UnwrappedType
    }
    /**
     * createType is given no type arguments, so only classes without type parameters, such as
     * String, Int and CharSequence here, can be passed.
     */
    private fun type(kClass: KClass<*>, nullable: Boolean = false) = kClass.createType(nullable = nullable).unwrapped()
    /**
     * The return type of the one-parameter System.getProperty is a Java platform type, so it
     * unwraps to a flexible type with bounds String and String?; the tests below use it as their
     * flexible input.
     */
    private val platformString = System::class.members.first { it.name == "getProperty" && it.parameters.size == 1 }.returnType.unwrapped()

    @Test
    fun intersectionKeepsTheMostSpecificType() {
        // String is a subtype of CharSequence, so the intersection reduces to String alone.
        assertEquals("String", TypeIntersections.intersectTypes(listOf(type(String::class), type(CharSequence::class))).toString())
        val string = type(String::class)
        // A single type comes back as the same instance, not as a rebuilt equal one.
        assertSame(string, TypeIntersections.intersectTypes(listOf(string)))
        // An empty list has no result and throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { TypeIntersections.intersectTypes(emptyList()) }
    }

    @Test
    fun flexibleInputGivesFlexibleIntersection() {
        assertTrue(platformString is FlexibleType)
        // The lower bounds String and CharSequence? intersect to String, and the upper bounds
        // String? and CharSequence? intersect to String?, so the result stays flexible.
        val result = TypeIntersections.intersectTypes(listOf(platformString, type(CharSequence::class, nullable = true)))
        assertTrue(result is FlexibleType)
        assertEquals("String", (result as FlexibleType).lowerBound.toString())
        assertEquals("String?", result.upperBound.toString())
    }

    @Test
    fun nullableTypesAreNotSubtypesOfAny() {
        // Non-null String passes and String? fails, while the platform String, whose bounds span
        // both, counts as a subtype of Any.
        assertTrue(SubtypeChecker.isSubtypeOfAnyType(type(String::class)))
        assertFalse(SubtypeChecker.isSubtypeOfAnyType(type(String::class, nullable = true)))
        assertTrue(SubtypeChecker.isSubtypeOfAnyType(platformString))
    }

    @Test
    fun refinerMapsEachType() {
        val types = listOf(type(String::class), type(Int::class))
        // The default refiner leaves each type as it is, so the refined list equals the input in
        // the same order.
        assertEquals(types, KotlinTypeRefiner.Default.INSTANCE.refineTypes(types))
    }

    @Test
    fun javaTypeAttributesIgnoreVisitedParametersInEquality() {
        // Reaches the descriptor behind List's first type parameter through the same reflective
        // getter route, since the public type parameter does not expose it.
        val parameter = List::class.typeParameters[0].let { it.javaClass.getMethod("getDescriptor").invoke(it) as TypeParameterDescriptor }
        val plain = createJavaTypeAttributes(TypeUsage.COMMON)
        // withNewVisitedTypeParameter returns attributes that add the parameter, and adding a
        // second one keeps both in the set.
        val visited = plain.withNewVisitedTypeParameter(parameter)
        assertEquals(setOf(parameter), visited.getVisitedTypeParameters())
        val other = Map::class.typeParameters[0].let { it.javaClass.getMethod("getDescriptor").invoke(it) as TypeParameterDescriptor }
        assertEquals(setOf(parameter, other), visited.withNewVisitedTypeParameter(other).getVisitedTypeParameters())
        // The visited set is left out of equals and hashCode, so attributes that differ only there
        // compare equal.
        assertEquals(plain, visited)
        assertEquals(plain.hashCode(), visited.hashCode())
        // A type parameter passed as upperBoundOfTypeParameter already counts as visited at
        // creation.
        assertEquals(setOf(parameter), createJavaTypeAttributes(TypeUsage.SUPERTYPE, upperBoundOfTypeParameter = parameter).getVisitedTypeParameters())

        val flexible = plain.withFlexibility(JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND)
        // Flexibility, unlike the visited set, does count for equality; copying back to INFLEXIBLE
        // restores equality, which shows that plain starts out INFLEXIBLE.
        assertNotEquals(plain, flexible)
        assertEquals(plain, flexible.copy(flexibility = JavaTypeFlexibility.INFLEXIBLE))
        assertTrue(plain.withRaw(true).isRaw())
    }
}
