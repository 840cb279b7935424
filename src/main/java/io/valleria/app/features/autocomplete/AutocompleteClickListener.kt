package io.valleria.app.features.autocomplete

/** Told of the row of an autocomplete list that the user taps. */
interface AutocompleteClickListener<T> {
    fun onItemClick(t: T)
}
