package app.fontscale

import android.view.View

/** Runs [listener] when the view is clicked. */
fun View.onPress(listener: (View) -> Unit) = ClickBinder.bindClick(this, listener)
