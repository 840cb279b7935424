@file:JvmName("TypeRefinerUtils")

package app.types3

import Jp.x_2

import kotlin.reflect.jvm.internal.impl.types.checker.c_2

import xq.P_2

val logger = x_2("KotlinTypeRefiner")

/**
 * Refines each type with h_5 in order; an empty input gives an empty list.
 */
fun c_2.refineTypes(types: Iterable<P_2>): List<P_2> = types.map { type -> h_5(type) }
