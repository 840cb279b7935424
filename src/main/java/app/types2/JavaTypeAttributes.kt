/*
 * Read-only bundle of type-resolution settings built on ErasureTypeAttributes: every field is a
 * val, and copy and each with-method build a new instance that changes some fields and carries the
 * rest over. Usage, visited type parameters and default type also go to the superclass, but the
 * overridden getters return this class's own fields. withNewVisitedTypeParameter grows the visited
 * set by one parameter per call.
 */
package app.types2

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

/**
 * By default the type is inflexible, not raw and not for an annotation parameter, with no visited
 * parameters and no default type.
 */
class JavaTypeAttributes(
    private val usage: TypeUsage,
    private val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
    private val raw: Boolean = false,
    private val forAnnotationParameter: Boolean = false,
    private val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
    private val defaultType: SimpleType? = null,
) : ErasureTypeAttributes(usage, visitedTypeParameters, defaultType) {
    override fun getDefaultType(): SimpleType? = defaultType

    override fun getHowThisTypeIsUsed(): TypeUsage = usage

    override fun getVisitedTypeParameters(): Set<TypeParameterDescriptor>? = visitedTypeParameters

    /**
     * Each parameter defaults to the current value, so copy(raw = true) gives the same fields as
     * withRaw(true).
     */
    fun copy(
        howThisTypeIsUsed: TypeUsage = usage,
        flexibility: JavaTypeFlexibility = this.flexibility,
        raw: Boolean = this.raw,
        forAnnotationParameter: Boolean = this.forAnnotationParameter,
        visitedTypeParameters: Set<TypeParameterDescriptor>? = this.visitedTypeParameters,
        defaultType: SimpleType? = this.defaultType,
    ): JavaTypeAttributes =
        JavaTypeAttributes(
            usage = howThisTypeIsUsed,
            flexibility = flexibility,
            raw = raw,
            forAnnotationParameter = forAnnotationParameter,
            visitedTypeParameters = visitedTypeParameters,
            defaultType = defaultType,
        )

    fun getFlexibility(): JavaTypeFlexibility = flexibility

    fun isForAnnotationParameter(): Boolean = forAnnotationParameter

    fun isRaw(): Boolean = raw

    fun withRaw(raw: Boolean): JavaTypeAttributes =
        JavaTypeAttributes(
            usage = usage,
            flexibility = flexibility,
            raw = raw,
            forAnnotationParameter = forAnnotationParameter,
            visitedTypeParameters = visitedTypeParameters,
            defaultType = defaultType,
        )

    fun withDefaultType(defaultType: SimpleType?): JavaTypeAttributes {
        return JavaTypeAttributes(
            usage = usage,
            flexibility = flexibility,
            raw = raw,
            forAnnotationParameter = forAnnotationParameter,
            visitedTypeParameters = visitedTypeParameters,
            defaultType = defaultType,
        )
    }

    fun withFlexibility(flexibility: JavaTypeFlexibility): JavaTypeAttributes =
        JavaTypeAttributes(
            usage = usage,
            flexibility = flexibility,
            raw = raw,
            forAnnotationParameter = forAnnotationParameter,
            visitedTypeParameters = visitedTypeParameters,
            defaultType = defaultType,
        )

    /**
     * Builds a new set instead of changing this instance's set, and a null set becomes a
     * one-element set; adding a parameter that is already present leaves the contents the same.
     */
    override fun withNewVisitedTypeParameter(typeParameter: TypeParameterDescriptor): JavaTypeAttributes =
            JavaTypeAttributes(
                usage = usage,
                flexibility = flexibility,
                raw = raw,
                forAnnotationParameter = forAnnotationParameter,
                visitedTypeParameters = if (visitedTypeParameters != null) {
                    visitedTypeParameters + typeParameter
                } else {
                    setOf(typeParameter)
                },
                defaultType = defaultType,
            )

    /**
     * Visited type parameters are left out, so instances that differ only in that set compare
     * equal, and hashCode leaves them out as well to match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false

        return other.getDefaultType() == getDefaultType() &&
            other.getHowThisTypeIsUsed() == getHowThisTypeIsUsed() &&
            other.flexibility == flexibility &&
            other.raw == raw &&
            other.forAnnotationParameter == forAnnotationParameter
    }

    override fun hashCode(): Int {
        var result = getDefaultType()?.hashCode() ?: 0
        // Each step sets result to 32 * result + part, because += adds 31 * result onto result;
        // with a null default type and a usage hash of 5, result is 5 after this line.
        result += 31 * result + getHowThisTypeIsUsed().hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + (if (raw) 1 else 0)
        result += 31 * result + (if (forAnnotationParameter) 1 else 0)
        return result
    }

    /**
     * Unlike equals, this text includes the visited type parameters.
     */
    override fun toString(): String =
        "JavaTypeAttributes(" +
            "howThisTypeIsUsed=$usage, " +
            "flexibility=$flexibility, " +
            "isRaw=$raw, " +
            "isForAnnotationParameter=$forAnnotationParameter, " +
            "visitedTypeParameters=$visitedTypeParameters, " +
            "defaultType=$defaultType)"
}
