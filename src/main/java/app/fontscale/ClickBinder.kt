package app.fontscale

import android.view.View

object ClickBinder {
    /** Runs [listener] on each click of [view]; null removes the click handling. */
    fun bindClick(view: View, listener: ((View) -> Unit)?) {
        view.setOnClickListener(listener?.let { action -> View.OnClickListener { action(it) } })
    }
}
