package io.valleria.core.extensions

import android.os.Bundle
import android.os.Parcelable

/** The arguments of a screen as a Bundle, under the key its view model reads them from. */
fun Parcelable?.toArgsBundle(): Bundle? = ArgsBundleKt.toArgsBundle(this)
