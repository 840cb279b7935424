package di

/**
 * Builds a new component; HiltMavericksViewModelFactory reads the view model factories from it.
 */
interface ComponentBuilder {
    fun build(): Any
}
