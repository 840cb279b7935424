package io.valleria.app.features.roomdirectory

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowLooper

/** Every view under this one, itself first. */
internal fun View.allViews(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).allViews() } }.orEmpty())

/** The views of type [V] that the list shows, once laid out on a phone-sized screen. */
internal inline fun <reified V : View> RecyclerView.shown(): List<V> {
    ShadowLooper.idleMainLooper()
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return allViews().filterIsInstance<V>()
}

/** Taps the row of the list whose text reads [label] (the nearest clickable view holding it). */
internal fun RecyclerView.tap(label: String) {
    var row: View = shown<android.widget.TextView>().first { it.text.toString() == label }
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
}

/** FileProvider keeps each authority's roots for the whole process while each test has its own data folder: a test that shares a file forgets them first. */
internal fun forgetFileProviderRoots() =
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
