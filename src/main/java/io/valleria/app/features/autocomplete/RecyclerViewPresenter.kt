package io.valleria.app.features.autocomplete

import android.content.Context
import android.text.Spannable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * One kind of completion of the composer (members, rooms, commands, emojis): when it opens, the
 * list it shows for a query, and the row the user taps, handed to [clickHandler].
 */
abstract class RecyclerViewPresenter<T>(protected val context: Context) {

    var clickHandler: ((T) -> Unit)? = null

    /** The list shown in the autocomplete popup, made once. */
    val view: RecyclerView by lazy {
        RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = instantiateAdapter()
        }
    }

    protected abstract fun instantiateAdapter(): RecyclerView.Adapter<*>

    /** Fills the list for [query], the text typed after the trigger. */
    abstract fun onQuery(query: CharSequence?)

    /** Whether the text, with the cursor at [cursorPos], has just typed this presenter's trigger. */
    open fun shouldShowPopup(text: Spannable?, cursorPos: Int?): Boolean = false

    protected fun dispatchClick(item: T) {
        clickHandler?.invoke(item)
    }
}
