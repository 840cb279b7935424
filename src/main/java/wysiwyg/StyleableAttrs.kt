/*
 * Exposes the generated styleable array and each attribute's index into it as JVM fields, so Java
 * code reads them as static fields.
 */
package wysiwyg

import io.valleria.app.R

/** The editor's text-appearance attributes and their indices (res/values/attrs_editor.xml). */
object StyleableAttrs {
    /**
     * The array to pass to obtainStyledAttributes; each field below is an index into the
     * TypedArray that call returns, not a resource id.
     */
    @JvmField val textAppearance: IntArray = R.styleable.EditorTextAppearance
    /**
     * These indices hold only for a TypedArray obtained with textAppearance itself, in that
     * array's order.
     */
    @JvmField val shadowElevation = R.styleable.EditorTextAppearance_shadowElevation
    @JvmField val shadowColor = R.styleable.EditorTextAppearance_shadowColor
    @JvmField val minimumHeight = R.styleable.EditorTextAppearance_minimumHeight
    @JvmField val maximumHeight = R.styleable.EditorTextAppearance_maximumHeight
    @JvmField val minimumWidth = R.styleable.EditorTextAppearance_minimumWidth
    @JvmField val maximumWidth = R.styleable.EditorTextAppearance_maximumWidth
    @JvmField val minimumResizeWidth = R.styleable.EditorTextAppearance_minimumResizeWidth
    @JvmField val maximumResizeWidth = R.styleable.EditorTextAppearance_maximumResizeWidth
    @JvmField val minimumResizeHeight = R.styleable.EditorTextAppearance_minimumResizeHeight
    @JvmField val verticalPadding = R.styleable.EditorTextAppearance_verticalPadding
    @JvmField val horizontalPadding = R.styleable.EditorTextAppearance_horizontalPadding
    @JvmField val lineSpacingMultiplier = R.styleable.EditorTextAppearance_lineSpacingMultiplier
    @JvmField val iconPadding = R.styleable.EditorTextAppearance_iconPadding
    @JvmField val maxLines = R.styleable.EditorTextAppearance_maxLines
}
