/*
 * Supplies a Mavericks property delegate that lazily builds a view model whose state type is fixed
 * to PostsViewState, for fragments that are also MavericksViews. The file-level opt-in is required
 * because the delegate factory is internal Mavericks API.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package io.valleria.app.features.home.room.list.home

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import io.valleria.app.features.home.room.list.home.posts.PostsViewState
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class PostsViewModelDelegateProvider<T, VM : MavericksViewModel<PostsViewState>>(
    private val viewModelClass: KClass<VM>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: (MavericksStateFactory<VM, PostsViewState>) -> VM,
    private val inlinedViewModelClass: KClass<VM>
) : MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {

    /**
     * Passes the inputs to the shared factory, using the Java name of inlinedViewModelClass as the
     * key and PostsViewState as the state class.
     */
    override fun provideDelegate(thisRef: T, property: KProperty<*>): Lazy<VM> {
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(thisRef, property, viewModelClass,
            { inlinedViewModelClass.java.name }, PostsViewState::class, existingViewModel, viewModelProvider
        )
    }
}
