// Stand-in for the ExpandableTextView library (com.ctetin:expandabletextviewlibrary), which no
// registry here serves: a TextView that shows the content it is given, without the fold/unfold.
package com.ctetin.expandabletextviewlibrary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setContent(content: String?) {
        text = content
    }
}
