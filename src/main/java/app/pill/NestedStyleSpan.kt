package app.pill

/**
 * Marks a style nested inside other rendered text; ellipsizing strips it from the region it cuts.
 */
class NestedStyleSpan
