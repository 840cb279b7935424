package io.valleria.core.extensions

import android.os.Bundle
import android.os.Parcelable

/** The screen arguments bundle that Mavericks reads this value from; null for null. */
fun Parcelable?.toArgsBundle(): Bundle? = ArgsBundleKt.toArgsBundle(this)
