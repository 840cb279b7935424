package app.text

/**
 * Text handed to a list item, compared by its content so that an item whose text did not change
 * is not bound again.
 */
data class FormattedEvent(val text: CharSequence) {
    operator fun invoke(): CharSequence = text

    fun resolve(): CharSequence = text
}
