package io.valleria.common.utils

/** A missing Boolean read as false. */
fun Boolean?.orFalse(): Boolean = this ?: false
