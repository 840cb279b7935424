package io.valleria.app.core.preference

import android.content.Context
import android.util.AttributeSet
import androidx.core.graphics.drawable.DrawableCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.google.android.material.R as MaterialR
import com.google.android.material.color.MaterialColors

/**
 * A settings row. Its icon can take the theme's text colour, so that plain icons read on light and
 * dark themes alike.
 */
open class VectorPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Preference(context, attrs) {

    private var tintIcon = false

    fun setTintIcon(tint: Boolean) {
        if (tintIcon == tint) return
        tintIcon = tint
        notifyChanged()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val icon = icon ?: return
        if (tintIcon) {
            val color = MaterialColors.getColor(context, MaterialR.attr.colorOnSurface, 0)
            DrawableCompat.setTint(DrawableCompat.wrap(icon.mutate()), color)
        }
    }
}
