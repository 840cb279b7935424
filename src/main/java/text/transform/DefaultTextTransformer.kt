package text.transform

/**
 * Runs the message text through each transform in turn.
 */
class DefaultTextTransformer(vararg transforms: TextTransformer) : TextTransformer {
    private val transforms = transforms.toList()

    override fun transform(input: CharSequence): CharSequence = transforms.fold(input) { text, t -> t.transform(text) }
}
