@file:JvmName("TypeRefinerUtils")

package app.types3

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

val logger = ModuleCapability<Any>("KotlinTypeRefiner")

/**
 * Refines each type with refineType in order; an empty input gives an empty list.
 */
fun KotlinTypeRefiner.refineTypes(types: Iterable<KotlinType>): List<KotlinType> = types.map { type -> refineType(type) }
