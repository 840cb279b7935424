/*
 * Flattens EmojiData into one list of rows: for each category a title row, then its emojis in
 * order. Category ids with no entry in data.emojis are skipped. Whether a row has an emoji decides
 * its view type, grid span, text size and clickability. Taps on emoji rows go to
 * interactionListener.
 */
package io.valleria.app.features.reactions

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.reactions.data.EmojiData

/** The emojis of the picker, under the title of each category; a tap on one picks it. */
class EmojiRecyclerAdapter : RecyclerView.Adapter<EmojiRecyclerAdapter.Holder>() {

    fun interface InteractionListener {
        fun onReactionSelected(reaction: String)
    }

    /**
     * While null, taps are ignored.
     */
    var interactionListener: InteractionListener? = null

    /** A category title (emoji null) or an emoji. */
    private class Row(val text: String, val emoji: String?)

    private var rows: List<Row> = emptyList()

    fun update(data: EmojiData) {
        /**
         * For example, a category with three ids of which two are in data.emojis becomes three
         * rows: its title and the two emojis.
         */
        rows = data.categories.flatMap { category ->
            listOf(Row(category.name, null)) + category.emojis.mapNotNull { data.emojis[it] }.map { Row(it.emoji, it.emoji) }
        }
        /**
         * The whole list is rebound on each update.
         */
        notifyDataSetChanged()
    }

    /** The titles take the whole row of the grid, the emojis one cell each. */
    fun spanSizeLookup(spanCount: Int) = object : GridLayoutManager.SpanSizeLookup() {
        // With a spanCount of 8, a title spans 8 cells and an emoji 1; the position indexes the
        // current rows.
        override fun getSpanSize(position: Int) = if (rows[position].emoji == null) spanCount else 1
    }

    override fun getItemViewType(position: Int) = if (rows[position].emoji == null) TYPE_TITLE else TYPE_EMOJI

    /**
     * A plain TextView built in code, full width, with no layout file.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (viewType == TYPE_EMOJI) {
            textSize = 28f
            gravity = Gravity.CENTER
        } else {
            textSize = 14f
        }
        // setPadding takes pixels.
        setPadding(8, 8, 8, 8)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        holder.textView.text = row.text
        // Title rows get a null listener, which removes any listener left on a recycled holder;
        // emoji rows capture their own emoji.
        holder.textView.setOnClickListener(row.emoji?.let { emoji -> { _: android.view.View -> interactionListener?.onReactionSelected(emoji) } })
        // Setting a listener makes the view clickable and setting null does not undo that, so
        // clickability is reset here for recycled title rows.
        holder.textView.isClickable = row.emoji != null
    }

    override fun getItemCount() = rows.size

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_EMOJI = 1
    }
}
