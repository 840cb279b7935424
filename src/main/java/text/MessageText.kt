package text

/**
 * The rendered text of a message, compared by its characters so that an unchanged message keeps
 * its item.
 */
data class MessageText(val charSequence: CharSequence) {
    override fun equals(other: Any?): Boolean = other is MessageText && other.charSequence.toString() == charSequence.toString()

    override fun hashCode(): Int = charSequence.toString().hashCode()
}
