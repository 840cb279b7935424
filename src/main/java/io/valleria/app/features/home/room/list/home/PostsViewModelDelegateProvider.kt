package io.valleria.app.features.home.room.list.home

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import io.valleria.app.features.home.room.list.home.posts.PostsViewState
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class PostsViewModelDelegateProvider<VM : Any, C>(
    private val viewModelClass: KClass<VM>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: (C) -> VM,
    private val inlinedViewModelClass: KClass<VM>
) : MavericksDelegateProvider<Fragment, VM>() {

    override fun provideDelegate(thisRef: Fragment, property: KProperty<*>): Lazy<VM> {
        // The name lambda reads inlinedViewModelClass rather than viewModelClass, and the state
        // class is always PostsViewState whatever VM is.
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(thisRef, property, viewModelClass,
            { inlinedViewModelClass.java.name }, PostsViewState::class, existingViewModel, viewModelProvider
        )
    }
}
