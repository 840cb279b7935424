package io.valleria.app.features.home.room.detail.composer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.ComposerBarBinding
import io.valleria.app.R

/**
 * The rich text composer: the rich text editor with its format bar. The room screen shows the plain
 * text composer; this one stays hidden.
 */
class RichTextComposerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val views: ComposerBarBinding = ComposerBarBinding.bind(LayoutInflater.from(context).inflate(R.layout.composer_bar, this, false))

    init {
        orientation = VERTICAL
        addView(views.root)
    }
}
