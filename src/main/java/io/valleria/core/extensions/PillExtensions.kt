package io.valleria.core.extensions

import android.text.Spanned
import app.pill.PillSpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hands each pill (mention chip) of [charSequence] to [factory], in the [coroutineScope] of the item that shows it. */
fun applyPills(charSequence: CharSequence, coroutineScope: CoroutineScope, factory: (PillSpan) -> Unit) {
    val pills = (charSequence as? Spanned)?.let { it.getSpans(0, it.length, PillSpan::class.java) }.orEmpty()
    if (pills.isNotEmpty()) coroutineScope.launch { pills.forEach(factory) }
}
