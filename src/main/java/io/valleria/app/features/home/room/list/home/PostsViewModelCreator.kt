/*
 * Gets or creates the posts view model through the library's provider, kept in the fragment's own
 * store. The library calls invoke with a state factory. The context is built from the fragment's
 * activity, its arguments and the fragment as owner. The key is inlinedViewModelClass's Java name
 * rather than viewModelClass's.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package io.valleria.app.features.home.room.list.home

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import io.valleria.app.features.home.room.list.home.posts.PostsViewState
import kotlin.reflect.KClass

/** Creates the view model scoped to the fragment itself. */
class PostsViewModelCreator<VM : MavericksViewModel<PostsViewState>>(
  private val viewModelClass: KClass<VM>,
  private val fragment: Fragment,
  private val inlinedViewModelClass: KClass<*>
) : (MavericksStateFactory<VM, PostsViewState>) -> VM {
  /**
   * Call only while the fragment is attached, because requireActivity throws otherwise.
   */
  override fun invoke(stateFactory: MavericksStateFactory<VM, PostsViewState>): VM {
    return MavericksViewModelProvider.get(
      viewModelClass.java,
      PostsViewState::class.java,
      FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment),
      inlinedViewModelClass.java.name,
      initialStateFactory = stateFactory
    )
  }
}
