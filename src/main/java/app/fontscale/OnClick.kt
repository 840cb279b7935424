package app.fontscale

import android.view.View

/** Runs [listener] on each click of this view ([ClickBinder.onClick] as an extension). */
fun View.onClick(listener: (View) -> Unit) = ClickBinder.onClick(this, listener)
