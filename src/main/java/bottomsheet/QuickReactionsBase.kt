package bottomsheet

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R
import text.transform.EmojiCompatFont

/**
 * A row of quick reactions: one emoji per entry of [texts], marked selected where [selecteds]
 * says so. A tap hands the reaction to [listener], with true to add it and false to take it back.
 */
abstract class QuickReactionsBase : BindableModel<QuickReactionsBase.QuickReactionsHolder>(R.layout.item_quick_reactions) {

    var fontProvider: EmojiCompatFont? = null

    var texts: List<String>? = null

    var selecteds: List<Boolean>? = null

    var listener: ReactionListener? = null

    override fun bind(holder: QuickReactionsHolder) {
        super.bind(holder)
        val row = holder.reactionsRow
        row.removeAllViews()
        texts.orEmpty().forEachIndexed { index, reaction ->
            val selected = selecteds?.getOrNull(index) == true
            val view = TextView(row.context).apply {
                text = reaction
                gravity = Gravity.CENTER
                textSize = 24f
                fontProvider?.typeface?.let { typeface = it }
                isSelected = selected
                setOnClickListener { listener?.didSelect(reaction, !selected) }
            }
            row.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun interface ReactionListener {
        fun didSelect(reaction: String, add: Boolean)
    }

    class QuickReactionsHolder : EpoxyHolder() {
        val reactionsRow by bind<LinearLayout>(R.id.quick_reactions_row)
    }
}
