package io.valleria.app.core.utils

/** True only when the value is true; null counts as false. */
fun Boolean?.isTrue(): Boolean = this == true
