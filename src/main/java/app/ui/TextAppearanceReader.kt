/*
 * Resolves one text-appearance style a single time, at construction, and exposes it as a read-only
 * property. The init block obtains a typed array for the given attributes and reads every value
 * through TypedArrayReader into grouped specs for elevation, size, spacing and lines. It then
 * recycles the array.
 */
package app.ui

import res.TypedArrayReader
import textstyle.ElevationSpec
import textstyle.LineSpec
import textstyle.SizeSpec
import textstyle.SpacingSpec
import textstyle.TextStyleSpec
import android.content.Context
import android.util.AttributeSet
import wysiwyg.EditorStyles
import wysiwyg.StyleableAttrs

/** Reads the styled attributes of [attributeSet] into a [TextStyleSpec]. */
internal class TextAppearanceReader(
    context: Context,
    attributeSet: AttributeSet?,
) {

    val appearance: TextStyleSpec

    init {
        // Values in attributeSet take precedence; passing 0 as the default style attribute makes
        // EditorStyles.editorStyleRes the default style, and the theme fills in whatever neither
        // sets.
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            StyleableAttrs.textAppearance,
            0,
            EditorStyles.editorStyleRes,
        )
        // Every attribute read happens inside this constructor call, so the spec is complete
        // before the array is released.
        appearance = TextStyleSpec(
            elevation = ElevationSpec(
                shadowElevation = TypedArrayReader.readPixelSize(typedArray, StyleableAttrs.shadowElevation),
                shadowColor = TypedArrayReader.readColor(typedArray, StyleableAttrs.shadowColor),
            ),
            size = SizeSpec(
                minimumHeight = TypedArrayReader.readDimension(typedArray, StyleableAttrs.minimumHeight),
                maximumHeight = TypedArrayReader.readDimension(typedArray, StyleableAttrs.maximumHeight),
                minimumWidth = TypedArrayReader.readFloat(typedArray, StyleableAttrs.minimumWidth),
                maximumWidth = TypedArrayReader.readPixelSize(typedArray, StyleableAttrs.maximumWidth),
                minimumResizeWidth = TypedArrayReader.readPixelSize(typedArray, StyleableAttrs.minimumResizeWidth),
                maximumResizeWidth = TypedArrayReader.readPixelSize(typedArray, StyleableAttrs.maximumResizeWidth),
                minimumResizeHeight = TypedArrayReader.readPixelSize(typedArray, StyleableAttrs.minimumResizeHeight),
            ),
            spacing = SpacingSpec(
                verticalPadding = TypedArrayReader.readDimension(typedArray, StyleableAttrs.verticalPadding),
                horizontalPadding = TypedArrayReader.readDimension(typedArray, StyleableAttrs.horizontalPadding),
                lineSpacingMultiplier = TypedArrayReader.readFloat(typedArray, StyleableAttrs.lineSpacingMultiplier),
                iconPadding = TypedArrayReader.readPixelSize(typedArray, StyleableAttrs.iconPadding),
            ),
            line = LineSpec(
                maxLines = TypedArrayReader.readInt(typedArray, StyleableAttrs.maxLines),
            ),
        )
        // Returns the typed array to the system, and it must not be read afterwards.
        typedArray.recycle()
    }
}
