/*
 * Gives a fragment the room list's Mavericks view model, either lazily through a property delegate
 * or at once through the view model provider. Both paths fix the state type to RoomListViewState
 * and build the key from the Java name of viewModelClassInlined, so a delegate and a direct call
 * given the same class use the same key.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package io.valleria.app.features.home.room.list


import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Provides the lazily created view model of the room list, keyed by the view model's class name.
 */
internal class RoomListViewModelDelegate<T, VM : MavericksViewModel<RoomListViewState>>(
    private val viewModelClass: KClass<VM>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: (MavericksStateFactory<VM, RoomListViewState>) -> VM,
    private val viewModelClassInlined: KClass<VM>,
) : MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {

    /**
     * Runs when a property is delegated with `by`; the returned Lazy creates or looks up the view
     * model on first access and passes existingViewModel and viewModelProvider on to the factory.
     */
    override operator fun provideDelegate(
            thisRef: T,
            property: KProperty<*>
    ): Lazy<VM> =
            Mavericks.viewModelDelegateFactory.createLazyViewModel(
                thisRef,
                property,
                viewModelClass,
                { viewModelClassInlined.java.name },
                RoomListViewState::class,
                existingViewModel,
                viewModelProvider
            )
}

/**
 * Creates or fetches the view model at once, with no delegate, using stateFactory for the initial
 * state.
 */
internal fun <VM : MavericksViewModel<RoomListViewState>> createRoomListViewModel(
    fragment: Fragment,
    viewModelClass: KClass<VM>,
    viewModelClassInlined: KClass<VM>,
    stateFactory: MavericksStateFactory<VM, RoomListViewState>,
): VM {
    // requireActivity throws if the fragment is not attached, so this must run only while it is
    // attached.
    val vmContext = FragmentViewModelContext(
        activity = fragment.requireActivity(),
        args = fragment._fragmentArgsProvider(),
        fragment = fragment,
    )
    // The key comes from viewModelClassInlined, not viewModelClass, matching the delegate's key
    // lambda.
    return MavericksViewModelProvider.get(
        viewModelClass = viewModelClass.java,
        stateClass = RoomListViewState::class.java,
        viewModelContext = vmContext,
        key = viewModelClassInlined.java.name,
        initialStateFactory = stateFactory,
    )
}
