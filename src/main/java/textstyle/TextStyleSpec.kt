package textstyle

/** The editor's text appearance as read by app.ui.TextAppearanceReader; null where the style sets nothing. */
data class TextStyleSpec(
    val elevation: ElevationSpec,
    val size: SizeSpec,
    val spacing: SpacingSpec,
    val line: LineSpec,
)

data class ElevationSpec(val shadowElevation: Int?, val shadowColor: Int?)

data class SizeSpec(
    val minimumHeight: Float?,
    val maximumHeight: Float?,
    val minimumWidth: Float?,
    val maximumWidth: Int?,
    val minimumResizeWidth: Int?,
    val maximumResizeWidth: Int?,
    val minimumResizeHeight: Int?,
)

data class SpacingSpec(val verticalPadding: Float?, val horizontalPadding: Float?, val lineSpacingMultiplier: Float?, val iconPadding: Int?)

data class LineSpec(val maxLines: Int?)
