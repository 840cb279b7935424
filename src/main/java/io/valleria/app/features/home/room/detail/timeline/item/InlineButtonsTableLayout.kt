/*
 * Builds a grid of tappable buttons from rows of Component, one TableRow per inner list and one
 * inflated button per component showing its text. Each call to setButtonsData discards the
 * previous grid and rebuilds it. The view is hidden when there is nothing to show. Clicks go
 * through onButtonClick.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.chat.api.session.room.model.message.Component

class InlineButtonsTableLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : TableLayout(context, attributeSet) {

    /**
     * Converts 2.5dp to pixels, dropping the fraction: at density 2 this gives 5px, and at density
     * 1.5, 3.75 becomes 3px.
     */
    private var ceilMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        2.5f,
        context.resources.displayMetrics
    ).toInt()

    var onButtonClick: ((Component) -> Unit)? = null

    @SuppressLint("InflateParams")
    fun setButtonsData(data: List<List<Component>>?) {

        // Clears old rows first, so binding again replaces the grid instead of adding to it.
        removeAllViews()

        if (data.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }

        // Null data skips the loop; an empty list adds no rows.
        data?.forEachIndexed { rowIndex, buttonRowData ->

            val row = TableRow(context)
            row.layoutParams = TableRow.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            buttonRowData.forEachIndexed { buttonIndex, buttonData ->

                val buttonView = LayoutInflater.from(context).inflate(
                    AppResourceIds.inlineButtonLayout,
                    null
                )

                buttonView.findViewById<TextView>(ViewIds.inlineButtonText)!!.text = buttonData.text

                buttonView.setOnClickListener {
                    // The listener reads onButtonClick when the button is tapped, so a handler set
                    // after binding still receives clicks.
                    this.onButtonClick?.invoke(buttonData)
                }

                // Zero width with weight 1 splits each row evenly, so three buttons take a third
                // each.
                val params = TableRow.LayoutParams(
                    0,
                    LayoutParams.WRAP_CONTENT,
                    1F
                ).apply {
                    // Outer edges get no margin and inner edges get ceilMargin, so neighbours are
                    // two ceilMargins apart; a lone button gets none.
                    setMargins(
                        if (buttonIndex == 0) 0 else ceilMargin,
                        if (rowIndex == 0) 0 else ceilMargin,
                        if (buttonIndex == buttonRowData.size - 1) 0 else ceilMargin,
                        if (rowIndex == data.size - 1) 0 else ceilMargin
                    )
                }

                row.addView(buttonView, params)
            }

            addView(row)
        }
    }
}
