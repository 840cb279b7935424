package app.span

/**
 * Marks characters of a spanned text that stand only in the shown text and not in the raw text
 * (see app.text2.SpanOffsets).
 */
interface RawTextSpan
