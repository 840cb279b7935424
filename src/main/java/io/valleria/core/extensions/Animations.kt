package io.valleria.core.extensions

import io.valleria.app.R

/**
 * The animations of fragment transactions: the new fragment slides in, the old one fades out.
 */
object Animations {
    @JvmField
    val enter = R.anim.core_fragment_enter

    @JvmField
    val exit = R.anim.core_fragment_exit
}
