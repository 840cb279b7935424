/*
 * Exposes view model factories keyed by view model class, as objects.
 */
package di

interface ViewModelFactoryMap {
    fun getFactories(): Map<Any, Any>
}
