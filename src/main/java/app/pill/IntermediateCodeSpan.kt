package app.pill

/**
 * Marks the text of a code tag. It starts inline; PreTagHandler turns it into a block when a pre
 * tag covers it.
 */
class IntermediateCodeSpan(var isBlock: Boolean)
