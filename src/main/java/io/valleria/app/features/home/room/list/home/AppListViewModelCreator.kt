/*
 * Gets or creates the app list view model through the library's provider, scoped to a single
 * fragment. The library calls invoke with a state factory. The fragment supplies its activity, its
 * arguments and itself as owner, so the instance lives in that fragment's store. The store key is
 * the Java name of inlinedViewModelClass, not of viewModelClass.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package io.valleria.app.features.home.room.list.home

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import io.valleria.app.features.home.room.list.home.apps.AppListViewState
import kotlin.reflect.KClass

/** Creates the view model scoped to the fragment itself. */
class AppListViewModelCreator<VM : MavericksViewModel<AppListViewState>>(
  private val viewModelClass: KClass<VM>,
  private val fragment: Fragment,
  private val inlinedViewModelClass: KClass<*>
) : (MavericksStateFactory<VM, AppListViewState>) -> VM {
  /**
   * Call only while the fragment is attached, because requireActivity throws otherwise.
   */
  override fun invoke(stateFactory: MavericksStateFactory<VM, AppListViewState>): VM {
    return MavericksViewModelProvider.get(
      viewModelClass.java,
      AppListViewState::class.java,
      FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment),
      inlinedViewModelClass.java.name,
      initialStateFactory = stateFactory
    )
  }
}
