package io.valleria.app.features.onboarding

import dm.a_2

// a() tells whether a registration action is mandatory
private fun List<a_2>.firstMandatoryOrNull(): a_2? = firstOrNull { it.a() }

private fun List<a_2>.firstOptionalOrNull(): a_2? = firstOrNull { !it.a() }

/**
 * Only a_3 entries count here; other entries with a() true are ignored.
 */
private fun List<a_2>.hasMandatoryDummy(): Boolean = any { it is a_2.a_3 && it.a() }

/**
 * Drops every a_3 entry, whatever a() returns, and keeps the rest in order.
 */
private fun List<a_2>.ignoreDummy(): List<a_2> = filter { it !is a_2.a_3 }
