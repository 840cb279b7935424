package io.valleria.app.features.location

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import app.binding.IncludeFlowBinding
import com.bumptech.glide.Glide
import design.ColorAttrs
import design.Styleables
import io.valleria.core.utils.ThemeManager
import app.resources.ResourceIds

/**
 * View shown when the map fails to load. Shows an error description, taken from the
 * view's attributes or a default text, over a background image tinted with the
 * theme's background color.
 */
class MapLoadingErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Declared before the init block, so it is already inflated when setErrorDescription writes to
     * labelText. This view is passed as the parent, so the layout's views are added here.
     */
    private val binding = IncludeFlowBinding.inflate(LayoutInflater.from(context), this)

    init {
        // withStyledAttributes recycles the TypedArray when the block ends, so it must not be kept
        // or read after this call.
        context.withStyledAttributes(attrs, Styleables.MapLoadingErrorView) {
            setErrorDescription(this)
        }
    }

    // Falls back to the default description when the attribute is missing or empty.
    private fun setErrorDescription(typedArray: TypedArray) {
        val errorDescription =
            typedArray.getString(Styleables.MapLoadingErrorView_errorDescription)
        if (errorDescription.isNullOrEmpty()) {
            binding.labelText.setText(ResourceIds.mapLoadingErrorDescription)
        } else {
            binding.labelText.text = errorDescription
        }
    }

    fun render(mapLoadingErrorViewState: MapLoadingErrorViewState) {
        // The background is a solid drawable in the theme's background color, resolved on every
        // render, with the state's transformation applied before it is drawn into iconImage.
        Glide.with(binding.iconImage)
            .load(
                ColorDrawable(
                    ThemeManager.resolveThemeColor(context, ColorAttrs.backgroundColor)
                )
            ).transform(
                mapLoadingErrorViewState.backgroundTransformation
            ).into(binding.iconImage)
    }

}
