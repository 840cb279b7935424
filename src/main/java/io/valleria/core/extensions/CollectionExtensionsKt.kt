package io.valleria.core.extensions

/**
 * Checks whether this list contains all of the specified items.
 *
 * @param items The items to check for in this list.
 * @return `true` if this list contains all of the specified items; `false` otherwise.
 */
fun List<*>.containsAllItems(vararg items: Any?): Boolean {
    // Duplicates among the items are ignored, and empty items always returns true.
    return this.containsAll(items.asList())
}
