package di

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.hilt.EntryPoints

/**
 * Hilt-aware Mavericks view model factory.
 *
 * Resolves [MavericksViewModel] instances from the factory map of a freshly built
 * component obtained through [ComponentBuilderProvider].
 */
class HiltMavericksViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>(
    private val viewModelClass: Class<out MavericksViewModel<*>>,
) : MavericksViewModelFactory<VM, S> {
    override fun create(
        viewModelContext: ViewModelContext,
        state: S,
    ): VM {
        val component = EntryPoints.get(viewModelContext.app(), ComponentBuilderProvider::class.java)
        // A new component is built on every create, so component-scoped objects are not shared
        // between view models.
        val viewModelComponent =
            EntryPoints
                .get(
                    component.getComponentBuilder().build(),
                    ViewModelFactoryMap::class.java,
                ).getFactories()
        val viewModel =
            (viewModelComponent[viewModelClass] as AssistedViewModelFactory<VM, S>?)
                ?.create(state)
        @Suppress("UNCHECKED_CAST")
        return viewModel as VM
    }
}

/** The factory of the view model class given as [VM]. */
inline fun <reified VM : MavericksViewModel<S>, S : MavericksState> hiltMavericksViewModelFactory() =
    HiltMavericksViewModelFactory<VM, S>(VM::class.java)
