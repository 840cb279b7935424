package app.fontscale

import android.view.View

object ClickBinder {
    /** Runs [listener] on each click of [view]; null removes the click handling. */
    fun bindClick(view: View, listener: ((View) -> Unit)?) {
        view.setOnClickListener(listener?.let { action -> View.OnClickListener { action(it) } })
    }

    fun onClick(view: View, listener: ((View) -> Unit)?) = bindClick(view, listener)

    fun bind(view: View, listener: ((View) -> Unit)?) = bindClick(view, listener)

    fun setClickListener(view: View, listener: ((View) -> Unit)?) = bindClick(view, listener)

    fun bindClickListener(view: View, listener: ((View) -> Unit)?) = bindClick(view, listener)
}

/** [ClickBinder.bindClick] on this view. */
fun View.bindClick(listener: ((View) -> Unit)?) = ClickBinder.bindClick(this, listener)

/** Runs [listener] on each click of this view. */
fun View.clickBinder(listener: (View) -> Unit) = ClickBinder.bindClick(this, listener)

/** [ClickBinder.bind] on this view. */
fun View.bind(listener: ((View) -> Unit)?) = ClickBinder.bind(this, listener)
